// Plain stand-in for Play in-app updates, an app-store service that can't be reached here.
package com.google.android.play.core.install.model;

public @interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
