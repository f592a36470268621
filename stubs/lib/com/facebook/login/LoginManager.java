// Plain stand-in for Facebook Login, a sign-in service that can't be reached here. A
// login succeeds on the main thread with a local access token, handed to the callback registered
// last.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;
    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The activity and permissions are ignored. No login screen opens, and the same token comes
     * back whatever is asked.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // Posted, so a callback registered right after this call still gets the result.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(new LoginResult(new AccessToken("local-facebook-access-token")));
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
