package app.subscription;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.news.base.BaseViewModel;

import app.functions.Action0;
import app.locale.NullChecks;

/**
 * On a successful task the view model refreshes the token and then retries; on failure it reports
 * not authenticated and the retry never runs.
 */
public final class RetryOnCompleteListener implements OnCompleteListener {
    public final BaseViewModel viewModel;
    public final Action0 retryAction;

    @Override
    public final void onComplete(Task task) {
        BaseViewModel baseViewModel = this.viewModel;
        NullChecks.checkNotNullParameter(baseViewModel, "this$0");
        Action0 action0 = this.retryAction;
        NullChecks.checkNotNullParameter(action0, "$retry");
        NullChecks.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            baseViewModel.refreshTokenAndRetry(action0);
        } else {
            baseViewModel.emitNotAuthenticated();
        }
    }

    public RetryOnCompleteListener(BaseViewModel baseViewModel, Action0 action0) {
        this.viewModel = baseViewModel;
        this.retryAction = action0;
    }
}
