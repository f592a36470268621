/*
 * Binds one news feed row and turns taps on it into navigation. The row shows a FullFeed's
 * thumbnail or source logo, flag icons, vote and comment counts, source domain, relative age and
 * title. setFeed and setItem store their variable, set a dirty bit and request a rebind;
 * executeBindings later snapshots the bits under the lock and writes only the views those bits
 * cover. The feed drives every view, while the view holder is read only by the click and
 * long-click handlers. invalidateAll must run once so the first pass binds every view and attaches
 * both listeners.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.devapprove.a.ua.news.BR;
import com.devapprove.a.ua.news.R;
import com.news.data.feed.local.Feed;
import com.news.data.feed.local.FullFeed;
import com.news.data.source.local.Source;
import com.news.main.feed.details.FeedDetailsActivity;
import com.news.main.feed.list.FeedItemDelegate;

import java.util.ArrayList;

import app.callback.FeedItemLongClickCallback;
import app.databinding.callback.ClickCallback;
import app.feedback.ImageViewExtensionsKt;
import app.feedback.StringResourcesKt;
import feed.details.FeedDetailsActivityArguments;
import kotlin.collections.CollectionsKt;

public final class FeedItemBinding
        extends FeedItemBindingBase implements ClickCallback.Listener, FeedItemLongClickCallback.Listener {
    /**
     * Pending-change bits, read and written under the lock on this: 1 means the feed changed, 2
     * the view holder changed, 4 a full invalidation. executeBindings sets higher bits only on its
     * local copy, never on this field.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickCallback mClickCallback;
    public final FeedItemLongClickCallback mLongClickCallback;

    public FeedItemBinding(DataBindingComponent component, View view) {
        // Finds the eleven views tagged in the row layout, with no included layouts, and passes
        // them on as an array indexed by binding slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, null));
    }

    private FeedItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[3]);
        mDirtyFlags = -1L;
        // The layout tags only served to locate the views, so they are cleared; the root then
        // carries this binding under R.id.dataBinding so it can be looked up from the view.
        favoriteIcon.setTag(null);
        thumbnailImage.setTag(null);
        hotIcon.setTag(null);
        videoIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        commentsCount.setTag(null);
        negativeCount.setTag(null);
        positiveCount.setTag(null);
        sourceDomain.setTag(null);
        timeAgo.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mClickCallback = new ClickCallback(this, 1);
        mLongClickCallback = new FeedItemLongClickCallback(this);
        // invalidateAll replaces the -1 with 4, which passes both the text mask 5 and the listener
        // check on bit 4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object any, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bits 1 and 2, which is harmless because bit 4
            // alone passes every check in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(FeedItemDelegate.FeedViewHolder vh) {
        // Bit 2 lies outside the mask 5 used by executeBindings, so a new holder alone rewrites no
        // views; it only changes what the click handlers read.
        mListItem = vh;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public final void setFeed(FullFeed feed) {
        mFeed = feed;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.feed);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        int isVideoContentViewVISIBLEViewGONEJava0 = 0;
        String feedPositiveLikesStringJava0 = null;
        String feedNegativeLikesStringJava0 = null;
        int positiveLikesViewGONEViewVISIBLEJava0 = 0;
        String numberOfCommentsJava0 = null;
        int negativeLikesViewGONEViewVISIBLEJava0 = 0;
        String sourceDomainJava0 = null;
        int isHotViewVISIBLEViewGONEJava0 = 0;
        int isThumbnailNullViewGONEViewVISIBLEJava0 = 0;
        int color = 0;
        String thumbnailJava = null;
        int isFavoriteViewVISIBLEViewINVISIBLEJava0 = 0;

        String titleJava1A = null;
        String mFeedFeedThumbnailJava1A = null;
        int iMFeedFeedNumberOfEUPositiveVotesGT0ViewVISIBLEViewGONEJava0 = 0;
        int iMFeedFeedNumberOfEUNegativeVotesGT0ViewVISIBLEViewGONEJava0 = 0;

        FullFeed fullFeed;
        Source source = null;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter running during
            // binding sets fresh bits and requests another pass instead of being lost.
            l = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fullFeed = mFeed;


        long createdAtJava1J = 0;
        // Mask 5 is bit 1 or bit 4. With a null FullFeed or null inner feed every value keeps its
        // default: hidden icons, zero counts, null texts, the logo path and the unread title
        // colour.
        if ((l & 5) != 0) {

            Feed feed = null;
            if (fullFeed != null) {
                feed = fullFeed.getFeed();
                source = fullFeed.getSource();
            }


            boolean isHot = false;
            boolean isFavorite = false;
            int numberOfEUPositiveVotes = 0;
            int numberOfComments = 0;

            boolean isVideoContent = false;
            int numberOfEUNegativeVotes = 0;
            boolean isRead = false;

            if (feed != null) {
                thumbnailJava = feed.getThumbnail();
                isHot = feed.getHot();
                isFavorite = feed.getFavorite();
                numberOfEUPositiveVotes = feed.getPos();
                createdAtJava1J = feed.getCreated_at();
                titleJava1A = feed.getTitle();
                numberOfComments = feed.getComments();
                isVideoContent = feed.isVideoContent();
                numberOfEUNegativeVotes = feed.getNeg();
                isRead = feed.is_read();
            }

            // Bits 8 through 0x10000 record on the local copy which branch each condition took; of
            // them only 0x10000 is read again below.
            if ((l & 5) != 0) {
                if (isHot) {
                    l |= 16;
                } else {
                    l |= 8;
                }
            }
            if ((l & 5) != 0) {
                if (isFavorite) {
                    l |= 256;
                } else {
                    l |= 128;
                }
            }
            if ((l & 5) != 0) {
                if (isVideoContent) {
                    l |= 64;
                } else {
                    l |= 32;
                }
            }
            if ((l & 5) != 0) {
                if (isRead) {
                    l |= 1024;
                } else {
                    l |= 512;
                }
            }


            sourceDomainJava0 = source != null ? source.getDomain() : null;


            // 1 when the feed has no thumbnail, which selects the source logo below.
            isThumbnailNullViewGONEViewVISIBLEJava0 = (thumbnailJava == null) ? 1 : 0;
            isHotViewVISIBLEViewGONEJava0 = isHot ? View.VISIBLE : View.GONE;
            // INVISIBLE keeps the favourite icon's space in the row, unlike the GONE used for the
            // hot and video icons.
            isFavoriteViewVISIBLEViewINVISIBLEJava0 = isFavorite ? View.VISIBLE : View.INVISIBLE;


            final Resources mFeedFeedNumberOfEUPositiveVotesResources = positiveCount.getResources();
            // Each vote count is the format argument of its string resource, read through that
            // text view's own Resources.
            feedPositiveLikesStringJava0 = mFeedFeedNumberOfEUPositiveVotesResources.getString(R.string.feed_list_likes_positive, numberOfEUPositiveVotes);

            // A count of 0 or less hides its text view below; for example, 3 positive and 0
            // negative votes shows only positiveCount.
            iMFeedFeedNumberOfEUPositiveVotesGT0ViewVISIBLEViewGONEJava0 = (numberOfEUPositiveVotes > 0) ? 1 : 0;
            numberOfCommentsJava0 = Integer.toString(numberOfComments);
            isVideoContentViewVISIBLEViewGONEJava0 = isVideoContent ? View.VISIBLE : View.GONE;


            final Resources mFeedFeedNumberOfEUNegativeVotesResources = negativeCount.getResources();
            feedNegativeLikesStringJava0 = mFeedFeedNumberOfEUNegativeVotesResources.getString(R.string.feed_list_likes_negative, numberOfEUNegativeVotes);

            iMFeedFeedNumberOfEUNegativeVotesGT0ViewVISIBLEViewGONEJava0 = (numberOfEUNegativeVotes > 0) ? 1 : 0;


            TextView c;
            int viewVariabletitleTextisFeedIsnotreadjava2B;
            // Read items get the feed_read_text colour and unread ones dark_text; the resource id
            // is resolved against titleText into a colour int.
            if (isRead) {
                c = titleText;
                viewVariabletitleTextisFeedIsnotreadjava2B = R.color.feed_read_text;
            } else {
                c = titleText;
                viewVariabletitleTextisFeedIsnotreadjava2B = R.color.dark_text;
            }

            color = ViewDataBinding.getColorFromResource(c, viewVariabletitleTextisFeedIsnotreadjava2B);


            if ((l & 5) != 0) {
                if (isThumbnailNullViewGONEViewVISIBLEJava0 != 0) {
                    l |= 0x10000;
                } else {
                    l |= 0x8000;
                }
            }
            if ((l & 5) != 0) {
                if (iMFeedFeedNumberOfEUPositiveVotesGT0ViewVISIBLEViewGONEJava0 != 0) {
                    l |= 0x1000;
                } else {
                    l |= 0x800;
                }
            }
            if ((l & 5) != 0) {
                if (iMFeedFeedNumberOfEUNegativeVotesGT0ViewVISIBLEViewGONEJava0 != 0) {
                    l |= 0x4000;
                } else {
                    l |= 0x2000;
                }
            }


            positiveLikesViewGONEViewVISIBLEJava0 = (iMFeedFeedNumberOfEUPositiveVotesGT0ViewVISIBLEViewGONEJava0 != 0) ? View.VISIBLE : View.GONE;
            negativeLikesViewGONEViewVISIBLEJava0 = (iMFeedFeedNumberOfEUNegativeVotesGT0ViewVISIBLEViewGONEJava0 != 0) ? View.VISIBLE : View.GONE;
        }
        // Without a thumbnail the source logo is shown instead.
        if ((l & 0x10000) != 0) {
            if (source != null) {
                mFeedFeedThumbnailJava1A = source.getLogo();
            }
        }
        String mFeedFeedThumbnailJava0 = null;
        if ((l & 5) != 0) {
            if (isThumbnailNullViewGONEViewVISIBLEJava0 != 0) {
                mFeedFeedThumbnailJava0 = mFeedFeedThumbnailJava1A;
            } else {
                mFeedFeedThumbnailJava0 = thumbnailJava;
            }
        }
        if ((l & 5) != 0) {
            favoriteIcon.setVisibility(isFavoriteViewVISIBLEViewINVISIBLEJava0);
            // The chosen path goes to loadImage together with the feedImageCorners dimension and
            // the ic_feed_placeholder drawable.
            ImageViewExtensionsKt.loadImage(thumbnailImage, mFeedFeedThumbnailJava0, thumbnailImage.getResources().getDimension(R.dimen.feedImageCorners), AppCompatResources.getDrawable(thumbnailImage.getContext(), R.drawable.ic_feed_placeholder));
            hotIcon.setVisibility(isHotViewVISIBLEViewGONEJava0);

            videoIcon.setVisibility(isVideoContentViewVISIBLEViewGONEJava0);

            TextViewBindingAdapter.setText(commentsCount, numberOfCommentsJava0);

            TextViewBindingAdapter.setText(negativeCount, feedNegativeLikesStringJava0);
            negativeCount.setVisibility(negativeLikesViewGONEViewVISIBLEJava0);

            TextViewBindingAdapter.setText(positiveCount, feedPositiveLikesStringJava0);
            positiveCount.setVisibility(positiveLikesViewGONEViewVISIBLEJava0);

            TextViewBindingAdapter.setText(sourceDomain, sourceDomainJava0);




            // Age is measured against the clock at bind time, so the text changes only when this
            // block runs again for bit 1 or 4.
            TextView timeAgoBinding = timeAgo;

            final long timeAgoBindingMFeedFeedCreated_atJava2J;
            timeAgoBindingMFeedFeedCreated_atJava2J = System.currentTimeMillis();

            // created_at is compared with currentTimeMillis, so it is in milliseconds; the
            // divisions below truncate elapsed milliseconds to whole minutes, hours or days.
            long timeElapsed = timeAgoBindingMFeedFeedCreated_atJava2J - createdAtJava1J;

            // Creation times in the future or unset fall back to "0 minutes ago".
            String tap;
            if (createdAtJava1J <= timeAgoBindingMFeedFeedCreated_atJava2J && createdAtJava1J > 0L) {
                // Worked cases: 59,999 ms gives 0 minutes, 5,400,000 ms (90 minutes) gives 1 hour,
                // 30 hours gives yesterday, and 259,200,000 ms (72 hours) gives 3 days. Exactly 48
                // hours gives 2 days.
                if (timeElapsed < 60 * 60000L) {
                    tap = StringResourcesKt.getStringFormatted(R.string.min_ago, timeElapsed / 60000L);
                } else if (timeElapsed < 24 * 60 * 60000L) {
                    tap = StringResourcesKt.getStringFormatted(R.string.hour_ago, timeElapsed / (60 * 60000L));
                } else if (timeElapsed < 48 * 60 * 60000L) {
                    tap = StringResourcesKt.getString(R.string.yesterday);
                } else {
                    tap = StringResourcesKt.getStringFormatted(R.string.day_ago, timeElapsed / (24 * 60 * 60000L));
                }
            } else {
                tap = StringResourcesKt.getStringFormatted(R.string.min_ago, 0);
            }
            timeAgoBinding.setText(tap);

            TextViewBindingAdapter.setText(titleText, titleJava1A);
            titleText.setTextColor(color);
        }
        // Listeners are attached only on a full invalidation, because the two callback objects
        // never change.
        if ((l & 4) != 0) {

            rootLayout.setOnClickListener(mClickCallback);

            rootLayout.setOnLongClickListener(mLongClickCallback);

        }
    }

    @Override
    public final void onClick(int position) {
        // Both variables are read when the tap happens, so a rebound row reports its current feed.
        // Nothing happens without a holder; with one, the feed and each listed item's inner feed
        // are dereferenced, so they must be set.
        FullFeed feed = mFeed;
        FeedItemDelegate.FeedViewHolder item = mListItem;
        if (item != null) {
            Context context = item.binding.getRoot().getContext();
            Iterable<FullFeed> feeds = (Iterable<FullFeed>) item.items;
            // Capacity is the size of item.items when it is a collection and 10 otherwise. The ids
            // keep the list's order, and the clicked id travels separately, so the details screen
            // gets both the selection and the whole list.
            ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feeds, 10));
            for (FullFeed fullFeed : feeds) {
                ids.add(fullFeed.getFeed().getId());
            }
            long id = feed.getFeed().getId();
            FeedDetailsActivityArguments arguments = new FeedDetailsActivityArguments(id, ids);
            Intent intent = new Intent(context, FeedDetailsActivity.class);
            // The arguments go in under the FEED_DETAILS_ARGS_KEY extra, and the activity is
            // started from the row's own context.
            intent.putExtra("FEED_DETAILS_ARGS_KEY", arguments);
            context.startActivity(intent);
        }
    }

    @Override
    public final boolean onLongClick() {
        // Returning true consumes the long press even with no holder or listener, so Android does
        // not also deliver a click.
        FeedItemDelegate.FeedViewHolder item = mListItem;
        if (item != null && item.listener != null) {
            item.listener.onFeedLongClicked(mFeed);
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false to tell the caller this layout has no such variable.
        if (BR.item == variableId) {
            setItem((FeedItemDelegate.FeedViewHolder) variable);
            return true;
        }
        if (BR.feed == variableId) {
            setFeed((FullFeed) variable);
            return true;
        }
        return false;
    }
}
