/*
 * Abstract base for the intro tags layout binding, holding the view model, the chip group for
 * tags, the progress view and the included toolbar binding that a subclass fills in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.news.intro.tags.TagsViewModel;

public abstract class TagsBaseBinding extends ViewDataBinding {
  public TagsViewModel viewModel;

  public final ChipGroup tagsContainer;

  public final View pb;

  public final ToolbarBinding toolbarBinding;

  /**
   * toolbarBinding is the included toolbar that IntroTagsBinding also drives from invalidateAll(), setLifecycleOwner() and
   * hasPendingBindings().
   */
  public TagsBaseBinding(Object bindingComponent, View view, ChipGroup chipGroup, View view1, ToolbarBinding toolbar) {
    // Two observer slots are reserved; IntroTagsBinding registers the loading field in slot 1.
    super(bindingComponent, view, 2);
    this.tagsContainer = chipGroup;
    this.pb = view1;
    this.toolbarBinding = toolbar;
  }

  public abstract void setViewModel(TagsViewModel viewModel);
}
