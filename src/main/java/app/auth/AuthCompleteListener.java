/*
 * Receives the outcome of a Firebase credential sign-in started by either the Google or the
 * Facebook path of AuthBottomSheetFragment. On success it asks the fragment's AuthViewModel to
 * refresh its token and retry with the default retry action. On failure it logs the task's
 * exception.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import app.feedback.ActivityUtils;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.news.base.auth.AuthViewModel;

public final class AuthCompleteListener implements OnCompleteListener {
  public final AuthBottomSheetFragment fragment;

  @Override
  public final void onComplete(Task task) {
    AuthBottomSheetFragment authFragment = fragment;
    Intrinsics.checkNotNullParameter(authFragment, "this$0");
    Intrinsics.checkNotNullParameter(task, "task");
    if (task.isSuccessful()) {
      ((AuthViewModel) authFragment.viewModel.getValue()).refreshTokenAndRetry(ActivityUtils.defaultRetryAction);
    } else {
      Log.e("AuthWithCredential", "signInWithCredential:failure", task.getException());
    }
  }

  public AuthCompleteListener(AuthBottomSheetFragment fragment) {this.fragment = fragment;}
}
