/*
 * Binds the feed list layout to a FeedListViewModel, switching the progress view, feed list and
 * empty-state text from the model's loading flag and feeds LiveData. Setters and observer
 * callbacks only OR bits into dirtyFlags under a lock and then request a rebind. executeBindings()
 * later takes the flags, recomputes the visibilities and writes only the views whose inputs
 * changed. Bit 1 marks a loading change, 2 a feeds change, 4 a new view model and 8 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.data.feed.local.FullFeed;
import com.news.main.feed.list.FeedListViewModel;

import java.util.List;

public final class FeedListBinding extends FeedListBaseBinding {
  /**
   * Layout ids for slots 3 and 4 of the five-view array; slots 0 to 2 are the tagged views whose
   * tags the constructor clears.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.pb, 3);
    viewIdToIndex.put(R.id.swipe_refresh, 4);
  }

  // Pending change bits; -1 forces a full first bind.
  public long dirtyFlags = -1L;

  public final TextView emptyText;

  public FeedListBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdToIndex));
  }

  // The views are mapped from the layout before the base constructor runs.
  private FeedListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
    super(bindingComponent, view, (View) views[3], (RecyclerView) views[1], (SwipeRefreshLayout) views[4]);
    ((ConstraintLayout) views[0]).setTag(null);
    TextView textView = (TextView) views[2];
    this.emptyText = textView;
    this.emptyText.setTag(null);
    this.feed.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be found again from the root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setViewModel(FeedListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 4 is in every mask that executeBindings() tests, so a new model refreshes all three
      // views.
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // Flags are taken and cleared under the lock, so changes that arrive mid-pass set bits for
      // another pass.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FeedListViewModel model = this.viewModel;
    boolean showEmpty = false;
    int listVisibility = 0;
    List list = null;
    MutableLiveData<List<FullFeed>> feedsData = null;
    int pbVisibility;
    boolean notLoading;
    boolean empty;
    if ((flags & 0xfL) != 0L) {
      ObservableField<Boolean> loading;
      if (model != null) {
        loading = model.loading;
      } else {
        loading = null;
      }
      updateRegistration(0, loading);
      boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
      if ((flags & 0xdL) != 0L) {
        flags |= isLoading ? 128L : 64L;
      }
      // Progress is GONE when not loading and VISIBLE while loading; a null model or a null value
      // unboxes to false.
      pbVisibility = (flags & 0xdL) != 0L && !isLoading ? View.GONE : View.VISIBLE;
      notLoading = !isLoading;
      if ((flags & 0xfL) != 0L) {
        if (notLoading) {
          flags |= 0x800L;
        } else {
          flags |= 0x400L;
        }
      }
      // Only feeds, model or full changes (0xe) reread the list; a null list counts as not empty,
      // so the feed stays visible.
      long feedsFlags = flags & 0xeL;
      if (feedsFlags != 0L) {
        if (model != null) {
          feedsData = model.getFeeds();
        } else {
          feedsData = null;
        }
        updateLiveDataRegistration(1, feedsData);
        if (feedsData != null) {
          list = feedsData.getValue();
        }
        if (list != null) {
          empty = list.isEmpty();
        } else {
          empty = false;
        }
        boolean hasItems = !empty;
        if (feedsFlags != 0L) {
          flags |= hasItems ? 512L : 256L;
        }
        listVisibility = hasItems ? View.VISIBLE : View.GONE;
      } else {
        list = null;
        empty = false;
      }
    } else {
      notLoading = false;
      pbVisibility = View.VISIBLE;
      list = null;
      empty = false;
    }
    // Bit 0x800 means not loading; only then is the list fetched again, even when just the loading
    // flag changed.
    long emptyCheckFlags = flags & 0x800L;
    boolean listMissing;
    if (emptyCheckFlags != 0L) {
      LiveData feeds;
      if (model != null) {
        feeds = model.getFeeds();
      } else {
        feeds = feedsData;
      }
      updateLiveDataRegistration(1, feeds);
      if (feeds != null) {
        list = (List) feeds.getValue();
      }
      listMissing = list == null;
      if (emptyCheckFlags != 0L) {
        if (listMissing) {
          flags |= 0x20L;
        } else {
          flags |= 0x10L;
        }
      }
    } else {
      listMissing = false;
    }
    if ((flags & 0x10L) != 0L && list != null) {
      empty = list.isEmpty();
    }
    if ((0x800L & flags) != 0L) {
      if (!listMissing) {
        showEmpty = empty;
      }
    } else {
      showEmpty = false;
    }
    // Empty text shows only when not loading and the list exists and is empty. For example,
    // loading false with an empty list gives VISIBLE text and a GONE feed, while a null list keeps
    // the text GONE.
    long emptyFlags = flags & 0xfL;
    int emptyVisibility;
    if (emptyFlags != 0L) {
      if (!notLoading) {
        showEmpty = false;
      }
      if (emptyFlags != 0L) {
        flags |= showEmpty ? 8192L : 4096L;
      }
      if (!showEmpty) {
        emptyVisibility = View.GONE;
      } else {
        emptyVisibility = View.VISIBLE;
      }
    } else {
      emptyVisibility = View.VISIBLE;
    }
    // Views are written only for their own inputs: progress skips feed-only changes (0xd) and the
    // list skips loading-only ones (0xe).
    if ((0xfL & flags) != 0L) {
      this.emptyText.setVisibility(emptyVisibility);
    }
    if ((flags & 0xdL) != 0L) {
      this.pb.setVisibility(pbVisibility);
    }
    if ((flags & 0xeL) != 0L) {
      this.feed.setVisibility(listVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeFeeds(fieldId);
    }
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  public final boolean onChangeFeeds(int fieldId) {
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
      // Assigning 8 drops any other pending bits, which loses nothing since 8 is in every mask.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((FeedListViewModel) variable);
      return true;
    }
    return false;
  }
}
