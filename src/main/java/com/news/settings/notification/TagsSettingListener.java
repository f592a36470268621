package com.news.settings.notification;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import storage.SharedPreferences;

import utils.AppSettings;

/**
 * Saves the tags toggle under KEY_SETTING_TAGS, the key the ViewModel reads at startup with a
 * default of true. Null values are skipped.
 */
public final class TagsSettingListener extends Observable.OnPropertyChangedCallback {
    @Override
    public final void d(int propertyId, Observable sender) {
        ObservableField field = (ObservableField) sender;
        if (field != null) {
            final Boolean share = (Boolean) field.b;
            if (share != null) {
                boolean booleanValue = share;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) AppSettings.preferences.edit();
                editor.putBoolean("KEY_SETTING_TAGS", booleanValue);
                editor.apply();
            }
        }

    }
}
