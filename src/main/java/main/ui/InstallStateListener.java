/*
 * Receives install progress from the Play Core update manager. Every status other than DOWNLOADED
 * is ignored, and DOWNLOADED asks MainActivity to show the snackbar whose action is
 * SnackbarReloadListener.
 */
package main.ui;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.news.main.MainActivity;

/**
 * Offers the reload once an update has been downloaded.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
