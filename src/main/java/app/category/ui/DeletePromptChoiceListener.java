/*
 * Stores the tag delete prompt setting each time the single checkbox in the delete confirmation
 * dialog changes.
 */
package app.category.ui;

import android.content.DialogInterface;

import android.content.SharedPreferences;
import utils.AppSettings;

public final class DeletePromptChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        // A checked box turns the delete prompt off
        SharedPreferences.Editor editor = AppSettings.preferences.edit();
        editor.putBoolean("KEY_DELETE_TAG_PROMPT", !isChecked);
        // apply saves the change in the background without blocking the dialog.
        editor.apply();
    }
}
