/*
 * Suspends until the repository call returns. It reads AppSettings.language at call time, so it
 * must run after the new language is saved.
 */
package ui

import com.news.settings.SettingsViewModel
import utils.AppSettings

/**
 * After a language change in settings: the user's preferred language on the backend follows the
 * language now saved.
 */
suspend fun UpdateUserLanguageCoroutine(model: SettingsViewModel) {
    model.userRepository.updateUserLanguage(AppSettings.language)
}
