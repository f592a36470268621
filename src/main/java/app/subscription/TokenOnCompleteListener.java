package app.subscription;

import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.news.base.BaseViewModel;

import app.auth.TokenResult;
import app.functions.Action0;
import app.locale.NullChecks;

/**
 * On success, logs in with the task's token and passes the retry along; on failure it reports not
 * authenticated.
 */
public final class TokenOnCompleteListener implements OnCompleteListener {
    public final BaseViewModel viewModel;
    public final Action0 retryAction;

    @Override
    public final void onComplete(Task task) {
        String str;
        BaseViewModel baseViewModel = viewModel;
        NullChecks.checkNotNullParameter(baseViewModel, "this$0");
        Action0 action0 = retryAction;
        NullChecks.checkNotNullParameter(action0, "$retry");
        NullChecks.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            TokenResult tokenResult = (TokenResult) task.getResult();
            if (tokenResult == null) {
                str = null;
            } else {
                str = tokenResult.token;
            }
            // A null result or null token becomes the four-letter string "null", not a null
            // reference, so login still starts.
            String valueOf = String.valueOf(str);
            ng.w(ng.u(baseViewModel), null, 0, new LoginUserCoroutine(baseViewModel, valueOf, action0, null), 3);
            return;
        }
        baseViewModel.emitNotAuthenticated();
    }

    public TokenOnCompleteListener(BaseViewModel baseViewModel, Action0 action0) {
        this.viewModel = baseViewModel;
        this.retryAction = action0;
    }
}
