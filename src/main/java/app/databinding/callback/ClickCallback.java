/*
 * Passes a view click on to its Listener with the fixed id it was built with, so one listener can
 * serve several views.
 */
package app.databinding.callback;

import android.view.View;

/**
 * Stand-in for the click listener the data-binding compiler generates: it hands a click to its
 * binding with the id of the bound callback.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    /**
     * Set once at construction; the binding's onClick branches on it.
     */
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId);
    }

    public interface Listener {
        void onClick(int sourceId);
    }
}
