/*
 * Binds the intro language screen. The view model's loading field enables or disables the confirm
 * button and shows or hides pb, and a tap on the button calls onLoginClick through a
 * ClickCallback. The included toolbar layout has its own binding. This binding registers it as
 * contained and passes on its pass, its invalidation, its pending check and its lifecycle owner.
 * Bit 2 is the loading field, bit 4 the view model and bit 8 the full pass.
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
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.callback.ClickCallback;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.base.BaseViewModel;
import com.news.intro.lang.IntroLangViewModel;


/**
 * Implements ClickCallback.Listener so that a tap on the confirm button comes back to onClick.
 */
public final class IntroLangBindingImpl extends IntroLangBinding implements ClickCallback.Listener {
  /**
   * Slot 0 includes the toolbar layout, which lands at views[3] and is handed to the base
   * constructor as toolbarBinding.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

  /**
   * Slot 2 becomes the base class's loading view and slot 7 its RecyclerView; slots 4 to 6 are
   * mapped but kept in no field here.
   */
  public static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.pb, 2);
    viewIdToIndex.put(R.id.iv_lang_logo, 4);
    viewIdToIndex.put(R.id.tv_lang, 5);
    viewIdToIndex.put(R.id.tv_lang_description, 6);
    viewIdToIndex.put(R.id.rv_lan_list, 7);
  }

  /**
   * Slot 1; enabled only while loading is false.
   */
  public final Button confirmButton;

  /**
   * Callback id 1, attached to confirmButton on the full pass.
   */
  public final ClickCallback confirmListener;

  // Pending change bits; -1 forces a full first bind.
  public long dirtyFlags = -1L;

  public IntroLangBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 view slots (0 to 7); the casts below depend on these slot numbers.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
  }

  // The views are mapped from the layout before the base constructor runs.
  private IntroLangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (View) views[2], (RecyclerView) views[7], (ToolbarBinding) views[3]);
    ((ConstraintLayout) views[0]).setTag(null);
    Button button = (Button) views[1];
    this.confirmButton = button;
    button.setTag(null);
    ToolbarBinding toolbar = this.toolbarBinding;
    // Registering the toolbar as a contained binding ties its passes to this binding.
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    root.setTag(R.id.dataBinding, this);
    this.confirmListener = new ClickCallback(this, 1);
    // Sets bit 8 and resets the toolbar as well, so the first pass binds both.
    invalidateAll();
  }

  @Override
  public final void setViewModel(IntroLangViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 4 lies in mask 0xe, so a new view model reads loading again.
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  /**
   * Only bits in 0xe (loading, view model, full pass) affect these views. The confirm button is
   * enabled only while not loading, and pb is shown only while loading. The included toolbar is
   * handled at the end of every pass, whatever the bits.
   */
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BaseViewModel model = this.viewModel;
    boolean buttonEnabled = false;
    // 0 is View.VISIBLE, the value kept while loading.
    int pbVisibility = 0;
    long loadingFlags = flags & 0xeL;
    if (loadingFlags != 0L) {
      ObservableField<Boolean> loading;
      if (model != null) {
        loading = model.loading;
      } else {
        loading = null;
      }
      // Local field 1 maps to bit 2 through onChangeLoading.
      updateRegistration(1, loading);
      // A null field or a missing view model reads as not loading.
      boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
      if (loadingFlags != 0L) {
        flags |= isLoading ? 32L : 16L;
      }
      if (!isLoading) {
        pbVisibility = View.GONE;
      }
      // Example: loading true leaves pb visible and disables the button, while false hides pb and
      // enables the button.
      buttonEnabled = ViewDataBinding.safeUnbox(!isLoading);
    }
    if ((0xeL & flags) != 0L) {
      this.confirmButton.setEnabled(buttonEnabled);
      this.loadingView.setVisibility(pbVisibility);
    }
    if ((flags & 8L) != 0L) {
      this.confirmButton.setOnClickListener(this.confirmListener);
    }
    // Runs the toolbar binding's own pending pass as part of this one.
    executeBindingsOn(this.toolbarBinding);
  }

  /**
   * Reports pending work if either this binding or the included toolbar has any.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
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
    // fieldId 0 is BR._all, meaning the whole value changed.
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
        // Bit 2 is in mask 0xe, so the next pass updates the button and pb.
        this.dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Also resets the included toolbar, so both start from a full pass.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  /**
   * The same owner is passed on to the included toolbar binding.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.toolbarBinding.setLifecycleOwner(owner);
  }

  /**
   * There is only one callback (id 1), so the id is not checked.
   */
  @Override
  public final void onClick(int callbackId) {
    IntroLangViewModel model = this.viewModel;
    if (model != null) {
      model.onLoginClick();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      // Any other id returns false, so the caller knows the variable was not handled.
      setViewModel((IntroLangViewModel) variable);
      return true;
    }
    return false;
  }
}
