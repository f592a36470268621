/*
 * Abstract binding for the categories and feed settings screen. It holds the view model and the
 * views a subclass wires up: two buttons, a tag chip group, two lists, two dividers, a progress
 * view and the included toolbar binding. Subclasses supply setViewModel() and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.news.main.category.CategoriesViewModel;

/**
 * Base for the categories screen. The 2 passed up matches the two local field ids, 0 and 1, that
 * the subclass accepts in onFieldChange().
 */
public abstract class FragmentCategoriesBinding extends ViewDataBinding {
    /**
     * Set by setViewModel(). The subclass reads it in executeBindings() and in its click handling.
     */
    public CategoriesViewModel viewModel;
    public final Button editSourcesButton;
    public final Button addTagsButton;
    public final ChipGroup tagsGroup;
    public final View divider1;
    public final View divider2;
    /**
     * The subclass shows this view from the view model's loading field.
     */
    public final View progressView;
    public final RecyclerView categoriesList;
    public final RecyclerView sourcesList;
    public final ToolbarBinding toolbarBinding;

    public FragmentCategoriesBinding(Object obj, View view, Button editSourcesButton, Button addTagsButton, ChipGroup tagsGroup, View divider1, View divider2, View progressView, RecyclerView categoriesList, RecyclerView sourcesList, ToolbarBinding toolbarBinding) {
        // The 2 matches the two local field ids, 0 and 1, that the subclass accepts in
        // onFieldChange().
        super(obj, view, 2);
        this.editSourcesButton = editSourcesButton;
        this.addTagsButton = addTagsButton;
        this.tagsGroup = tagsGroup;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.progressView = progressView;
        this.categoriesList = categoriesList;
        this.sourcesList = sourcesList;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(CategoriesViewModel categoriesViewModel);
}
