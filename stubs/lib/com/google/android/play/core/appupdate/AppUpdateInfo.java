// Plain stand-in for Play in-app updates, an app-store service that can't be reached here.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public int updatePriority() {
        // Always 0 here; the Play library reports the priority set for the update.
        return 0;
    }

    /** No update type is allowed when no update is available. */
    public boolean isUpdateTypeAllowed(int updateType) {
        return false;
    }
}
