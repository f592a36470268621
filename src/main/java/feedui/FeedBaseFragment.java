package feedui;

import feed.details.InjectableFragment;

/**
 * Hilt base of FeedMainFragment: the shared injectable fragment base.
 */
public abstract class FeedBaseFragment extends InjectableFragment {
}
