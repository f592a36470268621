/*
 * Drives the intro language screen: it signs in anonymously with Firebase on creation, loads the
 * selectable languages from the application data, and logs in once a language is chosen. Selection
 * edits the LanguageItem objects inside languages in place and then refreshes that LiveData.
 * onLoginClick depends on onLanguageSelected having set selectedLanguage first. It fetches the
 * messaging and ID tokens, calls login, and passes the resulting flow to UserDataCollector, which
 * fills userResult or hands failures back to handleResult.
 */
package com.news.intro.lang

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.news.base.BaseViewModel
import com.news.data.user.LoginRequest
import com.news.data.user.remote.UserData
import com.news.intro.lang.LanguageAdapter.LanguageSelectContract
import app.subscription.Event
import app.feedback.LiveDataUtilsKt.refresh
import kotlinx.coroutines.launch
import com.devapprove.a.ua.news.R
import com.news.data.Result
import com.news.app.NewsApp
import kotlinx.coroutines.tasks.await
import language.LanguageItem
import app.repository.coroutines.SessionRepository

class IntroLangViewModel(authService: SessionRepository) : BaseViewModel(authService),
    LanguageSelectContract {

    /**
     * Set by UserDataCollector when a login succeeds with non-null data.
     */
    @JvmField
    val userResult = MutableLiveData<Event<UserData>>()
    /**
     * Set before the login call starts, so it is emitted even if the login later fails.
     */
    @JvmField
    val languageResult = MutableLiveData<Event<LanguageItem>>()

    @JvmField
    val languages = MutableLiveData<List<LanguageItem>>()
    val selectedLanguage = MutableLiveData<LanguageItem>()

    init {
        // Cleared when the sign-in task completes, whether it succeeded or failed.
        loading.set(true)
        try {
            // Failure is reported through the failure listener, not through this block.
            FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener { loading.set(false) }
                .addOnFailureListener {
                    emitNotAuthenticated()
                }
        } catch (e: Exception) {
            // Covers exceptions thrown while starting the sign-in, before any listener is
            // attached.
            emitNotAuthenticated()
        }
        // Starts without waiting for the anonymous sign-in to finish, since that call is
        // asynchronous.
        loadLanguages()
    }

    // The languages to choose from come with the backend's application data
    fun loadLanguages() {
        viewModelScope.launch {
            // On any non-success result, handleResult receives a retry lambda that reruns this
            // load.
            when (val result = authService.getApplication()) {
                is Result.Success -> languages.value = result.data.languages.map {
                    // Only the id "ru" gets the ru flag string; every other id, for example "en",
                    // gets the ua flag.
                    LanguageItem(it.id, it.name, NewsApp.appContext.getString(
                        if (it.id == "ru") R.string.flag_icon_ru else R.string.flag_icon_ua), false, false)
                }
                else -> handleResult(result) { loadLanguages() }
            }
        }
    }

    override fun onLanguageSelected(item: LanguageItem) {
        selectedLanguage.value = item
        languages.value?.forEach {
            // This must run before checked is reassigned, because it reads the old value:
            // switching from A to B leaves A unchecked but disabled, B checked and disabled, and
            // all others enabled.
            it.selectionDisabled = it.checked || (it.id == item.id);
            it.checked = (it.id == item.id);
        }
        // The list object itself was not replaced, only its items edited, so languages is
        // refreshed here.
        refresh(languages)
    }

    fun onLoginClick() {
        val selectedLanguage = selectedLanguage.value
        // Without a prior onLanguageSelected call, the click does nothing.
        if (selectedLanguage != null) {

            loading.set(true)
            languageResult.value = Event(selectedLanguage)
            viewModelScope.launch {

                // Log in with an empty messaging token if it can't be fetched
                val messagingToken = try {
                    FirebaseMessaging.getInstance().token
                        .await();
                } catch (e: Exception) {
                    ""
                }

                // The backend logs in with the signed-in user's ID token
                val idToken = try {
                    // A null user or token gives an empty string; false lets Firebase return a
                    // cached token instead of forcing a refresh.
                    FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.await()?.token ?: ""
                } catch (e: Exception) {
                    ""
                }

                // This flow sends no provider; the chosen language id travels in the login
                // request.
                val authResponse =
                    authService.login(
                        token = idToken,
                        provider = null,
                        loginRequest = LoginRequest(
                            messaging_token = messagingToken,
                            preferred_language = selectedLanguage.id
                        )
                    )

                // collect suspends until the flow completes, so loading is cleared only after
                // every emitted result has been handled.
                authResponse.collect(UserDataCollector(this@IntroLangViewModel))

                loading.set(false)
            }

        }
    }

}
