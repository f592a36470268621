/*
 * Holds the four notification toggles and saves every change. Each field starts from its
 * preference key, defaulting to true except replies, which defaults to false. The constructor then
 * attaches one change callback per field, and each callback writes its own key.
 */
package com.news.settings.notification;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import androidx.lifecycle.ViewModelKt;
import com.news.base.BaseViewModel;

import app.repository.coroutines.SessionRepository;
import app.repository.coroutines.SourceRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.SharedPreferences;

import utils.AppSettings;

/**
 * Notification settings page ViewModel.
 * <p>Provides a holder for values.</p>
 */
public final class SettingsNotificationViewModel extends BaseViewModel {

    /**
     * Checked non-null in the constructor; the top-news coroutine receives this model and so can
     * reach it.
     */
    public final SourceRepository sourceRepository;

    /**
     * A setting for top news notifications
     */
    public final ObservableField<Boolean> topNewsEnabled
            = new ObservableField<>(Boolean.valueOf(AppSettings.preferences.getBoolean("KEY_SETTING_TOP_NEWS", true)));

    /**
     * A setting for tags notifications
     */
    public final ObservableField<Boolean> tagsEnabled
            = new ObservableField<>(Boolean.valueOf(AppSettings.preferences.getBoolean("KEY_SETTING_TAGS", true)));

    /**
     * A setting for new comments notifications
     */
    public final ObservableField<Boolean> newCommentsEnabled
            = new ObservableField<>(Boolean.valueOf(AppSettings.preferences.getBoolean("KEY_SETTING_NEW_COMMENTS", true)));

    /**
     * A setting for replies to comments notifications
     */
    public final ObservableField<Boolean> replyCommentsEnabled
            = new ObservableField<>(Boolean.valueOf(AppSettings.preferences.getBoolean("KEY_SETTING_REPLY_COMMENTS", false)));

    public SettingsNotificationViewModel(SourceRepository sourceRepository,
                                         SessionRepository authService) {
        super(authService);
        Intrinsics.checkNotNullParameter(sourceRepository, "sourceRepository");
        Intrinsics.checkNotNullParameter(authService, "authService");
        this.sourceRepository = sourceRepository;

        // Top news is the only toggle that does more than save locally. After saving, it also
        // launches NotificationToggleCoroutine with the new value in the view-model scope.
        this.topNewsEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, final int propertyId) {
                ObservableField field = (ObservableField) sender;
                if (field != null) {
                    final Boolean enabled = (Boolean) field.get();
                    if (enabled != null) {
                        boolean booleanValue = enabled;
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppSettings.preferences.edit();
                        editor.putBoolean("KEY_SETTING_TOP_NEWS", booleanValue);
                        // apply() queues the write asynchronously, so the thread that changed the
                        // toggle is not blocked.
                        editor.apply();

                        SettingsNotificationViewModel model = SettingsNotificationViewModel.this;
                        // The coroutine runs in viewModelScope, which is cancelled when the
                        // ViewModel is cleared; each change launches its own coroutine with that
                        // change's value.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NotificationToggleCoroutineKt.NotificationToggleCoroutine(model, enabled, continuation));
                    }
                }

            }
        });

        this.tagsEnabled.addOnPropertyChangedCallback(new TagsSettingListener());
        this.newCommentsEnabled.addOnPropertyChangedCallback(new NewCommentsSettingListener());
        this.replyCommentsEnabled.addOnPropertyChangedCallback(new ReplyCommentsSettingListener());
    }
}
