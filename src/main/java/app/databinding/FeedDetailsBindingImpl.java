/*
 * Binds the feed details screen. The view model's selected feed tints the favorite, like and
 * dislike icons and fills the score text, and the view model's loading field shows or hides pb.
 * Setters and change callbacks OR bits into dirtyFlags and ask for a rebind. executeBindings then
 * takes those bits and updates only the views whose masks they touch. The feed LiveData and the
 * loading field are registered as local fields 0 and 1, so their changes come back through
 * onFieldChange, and four ClickCallback objects send icon taps to onClick, which calls into the
 * view model.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.data.feed.local.Feed;
import com.news.main.feed.details.FeedDetailsViewModel;

import app.databinding.callback.ClickCallback;
import app.subscription.Event;
import feeddetails.ToggleFavoriteBlock;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements ClickCallback.Listener so that all four icon callbacks come back to onClick with
 * their ids.
 */
public final class FeedDetailsBindingImpl extends FeedDetailsBinding implements ClickCallback.Listener {
  /**
   * Layout ids for views with no binding expressions, mapped to their slots in the views array;
   * slots 6 and 7 become pb and the WebView in the base constructor.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.pb, 6);
    viewIdToIndex.put(R.id.wv_feed_content, 7);
    // Slot 8 is mapped but is kept in no field of this class.
    viewIdToIndex.put(R.id.feed_buttons_container, 8);
  }

  /**
   * Attached to dislikeIcon; its tint follows the
   * disliked state.
   */
  public final ClickCallback dislikeListener;

  /**
   * Slot 1; tinted blue while the feed is a favorite and icon_color otherwise.
   */
  public final AppCompatImageView favoriteIcon;

  /**
   * Callback id 1 on favoriteIcon; a tap flips the favorite flag of the selected feed.
   */
  public final ClickCallback favoriteListener;

  /**
   * Slot 5; tinted blue only for a rated feed that is not liked.
   */
  public final AppCompatImageView dislikeIcon;

  /**
   * Slot 4; shows pos minus neg of the selected feed.
   */
  public final TextView scoreText;

  /**
   * Slot 3; tinted blue while the feed is liked.
   */
  public final AppCompatImageView likeIcon;

  /**
   * Callback id 3; a tap reports a like to the view model.
   */
  public final ClickCallback likeListener;

  /**
   * Slot 2; a tap opens the selected feed.
   */
  public final AppCompatImageView openIcon;

  /**
   * Callback id 2; a tap sets loading and posts the feed as an event.
   */
  public final ClickCallback openListener;

  // Pending change bits; -1 forces a full first bind.
  public long dirtyFlags = -1L;

  public FeedDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The views array has 9 slots (0 to 8); the casts below depend on these slot numbers.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
  }

  // The views are mapped from the layout before the base constructor runs.
  private FeedDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 0 is the root layout, and slots 1 to 5 are the views with bindings, kept in the fields
    // below.
    super(bindingComponent, root, (View) views[6], (WebView) views[7]);
    ((ConstraintLayout) views[0]).setTag(null);
    // Each bound view's layout tag is cleared once the mapping has found that view.
    AppCompatImageView appCompat = (AppCompatImageView) views[1];
    this.favoriteIcon = appCompat;
    appCompat.setTag(null);
    AppCompatImageView appCompat2 = (AppCompatImageView) views[2];
    this.openIcon = appCompat2;
    appCompat2.setTag(null);
    AppCompatImageView appCompat3 = (AppCompatImageView) views[3];
    this.likeIcon = appCompat3;
    appCompat3.setTag(null);
    TextView textView = (TextView) views[4];
    this.scoreText = textView;
    textView.setTag(null);
    AppCompatImageView appCompat4 = (AppCompatImageView) views[5];
    this.dislikeIcon = appCompat4;
    appCompat4.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding find
    // it from the view.
    root.setTag(R.id.dataBinding, this);
    // These callback ids must match the branches in onClick: 1 favorite, 2 open, 3 like, 4
    // dislike.
    this.likeListener = new ClickCallback(this, 3);
    this.favoriteListener = new ClickCallback(this, 1);
    this.dislikeListener = new ClickCallback(this, 4);
    this.openListener = new ClickCallback(this, 2);
    // This replaces the initial -1 with 8. Bit 8 is in every mask used by executeBindings(), so the first pass
    // still binds everything and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public final void setViewModel(FeedDetailsViewModel viewModel) {
    // The field is written before the bit is set, so any pass that sees bit 4 reads the new view
    // model.
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 4 is in both the 0xd (feed) and 0xe (loading) masks, so a new view model recomputes
      // both halves.
      this.dirtyFlags |= 4L;
    }
    // notifyPropertyChanged tells observers of this binding, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  /**
   * Bits: 1 is the feed LiveData, 2 is loading, 4 is the view model, 8 is the full pass. 0xd
   * (1|4|8) gates the feed-driven views and 0xe (2|4|8) gates pb. The higher bits only record
   * which branch was taken, and of these only 0x800 (rated) is read again. Pending bits are taken
   * and cleared under the lock, so a change flagged during the pass is kept for the next one.
   */
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FeedDetailsViewModel model = this.viewModel;
    Feed feed = null;
    int favoriteTint;
    boolean liked;
    boolean rated;
    int likeTint;
    int loadingVisibility;
    // With none of bits 1, 2, 4 or 8 pending, the locals only get defaults and no view below is
    // touched.
    if ((0xfL & flags) != 0L) {
      long feedFlags = flags & 0xdL;
      if (feedFlags != 0L) {
        LiveData feedData;
        if (model != null) {
          // Without a view model there is no LiveData, and registering null drops the earlier feed
          // registration.
          feedData = model.getSelectedFeed();
        } else {
          feedData = null;
        }
        // Local field id 0 is the one onFieldChange() turns into bit 1; keep the two in step.
        updateLiveDataRegistration(0, feedData);
        if (feedData != null) {
          // The feed is null while the LiveData holds no value; that case gives favorite false and
          // an unrated feed.
          feed = (Feed) feedData.getValue();
        } else {
          feed = null;
        }
        boolean favorite;
        Boolean likedValue;
        if (feed != null) {
          favorite = feed.getFavorite();
          likedValue = feed.getLiked();
        } else {
          favorite = false;
          likedValue = null;
        }
        if (feedFlags != 0L) {
          flags |= favorite ? 8192L : 4096L;
        }
        favoriteTint = favorite ? ViewDataBinding.getColorFromResource(this.favoriteIcon, R.color.blue)
            : ViewDataBinding.getColorFromResource(this.favoriteIcon, R.color.icon_color);
        // safeUnbox turns a null like value into false.
        liked = ViewDataBinding.safeUnbox(likedValue);
        // The like value is null when the feed is unrated, so liked alone cannot tell an unrated
        // feed from a disliked one.
        rated = likedValue != null;
        if ((flags & 0xdL) != 0L) {
          flags |= liked ? 512L : 256L;
        }
        if ((flags & 0xdL) != 0L) {
          if (rated) {
            flags |= 0x800L;
          } else {
            flags |= 0x400L;
          }
        }
        // Example: liked true gives a blue like icon, while liked false or an unrated feed gives
        // icon_color.
        likeTint = liked ? ViewDataBinding.getColorFromResource(this.likeIcon, R.color.blue)
            : ViewDataBinding.getColorFromResource(this.likeIcon, R.color.icon_color);
      } else {
        // Reached when only bit 2 is pending. These defaults are never applied, because every 0xd
        // block below is skipped.
        favoriteTint = 0;
        likeTint = 0;
        liked = false;
        rated = false;
        feed = null;
      }
      long loadingFlags = flags & 0xeL;
      if (loadingFlags != 0L) {
        ObservableField<Boolean> loading;
        if (model != null) {
          loading = model.loading;
        } else {
          loading = null;
        }
        // Local field id 1 leads to onChangeLoading, which turns its changes into bit 2.
        updateRegistration(1, loading);
        // A null field or a missing view model reads as not loading, so pb is hidden.
        boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
        if (loadingFlags != 0L) {
          flags |= isLoading ? 32L : 16L;
        }
        if (!isLoading) {
          loadingVisibility = View.GONE;
        } else {
          loadingVisibility = View.VISIBLE;
        }
      } else {
        // Only bit 1 is pending here, so this value is not applied; the pb block needs a bit in
        // 0xe.
        loadingVisibility = View.VISIBLE;
      }
    } else {
      loadingVisibility = View.VISIBLE;
      favoriteTint = 0;
      likeTint = 0;
      liked = false;
      rated = false;
    }
    boolean disliked;
    // disliked holds only for a rated feed (bit 0x800) that is not liked; an unrated feed tints
    // neither like nor dislike.
    if ((0x800L & flags) != 0L) {
      // Example: a rated feed with liked false gives disliked true and a blue dislike icon, and
      // liked true gives false.
      disliked = !liked;
    } else {
      disliked = false;
    }
    long ratingFlags = flags & 0xdL;
    int dislikeTint;
    if (ratingFlags != 0L) {
      if (!rated) {
        disliked = false;
      }
      if (ratingFlags != 0L) {
        flags |= disliked ? 128L : 64L;
      }
      dislikeTint = disliked ? ViewDataBinding.getColorFromResource(this.dislikeIcon, R.color.blue)
          : ViewDataBinding.getColorFromResource(this.dislikeIcon, R.color.icon_color);
    } else {
      dislikeTint = 0;
    }
    // Listeners are attached only on the full pass (bit 8), not on each data change.
    if ((8L & flags) != 0L) {
      this.favoriteIcon.setOnClickListener(this.favoriteListener);
      this.openIcon.setOnClickListener(this.openListener);
      this.likeIcon.setOnClickListener(this.likeListener);
      this.dislikeIcon.setOnClickListener(this.dislikeListener);
    }
    // Tints and score follow bits 1, 4 and 8, so a loading change on its own leaves them as they
    // are.
    if ((flags & 0xdL) != 0L) {
      // setImageTintList exists from API 21, so below that level the tints are left as they were.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.favoriteIcon.setImageTintList(ColorStateList.valueOf(favoriteTint));
        this.likeIcon.setImageTintList(ColorStateList.valueOf(likeTint));
        this.dislikeIcon.setImageTintList(ColorStateList.valueOf(dislikeTint));
      }
      TextView tv = this.scoreText;
      // With no feed the text keeps its previous value. pos 1 and neg 4 give "-3", equal counts
      // give "0", and a positive difference gets a "+".
      if (feed != null) {
        int score = feed.getPos() - feed.getNeg();
        tv.setText(score == 0 ? "0" : score > 0 ? "+" + score : String.valueOf(score));
      }
    }
    if ((flags & 0xeL) != 0L) {
      // 0 while loading and 8 (gone) otherwise.
      this.progressView.setVisibility(loadingVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any bit counts, including one set by a change that arrived during a pass.
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  /**
   * Local field 0 (feed) sets bit 1 and local field 1 (loading) sets bit 2. Only fieldId 0 counts
   * as a change; any other id reports false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeLoading(fieldId);
    }
    // fieldId 0 is BR._all, which LiveData and ObservableField report when their value changes.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  /**
   * Marks bit 2, so the next pass reads loading again for pb.
   */
  public final boolean onChangeLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Overwrites rather than ORs, so any other pending bits are dropped; bit 8 alone still covers
   * every mask.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8L;
    }
    // requestRebind schedules a pass and does not run it right away.
    requestRebind();
  }

  /**
   * Every action does nothing without a view model. Open and favorite also need a loaded feed.
   */
  @Override
  public final void onClick(int callbackId) {
    // z records whether a view model is set, and each branch acts only when it is.
    boolean z = false;
    if (callbackId != 1) {
      if (callbackId != 2) {
        if (callbackId != 3) {
          // Id 4 reports a dislike and id 3 a like, both through onFeedLikeClick.
          if (callbackId == 4) {
            FeedDetailsViewModel model = this.viewModel;
            if (model != null) {
              z = true;
            }
            if (z) {
              model.onFeedLikeClick(false);
            }
          }
        } else {
          FeedDetailsViewModel model2 = this.viewModel;
          if (model2 != null) {
            z = true;
          }
          if (z) {
            model2.onFeedLikeClick(true);
          }
        }
      } else {
        FeedDetailsViewModel model3 = this.viewModel;
        if (model3 != null) {
          z = true;
        }
        if (z) {
          Feed feed = model3.getSelectedFeed().getValue();
          if (feed != null) {
            // loading goes true before the event is posted, so pb is shown once the binding picks
            // up the loading change.
            model3.loading.set(Boolean.TRUE);
            // postValue hands the event to the main thread, so this call also works from other
            // threads.
            model3.getFeedResult().postValue(new Event<>(feed));
          }
        }
      }
    } else {
      FeedDetailsViewModel model4 = this.viewModel;
      if (model4 != null) {
        z = true;
      }
      if (z) {
        Feed feed = model4.getSelectedFeed().getValue();
        if (feed != null) {
          // The favorite flag is flipped on the feed object in place before that same object goes
          // to ToggleFavoriteBlock.
          feed.setFavorite(!feed.getFavorite());
          // The block runs in the view model's scope, so it is cancelled when the view model is
          // cleared.
          BuildersKt.launch(ViewModelKt.getViewModelScope(model4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleFavoriteBlock(model4, feed));
        }
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, which tells the caller the variable is not handled here.
    if (BR.viewModel == variableId) {
      setViewModel((FeedDetailsViewModel) variable);
      return true;
    }
    return false;
  }
}
