/*
 * Click handler that asks the update manager to finish a flexible update. It relies on the
 * download having completed, which InstallStateListener waits for before the snackbar appears.
 */
package main.ui;

import android.view.View;

import com.news.main.MainActivity;

/**
 * The update snackbar's reload action: installs the downloaded update.
 */
public final class SnackbarReloadListener implements View.OnClickListener {
    public final MainActivity activity;

    public SnackbarReloadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getAppUpdateManager().completeUpdate();
    }
}
