/*
 * Passes enabled to the source repository's setAllChecked, suspending until it returns.
 */
package com.news.settings.notification

suspend fun NotificationToggleCoroutine(model: SettingsNotificationViewModel, enabled: Boolean){
    model.sourceRepository.setAllChecked(enabled)
}
