// Plain stand-in for Play in-app updates, an app-store service that can't be reached here.
package com.google.android.play.core.install.model;

public @interface InstallStatus {
    int UNKNOWN = 0;
    int DOWNLOADED = 11;
}
