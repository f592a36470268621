package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.news.tags.AddTagsViewModel;

public abstract class AddTagsBinding extends ViewDataBinding {

    public final EditText text;
    public final View progressView;
    public final ToolbarBinding toolbar;

    /**
     * Assign through setViewModel so the dirty bit is raised and a rebind is scheduled.
     */
    public AddTagsViewModel viewModel;

    public AddTagsBinding(Object bindingComponent, View root, EditText text, View progressView, ToolbarBinding toolbar) {
        // Three observed slots: the tags LiveData, the toolbar and the loading state. These are
        // the three cases handled by onFieldChange in the subclass.
        super(bindingComponent, root, 3);
        this.text = text;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AddTagsViewModel viewModel);
}
