/*
 * Persists the reply-comments notification toggle: on every change of the observed Boolean field,
 * it writes the value under KEY_SETTING_REPLY_COMMENTS in AppSettings.preferences.
 */
package com.news.settings.notification;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import android.content.SharedPreferences;

import utils.AppSettings;

public final class ReplyCommentsSettingListener extends Observable.OnPropertyChangedCallback {
    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // Expects an ObservableField sender; a null field or a null value writes nothing, so the
        // stored setting stays as it was.
        ObservableField field = (ObservableField) sender;
        if (field != null) {
            final Boolean share = (Boolean) field.get();
            if (share != null) {
                boolean booleanValue = share;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) AppSettings.preferences.edit();
                editor.putBoolean("KEY_SETTING_REPLY_COMMENTS", booleanValue);
                // apply() queues the write asynchronously instead of blocking the caller.
                editor.apply();
            }
        }

    }
}
