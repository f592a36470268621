/*
 * Finishes a request for a Firebase ID token. On success it starts a login coroutine in the view
 * model's scope with the token and the action to retry. On failure it reports that the user is not
 * authenticated.
 */
package app.subscription;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.news.base.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TokenOnCompleteListener implements OnCompleteListener {
    public final BaseViewModel viewModel;
    public final Function0 retryAction;

    @Override
    public final void onComplete(Task task) {
        String str;
        BaseViewModel baseViewModel = viewModel;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Function0 action0 = retryAction;
        Intrinsics.checkNotNullParameter(action0, "$retry");
        Intrinsics.checkNotNullParameter(task, "it");
        // Only a successful Task is read; reading the result of a failed one is avoided.
        if (task.isSuccessful()) {
            GetTokenResult tokenResult = (GetTokenResult) task.getResult();
            if (tokenResult == null) {
                str = null;
            } else {
                str = tokenResult.getToken();
            }
            // String.valueOf turns a missing token into the text "null" rather than a null
            // reference.
            String valueOf = String.valueOf(str);
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoginUserCoroutineKt.LoginUserCoroutine(baseViewModel, valueOf, action0, continuation));
            return;
        }
        baseViewModel.emitNotAuthenticated();
    }

    public TokenOnCompleteListener(BaseViewModel baseViewModel, Function0 action0) {
        this.viewModel = baseViewModel;
        this.retryAction = action0;
    }
}
