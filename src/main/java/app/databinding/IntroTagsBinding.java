/*
 * Binds the intro tags screen, with an included toolbar, to a TagsViewModel. It shows the progress
 * view from the model's loading flag and turns confirm-button clicks into an Event posted on the
 * model's events LiveData. Setters and observers OR bits into dirtyFlags under a lock and request
 * a rebind; executeBindings() takes the flags, updates the views and then runs the toolbar's
 * pending bindings. Invalidation, the lifecycle owner and pending-binding checks are all forwarded
 * to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.google.android.material.chip.ChipGroup;
import com.news.base.BaseViewModel;
import com.news.intro.tags.TagsViewModel;

import app.databinding.callback.ClickCallback;
import app.subscription.Event;

import kotlin.Unit;

public final class IntroTagsBinding extends TagsBaseBinding implements ClickCallback.Listener {
  /**
   * Eight views are mapped; slot 3 holds the toolbar layout included under the root at slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.pb, 2);
    viewIdToIndex.put(R.id.iv_tags, 4);
    viewIdToIndex.put(R.id.tv_tags, 5);
    viewIdToIndex.put(R.id.tv_tags_description, 6);
    viewIdToIndex.put(R.id.cg_tags_container, 7);
  }

  public final Button confirmButton;

  public final ClickCallback confirmListener;

  // Pending change bits; -1 forces a full first bind.
  public long dirtyFlags = -1L;

  public IntroTagsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
  }

  // The views are mapped from the layout before the base constructor runs.
  private IntroTagsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 3 receives the toolbar's own binding rather than a view, because the layout includes
    // it.
    super(bindingComponent, root, (ChipGroup) views[7], (View) views[2], (ToolbarBinding) views[3]);
    ((ConstraintLayout) views[0]).setTag(null);
    Button button = (Button) views[1];
    this.confirmButton = button;
    button.setTag(null);
    ToolbarBinding toolbar = this.toolbarBinding;
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    root.setTag(R.id.dataBinding, this);
    // The callback is created after the super call because it needs this; its id 1 comes back to
    // onClick().
    this.confirmListener = new ClickCallback(this, 1);

    invalidateAll();
  }

  @Override
  public final void onClick(int callbackId) {
    TagsViewModel model = this.viewModel;
    // A click with no model does nothing; otherwise postValue hands a new Event wrapping Unit to
    // the LiveData for delivery on the main thread.
    if (model != null) {
      model.events.postValue(new Event<>(Unit.INSTANCE));
    }
  }

  @Override
  public final void setViewModel(TagsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BaseViewModel model = this.viewModel;
    int pbVisibility = 0;
    long loadingFlags = flags & 0xeL;
    if (loadingFlags != 0L) {
      ObservableField<Boolean> loading;
      if (model != null) {
        loading = model.loading;
      } else {
        loading = null;
      }
      // The loading field is observed in slot 1, so onFieldChange() maps its changes to bit 2.
      updateRegistration(1, loading);
      boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
      if (loadingFlags != 0L) {
        flags |= isLoading ? 32L : 16L;
      }
      // Progress stays VISIBLE (0) while loading and becomes GONE otherwise; a missing model or a
      // null value counts as not loading.
      if (!isLoading) {
        pbVisibility = View.GONE;
      }
    }
    // The click listener is attached only on a full invalidation (bit 8), which the constructor
    // triggers.
    if ((8L & flags) != 0L) {
      this.confirmButton.setOnClickListener(this.confirmListener);
    }
    if ((flags & 0xeL) != 0L) {
      this.pb.setVisibility(pbVisibility);
    }
    // Toolbar bindings run last, after this layout's views are updated.
    executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the toolbar also counts, checked outside the lock.
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeLoading(fieldId);
    }
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  public final boolean onChangeLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 8 replaces any pending bits; the toolbar is invalidated too, so both redraw when
      // this binding executes.
      this.dirtyFlags = 8L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.toolbarBinding.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((TagsViewModel) variable);
      return true;
    }
    return false;
  }
}
