/*
 * Receives the result of the short dynamic link request and clears the fragment's loading flag
 * whatever the outcome. If the task succeeded and the result has a non-null short link, it shares
 * that link as text from the fragment's activity.
 */
package feed.details;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.feedback.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class FeedLinkCompleteListener implements OnCompleteListener<ShortDynamicLink> {

    public final FeedDetailsFragment fragment;

    public FeedLinkCompleteListener(FeedDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        FeedDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(task, "task");
        fragment.getViewModel().loading.set(false);
        if (task.isSuccessful()) {
            ShortDynamicLink result = task.getResult();
            Uri uri = null;
            // A failed task, or a result without a short link, ends here with no message once the
            // loading flag is cleared.
            if ((result != null ? result.getShortLink() : null) != null) {
                FragmentActivity activity = fragment.requireActivity();
                ShortDynamicLink result1 = task.getResult();
                ActivityUtils.shareText(activity, String.valueOf(result1 != null ? result1.getShortLink() : uri));
            }
        }
    }

}
