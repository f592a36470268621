/*
 * Binds a BookmarksViewModel to the bookmarks layout. The only value it drives is the empty view's
 * visibility, taken from the view model's favorite feeds LiveData. Observer callbacks and
 * setViewModel set bits in mDirtyFlags and request a rebind, and executeBindings refreshes only
 * what those bits touch. The RecyclerView is only exposed as a field. The included toolbar is a
 * child binding, so invalidation, the lifecycle owner and pending checks pass on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.data.feed.local.FullFeed;
import com.news.main.bookmarks.BookmarksViewModel;

import java.util.List;

public final class BookmarksBindingImpl extends BookmarksBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 toolbar changed, 2 feeds changed, 4 view model replaced, 8 full refresh from
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        switch(localFieldId) {
            case 0:
                // toolbar changed
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelFeeds(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, marks bit 2 and asks for a rebind.
     */
    public final boolean onChangeViewModelFeeds(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags | 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    static {
        // Four slots: 0 root, 1 empty view, 2 included toolbar, 3 RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public BookmarksBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private BookmarksBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, (View)objects[1], ((RecyclerView)objects[3]), ((ToolbarBinding)objects[2]));
        ((ConstraintLayout) objects[0]).setTag(null);
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        (root).setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        BookmarksViewModel viewModel;
        int emptyViewVisibility;
        List<FullFeed> feeds;
        boolean isEmptyList;
        long localDirtyFlags;
        // The flags are taken and cleared under the lock, so changes during the pass queue another
        // one.
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        viewModel = this.viewModel;
        emptyViewVisibility = View.VISIBLE;
        // 14 is 8|4|2: a full refresh, a new view model or a feeds change recomputes visibility,
        // but a toolbar change (bit 1) does not.
        if ((14L & localDirtyFlags) != 0L) {

            LiveData<List<FullFeed>> feedsLiveData;
            if (viewModel != null) {
                feedsLiveData = viewModel.getFavoriteFeeds();
            } else {
                feedsLiveData = null;
            }

            // Slot 1 follows whichever LiveData the current view model returns. null stops
            // observing, and updates come back through onFieldChange slot 1.
            updateLiveDataRegistration(1, feedsLiveData);

            if (feedsLiveData != null) {
                feeds = feedsLiveData.getValue();
            } else {
                feeds = null;
            }

            // A null list counts as not empty, whether the view model is missing or no value has
            // arrived yet. Example: [] shows the empty view, while [feed] or null hides it.
            if (feeds != null) {
                isEmptyList = feeds.isEmpty();
            } else {
                isEmptyList = false;
            }

            if ((localDirtyFlags & 14L) != 0L) {
                if (isEmptyList) {
                    localDirtyFlags |= 32L;
                } else {
                    localDirtyFlags |= 16L;
                }
            }

            if (isEmptyList) {
                emptyViewVisibility = View.VISIBLE;
            } else {
                emptyViewVisibility = View.GONE;
            }
        }

        if ((localDirtyFlags & 14L) != 0L) {
            this.emptyView.setVisibility(emptyViewVisibility);
        }

        // The toolbar child runs its own pending work on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough because mask 14 contains it.
            this.mDirtyFlags = 8L;
        }

        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(BookmarksViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags | 4L;
        }

        // Bit 4 makes the next pass call getFavoriteFeeds again and move the slot 1 observer to
        // the new view model.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BookmarksViewModel) variable);
            return true;
        }
        return false;
    }
}
