package feed.details;

import android.net.Uri;

import androidx.fragment.app.x_2;

import app.feedback.ActivityUtils;
import app.locale.NullChecks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import links.ShortLinkResult;

public final class FeedLinkCompleteListener implements OnCompleteListener<ShortLinkResult> {

    public final FeedDetailsFragment fragment;

    public FeedLinkCompleteListener(FeedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<ShortLinkResult> task) {
        FeedDetailsFragment fragment = this.fragment;
        NullChecks.checkNotNullParameter(task, "task");
        // The spinner is cleared first, whatever the outcome.
        fragment.getViewModel().loading.e(false);
        // A failed task or a null short link shares nothing and shows no error.
        if (task.isSuccessful()) {
            ShortLinkResult result = task.getResult();
            Uri uri = null;
            if ((result != null ? result.getShortLink() : null) != null) {
                // Only reached with a non-null short link, so the null fallback below is never the
                // shared text.
                x_2 activity = fragment.V();
                ShortLinkResult result1 = task.getResult();
                ActivityUtils.shareText(activity, String.valueOf(result1 != null ? result1.getShortLink() : uri));
            }
        }
    }

}
