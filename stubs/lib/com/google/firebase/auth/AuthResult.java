// Plain stand-in for Firebase Authentication, which can't be reached here: the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
