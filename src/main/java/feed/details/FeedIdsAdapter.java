package feed.details;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.r0_2;

import java.util.List;

/**
 * Pager adapter over a list of feed ids.
 */

public final class FeedIdsAdapter extends r0_2 {
    public final List<Long> feedIds;

    /**
     * Constructor.
     *
     * @param feedIds List of feed ids.
     * @param fragmentManager Fragment manager.
     */

    public FeedIdsAdapter(List<Long> feedIds, l0_2 fragmentManager) {
        // The list is kept by reference, so later changes to it change the page count.
        super(fragmentManager);
        this.feedIds = feedIds;
    }

    @Override
    public final int c() {
        // An empty list gives zero pages.
        return this.feedIds.size();
    }
}
