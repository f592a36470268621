/*
 * Turns a view long click into a call on its Listener, and hands back the listener's answer as
 * whether the long click was consumed.
 */
package app.callback;

import android.view.View;

/**
 * Stand-in for the long-click listener the data-binding compiler generates for the feed row: it
 * hands a long click to its binding.
 */
public final class FeedItemLongClickCallback implements View.OnLongClickListener {
    final Listener mListener;

    public FeedItemLongClickCallback(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        return mListener.onLongClick();
    }

    public interface Listener {
        boolean onLongClick();
    }
}
