/*
 * Abstract binding base for a layout with a BottomNavigationView inside a ConstraintLayout: it
 * keeps both views as final fields and leaves bindState() to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBindingBase extends ViewDataBinding {
    public BottomNavBindingBase(Object _bindingComponent, View _root
            , BottomNavigationView bottomNavigation
            , ConstraintLayout root
    ) {
        // There are no observed slots, and the implementation's onFieldChange() always returns false.
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
        this.root = root;
    }


    public final BottomNavigationView bottomNavigation;


    public final ConstraintLayout root;

    /**
     * Subclasses decide what binding state means; BottomNavBindingImpl implements it as an empty
     * method.
     */
    public abstract void bindState();
}
