package com.news.intro.lang

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.news.base.BaseViewModel
import com.news.data.user.LoginRequest
import com.news.data.user.remote.UserData
import com.news.intro.lang.LanguageAdapter.LanguageSelectContract
import app.subscription.Event
import extensions.refresh
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import language.LanguageItem
import listeners.OnAuthFailureListener
import app.repository.coroutines.SessionRepository

class IntroLangViewModel(authService: SessionRepository) : BaseViewModel(authService),
    LanguageSelectContract {

    val userResult = MutableLiveData<Event<UserData>>()
    val languageResult = MutableLiveData<Event<LanguageItem>>()

    val languages = MutableLiveData<List<LanguageItem>>()
    val selectedLanguage = MutableLiveData<LanguageItem>()
    private var languageCode = ""

    init {
        loading.e(true)
        try {
            // Failure is reported through OnAuthFailureListener, not through this block.
            FirebaseAuth.getInstance().b().addOnCompleteListener(AuthCompleteListener(this, 1))
                .addOnFailureListener(
                    OnAuthFailureListener(
                        this
                    )
                )
        } catch (e: Exception) {
            // A synchronous throw while attaching the listeners counts as not authenticated.
            emitNotAuthenticated()
        }

    }

    override fun onLanguageSelected(item: LanguageItem) {
        selectedLanguage.i(item)
        languages.d()?.forEach {
            // This reads the previous selected flag, so it must run before selected is reassigned;
            // the old and new choice both stay highlighted.
            it.highlighted = it.selected || (it.code == item.code);
            it.selected = (it.code == item.code);
        }
        // Items were changed in place; the list itself was not replaced.
        languages.refresh()
    }

    fun onLoginClick() {
        val selectedLanguage = selectedLanguage.d()
        // Without a selection the click does nothing.
        if (selectedLanguage != null) {

            loading.e(true)
            // Emitted before login starts, whatever the login outcome.
            languageResult.i(Event(selectedLanguage))
            viewModelScope.launch {

                // Log in with an empty messaging token if it can't be fetched
                val messagingToken = try {
                    FirebaseMessaging.getInstance().token
                        .await();
                } catch (e: Exception) {
                    ""
                }

                val authResponse =
                    authService.login(
                        token = languageCode,
                        provider = null,
                        loginRequest = LoginRequest(
                            message_id = messagingToken,
                            preferred_language = selectedLanguage.code
                        )
                    )

                // collect suspends until the flow completes, so loading is cleared only after
                // every result is handled.
                authResponse.collect(UserDataCollector(this@IntroLangViewModel))

                loading.e(false)
            }

        }
    }

}
