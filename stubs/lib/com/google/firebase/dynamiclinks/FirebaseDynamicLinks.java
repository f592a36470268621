// Plain stand-in for Firebase Dynamic Links, a service that can't be reached here: an incoming
// intent never carries a dynamic link, and links are built locally from the parts they are given.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    /** Succeeds with null: no link was found. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        // Ignores the intent, unlike Firebase, which reads a dynamic link from it.
        return Tasks.forResult(null);
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
