/*
 * Abstract base for the feed row binding that holds the row's ten icon and text views and its two
 * variables: the FullFeed shown and the list's view holder. FeedItemBinding supplies the views
 * from its mapped array and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.news.data.feed.local.FullFeed;
import com.news.main.feed.list.FeedItemDelegate;

public abstract class FeedItemBindingBase extends ViewDataBinding {
    /**
     * Passed first to the ViewDataBinding constructor. FeedItemBinding registers no observed
     * fields, and its onFieldChange always returns false.
     */
    public static final int DEFAULT_ID = 0;

    public final ImageView favoriteIcon;
    public final ImageView thumbnailImage;
    public final ImageView hotIcon;
    public final ImageView videoIcon;
    public final TextView commentsCount;
    public final TextView negativeCount;
    public final TextView positiveCount;
    public final TextView sourceDomain;
    public final TextView timeAgo;
    public final TextView titleText;
    /**
     * FeedItemBinding writes these in setFeed and setItem and reads them while binding and in its
     * click handlers.
     */
    public FullFeed mFeed;
    public FeedItemDelegate.FeedViewHolder mListItem;

    public FeedItemBindingBase(Object component, View view, ImageView favoriteIcon, ImageView thumbnailImage,
                               ImageView hotIcon, ImageView videoIcon, TextView commentsCount,
                               TextView negativeCount, TextView positiveCount, TextView sourceDomain,
                               TextView timeAgo, TextView titleText) {
        // DEFAULT_ID is the local field count handed to ViewDataBinding, so no observable slots
        // are reserved.
        super(component, view, DEFAULT_ID);
        this.favoriteIcon = favoriteIcon;
        this.thumbnailImage = thumbnailImage;
        this.hotIcon = hotIcon;
        this.videoIcon = videoIcon;
        this.commentsCount = commentsCount;
        this.negativeCount = negativeCount;
        this.positiveCount = positiveCount;
        this.sourceDomain = sourceDomain;
        this.timeAgo = timeAgo;
        this.titleText = titleText;
    }

    /**
     * FeedItemBinding stores the holder and marks bit 2, which rebinds no views.
     */
    public abstract void setItem(FeedItemDelegate.FeedViewHolder listItem);

    public abstract void setFeed(FullFeed feed);
}
