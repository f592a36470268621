/*
 * Abstract base for the feed list layout binding. It holds the view model, the progress view, the
 * feed RecyclerView and the swipe-refresh layout, which a subclass fills in and redraws after
 * setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.news.main.feed.list.FeedListViewModel;

public abstract class FeedListBaseBinding extends ViewDataBinding {
  public static final int NO_ID;

  public FeedListViewModel viewModel;

  public final View pb;

  public final RecyclerView feed;

  public final SwipeRefreshLayout swipeRefresh;

  static {
    NO_ID = 0;
  }

  public FeedListBaseBinding(Object bindingComponent, View view, View view1, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The 2 reserves two observer slots, which FeedListBinding uses for the loading flag and the
    // feeds LiveData.
    super(bindingComponent, view, 2);
    this.pb = view1;
    this.feed = recyclerView;
    this.swipeRefresh = swipeRefreshLayout;
  }

  public abstract void setViewModel(FeedListViewModel viewModel);
}
