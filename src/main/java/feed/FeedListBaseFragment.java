package feed;

import feed.details.InjectableFragment;

/**
 * Hilt base of FeedListFragment: the shared injectable fragment base.
 */
public abstract class FeedListBaseFragment extends InjectableFragment {
}
