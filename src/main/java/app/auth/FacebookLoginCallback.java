/*
 * Handles the Facebook login result for the fragment's Facebook button. On success it turns the
 * Facebook access token into a Firebase credential and signs in, reporting through
 * AuthCompleteListener. Cancel and error do nothing, so the sheet stays open.
 */
package app.auth;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
  public final AuthBottomSheetFragment fragment;

  public FacebookLoginCallback(AuthBottomSheetFragment instance) {
    this.fragment = instance;
  }

  @Override
  public final void onSuccess(LoginResult result) {
    AuthBottomSheetFragment authFragment = this.fragment;
    String token = result.getAccessToken().getToken();
    AuthCredential credential = FacebookAuthProvider.getCredential(token);
    // requireActivity throws if the fragment is no longer attached when the login result arrives.
    authFragment.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(authFragment.requireActivity(), new AuthCompleteListener(authFragment));
  }

  @Override
  public final void onCancel() {
  }

  @Override
  public final void onError(FacebookException error) {
  }
}
