// Plain stand-in for Firebase Authentication, which can't be reached here: users are made locally.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** An anonymous user already signed in stays; any other user is replaced by a new anonymous one. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString(), null);
        }
        return result(currentUser);
    }

    /** The same credential always gives the same non-anonymous user. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String provider = credential.getProvider();
        // The uid is a name-based UUID of provider and token, so a new token for the same account
        // makes a different user, unlike Firebase, which keeps one uid per account.
        String uid = UUID.nameUUIDFromBytes((provider + ":" + credential.token).getBytes()).toString();
        currentUser = new FirebaseUser(uid, provider);
        return result(currentUser);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private static Task<AuthResult> result(FirebaseUser user) {
        return Tasks.<AuthResult>forResult(() -> user);
    }
}
