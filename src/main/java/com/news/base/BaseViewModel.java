/*
 * Turns repository Result values into UI state: a loading flag for data binding, and one-shot
 * Event values posted to LiveData for auth failures and API errors. On an auth error it refreshes
 * the Firebase ID token when a user is signed in; otherwise it signs out and signs in anonymously.
 * The retry callback is passed to the completion listeners. Any path that cannot go on ends in
 * emitNotAuthenticated, which clears loading and posts a MessageRes.
 */
package com.news.base;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.news.data.Result;

import app.subscription.ApiMessage;
import app.subscription.Event;
import app.subscription.UserMessage;
import app.subscription.MessageApiError;
import app.subscription.MessageRes;
import app.subscription.RetryOnCompleteListener;
import app.subscription.TokenOnCompleteListener;

import java.util.List;

import app.repository.coroutines.SessionRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BaseViewModel extends ViewModel {

    public final SessionRepository authService;
    /**
     * Within this class, loading is set true when auth recovery starts. It is set false by
     * emitNotAuthenticated or by a Loading result whose flag is false.
     */
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * Events are sent with postValue, which may be called from any thread, including from inside
     * Firebase task listeners.
     */
    public final MutableLiveData<Event<UserMessage>> authResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ApiMessage>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<Event<List<String>>> listResult = new MutableLiveData<>();
    public final MutableLiveData<Event<List<String>>> tagListResult = new MutableLiveData<>();

    public BaseViewModel(SessionRepository authService) {
        super();
        this.authService = authService;
    }

    public final void emitNotAuthenticated() {
        loading.set(false);
        authResult.postValue(new Event<>(new MessageRes()));
    }

    /**
     * Synchronous exceptions from signOut or signInAnonymously, as well as a failed sign-in task,
     * all end in emitNotAuthenticated.
     */
    public final void reauthenticate(Function0<Unit> retry) {
        try {
            FirebaseAuth instance = FirebaseAuth.getInstance();
            instance.signOut();
            instance.signInAnonymously()
                    .addOnCompleteListener(new RetryOnCompleteListener(this, retry))
                    .addOnFailureListener(e -> emitNotAuthenticated());
        } catch (Exception e) {
            emitNotAuthenticated();
        }
    }

    public final void refreshTokenAndRetry(Function0<Unit> retry) {
        FirebaseUser currentUser = null;
        try {
            currentUser = FirebaseAuth.getInstance().getCurrentUser();
        } catch (Exception e) {
            // treated as having no signed-in user
        }
        Task task = null;
        if (currentUser != null) {
            // Passing false requests the current token without forcing a refresh.
            task = currentUser.getIdToken(false);
            if (task != null) {
                Task addOnFailureListener = task.addOnCompleteListener(new TokenOnCompleteListener(this, retry));
                task = addOnFailureListener != null ? addOnFailureListener.addOnFailureListener(e -> emitNotAuthenticated()) : null;
            }
        }
        // task stays null when there is no current user or when the listener chain returned null.
        // Either case is reported as not authenticated and no retry happens.
        if (task == null) {
            this.emitNotAuthenticated();
        }
    }

    public final void handleResult(Result response, Function0<Unit> retry) {
        BaseViewModel model = this;
        ObservableField<Boolean> loading = model.loading;
        if (response instanceof Result.AuthError) {
            loading.set(true);
            // Refresh the token of a signed-in user, otherwise sign in again
            try {
                final Unit unit;
                // With a signed-in user, the token is refreshed and unit is set, which skips
                // reauthenticate. With no user, unit stays null and a full anonymous sign-in runs.
                // If getInstance throws, the catch also calls reauthenticate.
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    model.refreshTokenAndRetry(retry);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    model.reauthenticate(retry);
                }
            } catch (Exception exception) {
                model.reauthenticate(retry);
            }
        } else if (response instanceof Result.Error) {
            // Errors other than auth errors are posted as MessageApiError, carrying the error,
            // false and the retry callback; loading is left unchanged.
            model.errorEvent.postValue(new Event<>(new MessageApiError((Result.Error) response, false, retry)));
        } else if (response instanceof Result.Loading) {
            // A Loading result copies its flag into loading; any other Result type falls through
            // and is ignored.
            loading.set(((Result.Loading) response).isLoading());
        }
    }
}
