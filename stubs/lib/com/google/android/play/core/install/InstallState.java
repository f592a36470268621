// Plain stand-in for Play in-app updates, an app-store service that can't be reached here.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
