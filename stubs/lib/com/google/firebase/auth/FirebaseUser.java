// Plain stand-in for Firebase Authentication, which can't be reached here: a locally made user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class FirebaseUser {
    private final String uid;
    /** The sign-in provider, null for an anonymous user. */
    private final String providerId;

    FirebaseUser(String uid, String providerId) {
        this.uid = uid;
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return providerId == null;
    }

    public List<? extends UserInfo> getProviderData() {
        // Lists only the sign-in provider, while Firebase's list also holds an entry whose
        // provider ID is "firebase".
        if (providerId == null) {
            return Collections.emptyList();
        }
        UserInfo info = () -> providerId;
        return Collections.singletonList(info);
    }

    /**
     * The ID token is "local:" followed by the uid, and for a provider's user ":" and the provider
     * (a real token carries its sign-in provider as a claim).
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("local:" + uid + (providerId == null ? "" : ":" + providerId)));
    }
}
