/*
 * Holds the ViewPager and the included toolbar binding of the main pager layout, with one observed
 * field slot reserved in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class MainPagerBinding extends ViewDataBinding {

  public final ViewPager pager;
  public final ToolbarBinding toolbar;

  public MainPagerBinding(Object bindingComponent, View root, ViewPager page, ToolbarBinding toolbar) {
    super(bindingComponent, root, 1);
    this.pager = page;
    this.toolbar = toolbar;
  }
}
