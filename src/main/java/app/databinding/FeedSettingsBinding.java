/*
 * Binds the feed settings layout, whose view fields live in FragmentCategoriesBinding, to a
 * CategoriesViewModel. The constructor maps fifteen view slots, creates two click callbacks and
 * schedules a full rebind. executeBindings() reads the model's loading field, registers it for
 * change reports and shows the progress view only while it is true. On a full rebind it also sets
 * both button listeners, and it always runs the toolbar's bindings last. Dirty bits are 1 for a
 * loading change, 2 for a toolbar change, 4 for a new view model and 8 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.google.android.material.chip.ChipGroup;
import com.news.base.BaseViewModel;
import com.news.main.category.CategoriesViewModel;

import app.databinding.callback.ClickCallback;
import app.subscription.Event;
import kotlin.Unit;

public final class FeedSettingsBinding extends FragmentCategoriesBinding implements ClickCallback.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Callback id 2, which onClick() routes to the add-tags event.
     */
    public final ClickCallback addTagsListener;
    public final ClickCallback editSourcesListener;

    static {
        // Fifteen slots: 0 is the root, 1 and 2 are the two buttons (not in the id map), 3 is the
        // progress view, 4 is the toolbar binding, and 5 to 14 are the ids mapped below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.tv_feed_settings_source_title, 5);
        sViewsWithIds.put(R.id.tv_feed_settings_source_description, 6);
        sViewsWithIds.put(R.id.rv_feed_settings_source_list, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.tv_categories_title, 9);
        sViewsWithIds.put(R.id.rv_categories, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.tv_feed_settings_tags_title, 12);
        sViewsWithIds.put(R.id.tv_feed_settings_tags_description, 13);
        sViewsWithIds.put(R.id.cg_tags_container, 14);
    }

    public FeedSettingsBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on, so the super constructor receives them
    private FeedSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // progressView receives slot 3, which the map ties to R.id.pb. divider1 and divider2 come
        // from slots 8 and 11.
        super(component, view, (Button) bindings[1], (Button) bindings[2], (ChipGroup) bindings[14], (View) bindings[8], (View) bindings[11], (View) bindings[3], (RecyclerView) bindings[10], (RecyclerView) bindings[7], (ToolbarBinding) bindings[4]);
        // All bits set, so the binding counts as dirty until executeBindings() first clears it.
        this.mDirtyFlags = -1L;
        TextView categoriesTitle = (TextView) bindings[9];
        TextView sourceDescription = (TextView) bindings[6];
        TextView sourceTitle = (TextView) bindings[5];
        TextView tagsDescription = (TextView) bindings[13];
        TextView tagsTitle = (TextView) bindings[12];
        // Clears the tags of the two buttons that get click listeners.
        this.editSourcesButton.setTag(null);
        this.addTagsButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ToolbarBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 given here are the source ids that onClick() switches on.
        this.addTagsListener = new ClickCallback(this, 2);
        this.editSourcesListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        // Id 1 posts to openSourcesEvents and id 2 posts to openAddTagsEvents. Other ids, or a null view
        // model, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CategoriesViewModel categoriesViewModel = this.viewModel;
                if (categoriesViewModel != null) {
                    categoriesViewModel.openAddTagsEvents.postValue(new Event<>(Unit.INSTANCE));
                }
            }
            return;
        }
        CategoriesViewModel categoriesViewModel = this.viewModel;
        if (categoriesViewModel != null) {
            categoriesViewModel.openSourcesEvents.postValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass. A null model gives a null loading field and so a hidden progress
        // view.
        BaseViewModel baseViewModel = this.viewModel;
        int visibility = 0;
        // 13 covers bits 8, 4 and 1: a full rebind, a new view model or a loading change. For
        // example, after only setViewModel() the flags are 4, and 4 & 13 = 4, so loading is read
        // again. But 4 & 8 = 0, so the button listeners are left as they are.
        long loadingDirty = dirtyFlags & 13;
        if (loadingDirty != 0) {
            ObservableField<Boolean> loadingField = baseViewModel != null ? baseViewModel.loading : null;
            // Observes the loading field as local field 0, so its later changes reach
            // onFieldChange(). Passing null removes the earlier registration.
            updateRegistration(0, loadingField);
            // safeUnbox turns a null Boolean into false.
            boolean isLoading = safeUnbox(loadingField != null ? loadingField.get() : null);
            if (loadingDirty != 0) {
                dirtyFlags |= isLoading ? 32L : 16L;
            }
            // The view is visible (0) while loading and GONE otherwise.
            if (!isLoading) {
                visibility = View.GONE;
            }
        }
        // Listeners are set only on a full rebind, because the two callbacks are created once and
        // never replaced.
        if ((dirtyFlags & 8) != 0) {
            this.editSourcesButton.setOnClickListener(this.editSourcesListener);
            this.addTagsButton.setOnClickListener(this.addTagsListener);
        }
        if ((dirtyFlags & 13) != 0) {
            this.progressView.setVisibility(visibility);
        }
        // The toolbar's pending bindings run as part of this pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the toolbar binding has work.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 also passes the 13 mask, so a full rebind reads loading as well as setting the
            // listeners.
            this.mDirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.FragmentCategoriesBinding
    public final void setViewModel(CategoriesViewModel categoriesViewModel) {
        this.viewModel = categoriesViewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings() read the loading field from the new model.
            this.mDirtyFlags |= 4;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings().
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the loading field registered in executeBindings(). Local field 1 is
        // treated as the toolbar binding and is passed to onViewModelFlagChanged().
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
            return onViewModelFlagChanged(fieldId);
        }
        ObservableField loadingField = (ObservableField) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2 for field id 0 only. Bit 2 lies outside masks 13 and 8, so in executeBindings()
     * it leads only to the toolbar pass that every run makes.
     */
    public final boolean onViewModelFlagChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and the value must be a CategoriesViewModel or the cast
        // throws.
        if (BR.viewModel == variableId) {
            setViewModel((CategoriesViewModel) variable);
            return true;
        }
        return false;
    }
}
