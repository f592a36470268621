// Plain stand-in for Facebook Login, a sign-in service that can't be reached here. Login
// results go straight to the callback registered with LoginManager, so no activity result is ever
// this manager's.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
