/*
 * Abstract binding base for the language list screen: it holds the RecyclerView and the binding of
 * an included toolbar layout, and leaves bindState() to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageListBindingBase extends ViewDataBinding {
    public LanguageListBindingBase(Object _bindingComponent, View _root
            , RecyclerView languageList
            , ToolbarBinding toolbarBinding
    ) {
        // The 1 matches slot 0, the included toolbar, which LanguageListBindingImpl.onFieldChange() handles.
        super(_bindingComponent, _root, 1);
        this.languageList = languageList;
        this.toolbarBinding = toolbarBinding;
    }


    @NonNull
    public final RecyclerView languageList;

    /**
     * The subclass forwards invalidation, pending checks, execution and the lifecycle owner to
     * this included binding.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    public abstract void bindState();
}
