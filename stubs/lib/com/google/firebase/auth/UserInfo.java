// Plain stand-in for Firebase Authentication, which can't be reached here: a user's sign-in provider.
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();
}
