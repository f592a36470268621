package feed.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of feed ids.
 */

public final class FeedIdsAdapter extends FragmentStatePagerAdapter {
    public final List<Long> feedIds;

    /**
     * Constructor.
     *
     * @param feedIds List of feed ids.
     * @param fragmentManager Fragment manager.
     */

    public FeedIdsAdapter(List<Long> feedIds, FragmentManager fragmentManager) {
        // The list is kept by reference, so later changes to it change the page count.
        super(fragmentManager);
        this.feedIds = feedIds;
    }

    @Override
    public final int getCount() {
        // An empty list gives zero pages.
        return this.feedIds.size();
    }

    /**
     * The page of one article: the fragment reads its feed id under KEY_FEED_DETAILS_ARGUMENTS.
     */
    @Override
    public final Fragment getItem(int position) {
        FeedDetailsFragment fragment = new FeedDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("KEY_FEED_DETAILS_ARGUMENTS", new FeedDetailsArguments(this.feedIds.get(position)));
        fragment.setArguments(arguments);
        return fragment;
    }
}
