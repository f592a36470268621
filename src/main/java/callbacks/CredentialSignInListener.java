/*
 * The completion listener the settings screen attaches to a credential sign-in task. It branches
 * only on task.isSuccessful(): success hands the view model's login retry the default retry
 * action, and failure goes to the log.
 */
package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.news.settings.SettingsActivity;

import app.feedback.ActivityUtils;

/**
 * Completion of the Firebase sign-in with a Google or Facebook credential on the settings screen: on
 * success the backend login runs again with the new user's token; a failure is only logged.
 */
public final class CredentialSignInListener implements OnCompleteListener {
    public final SettingsActivity activity;

    public CredentialSignInListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The backend login is retried only after Firebase reports the sign-in succeeded.
            activity.getViewModel().refreshTokenAndRetry(ActivityUtils.defaultRetryAction);
        } else {
            // This is logged under the AuthWithCredential tag; nothing else reacts, so the screen
            // stays as it was.
            Log.e("AuthWithCredential", "signInWithCredential:failure", task.getException());
        }
    }
}
