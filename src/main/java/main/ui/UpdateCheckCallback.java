/*
 * Receives the result of an update-info request. When both conditions hold, it passes the info to
 * the update manager, which shows the flexible update prompt over MainActivity.
 */
package main.ui;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.news.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The update check at start: when the store has an update that may download in the background,
 * its flexible update flow starts.
 */
public final class UpdateCheckCallback implements Function1<AppUpdateInfo, Unit> {
    /**
     * Request code sent with the flow; the flow's result comes back to the activity's
     * onActivityResult under it.
     */
    public static final int UPDATE_REQUEST_CODE = 17;
    public final MainActivity activity;

    public UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(AppUpdateInfo info) {
        // Both must hold: an available update that allows only immediate installs starts nothing.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.getAppUpdateManager().startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                // The update is offered again at the next start.
            }
        }
        return Unit.INSTANCE;
    }
}
