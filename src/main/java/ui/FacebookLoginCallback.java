/*
 * Callback registered with the Facebook login manager for the settings screen. Only success acts:
 * it exchanges the Facebook access token for a Firebase sign-in.
 */
package ui;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.news.settings.SettingsActivity;

import callbacks.CredentialSignInListener;

/**
 * Facebook login on the settings screen: the access token becomes a Firebase credential and then
 * follows the same completion path as Google sign-in. Cancel and error leave the screen as it is.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final SettingsActivity activity;

    public FacebookLoginCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        // Passing the activity scopes the completion listener to its lifecycle;
        // CredentialSignInListener then handles the result exactly as it does for Google.
        activity.firebaseAuth.signInWithCredential(FacebookAuthProvider.getCredential(result.getAccessToken().getToken()))
                .addOnCompleteListener(activity, new CredentialSignInListener(activity));
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
    }
}
