/*
 * Binds the sources screen to SourcesViewModel. The button is enabled while the anyChecked
 * LiveData holds true, a progress view shows while the loading field is true, and a tap on the
 * button launches SaveSourcesCoroutine in the view model's scope. Bits are 1 anyChecked, 2
 * toolbar, 4 loading, 8 new view model and 16 full pass; masks 25 (16|8|1) and 28 (16|8|4) pick
 * what each pass rewrites, and 29 is their union. The included toolbar shares invalidation,
 * pending checks, lifecycle owner and execution with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.callback.ClickCallback;
import app.sources.SaveSourcesCoroutine;
import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.sources.SourcesViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SourcesFragmentBinding extends FragmentSourcesBinding implements ClickCallback.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallback clickHandler;
    public long dirtyFlags;
    public final Button sourcesButton;

    static {
        // Five slots: root 0, button 1, pb 2, toolbar include 3, rv_list 4.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public SourcesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped once and handed on to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SourcesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Index 2 is the view with id pb, kept as progressView; index 4 is rv_list.
        super(bindingComponent, root, (View) objArr[2], (RecyclerView) objArr[4], (ToolbarBinding) objArr[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.sourcesButton = (Button) objArr[1];
        this.sourcesButton.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * With a view model, each tap starts a new coroutine in its viewModelScope, which is cancelled
     * with that scope; with none, the tap is ignored.
     */
    @Override // app.databinding.callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        SourcesViewModel sourcesViewModel = this.viewModel;
        if (sourcesViewModel != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(sourcesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSourcesCoroutine(sourcesViewModel, null));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // Starts at 0 (VISIBLE) but is applied only on passes where the mask-28 branch has set it.
        int visibility = 0;
        boolean anyChecked;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SourcesViewModel sourcesViewModel = this.viewModel;
        if ((29 & dirty) != 0) {
            if ((dirty & 25) != 0) {
                LiveData liveData = sourcesViewModel != null ? sourcesViewModel.anyChecked : null;
                // Local id 0 here and 2 below must match the ids that onFieldChange() maps to bits 1 and 4.
                updateLiveDataRegistration(0, liveData);
                // A null view model or an unset LiveData value reads as false, which disables the
                // button.
                anyChecked = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                anyChecked = false;
            }
            if ((dirty & 28) != 0) {
                ObservableField loadingField = sourcesViewModel != null ? sourcesViewModel.loading : null;
                updateRegistration(2, loadingField);
                boolean loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
                if ((dirty & 28) != 0) {
                    dirty |= loading ? 64 : 32;
                }
                // Example: loading true gives VISIBLE (0) and false gives GONE (8); the button's
                // enabled state comes only from anyChecked.
                visibility = loading ? View.VISIBLE : View.GONE;
            }
        } else {
            anyChecked = false;
        }
        if ((25 & dirty) != 0) {
            this.sourcesButton.setEnabled(anyChecked);
        }
        if ((dirty & 16) != 0) {
            // Set on full passes only, since bit 16 comes only from invalidateAll().
            this.sourcesButton.setOnClickListener(this.clickHandler);
        }
        if ((dirty & 28) != 0) {
            this.progressView.setVisibility(visibility);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(this.toolbar);
    }

    /**
     * Local id 0 is the anyChecked LiveData (bit 1), 1 the toolbar (bit 2) and 2 the loading field
     * (bit 4); only field id 0 marks a bit and returns true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean z = false;
        if (localFieldId == 0) {
            MutableLiveData liveData = (MutableLiveData) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                z = true;
            }
            return z;
        } else if (localFieldId == 1) {
            ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
            return onToolbarChange(fieldId);
        } else if (localFieldId != 2) {
            return false;
        } else {
            ObservableField loadingField = (ObservableField) obj;
            return onLoadingChange(fieldId);
        }
    }

    public final boolean onLoadingChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts.
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 matches masks 25 and 28 and the listener check, so the next pass registers both
            // observables and rewrites every view.
            this.dirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.FragmentSourcesBinding
    public final void setViewModel(SourcesViewModel sourcesViewModel) {
        this.viewModel = sourcesViewModel;
        synchronized (this) {
            // Bit 8 matches masks 25 and 28, so the next pass moves both registrations to the new
            // view model.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Bit 2 lies outside masks 16, 25 and 28, so a toolbar change rewrites none of this layout's
     * views.
     */
    public final boolean onToolbarChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SourcesViewModel) variable);
            return true;
        }
        return false;
    }
}
