/*
 * Item decoration that sets only the bottom offset; the other sides keep whatever RecyclerView
 * passed in, normally zero.
 */
package language;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given margin, in pixels, below every language row.
 */
public final class LanguageItemDecoration extends RecyclerView.ItemDecoration {
    public final int marginBottom;

    public LanguageItemDecoration(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applied to every row, the last one included, because the position is never checked.
        outRect.bottom = marginBottom;
    }
}
