/*
 * Abstract binding base for a category row: it holds the root ConstraintLayout, a FrameLayout logo
 * container, the logo ImageView and the name TextView, plus a nullable Category that the subclass
 * reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.news.data.category.local.Category;

public abstract class CategoryItemBindingBase extends ViewDataBinding {
    public CategoryItemBindingBase(Object _bindingComponent, View _root
            , ConstraintLayout root
            , FrameLayout logoContainer
            , ImageView logo
            , TextView name
    ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.logoContainer = logoContainer;
        this.logo = logo;
        this.name = name;
    }
    public static final int NONE = 0;


    public final ConstraintLayout root;


    public final FrameLayout logoContainer;


    public final ImageView logo;


    public final TextView name;

    /**
     * Writing this field directly sets no dirty bit, so the views only refresh when the value is
     * changed through setCategory().
     */
    @Nullable
    public Category category;

    public abstract void setCategory(@Nullable Category category);
}
