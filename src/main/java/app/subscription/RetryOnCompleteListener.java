/*
 * Handles the end of a Task for a view model: success retries the pending action after refreshing
 * the token, and failure reports that the user is not authenticated.
 */
package app.subscription;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.news.base.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryOnCompleteListener implements OnCompleteListener {
    public final BaseViewModel viewModel;
    public final Function0 retryAction;

    @Override
    public final void onComplete(Task task) {
        BaseViewModel baseViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Function0 action0 = this.retryAction;
        Intrinsics.checkNotNullParameter(action0, "$retry");
        Intrinsics.checkNotNullParameter(task, "it");
        // The view model decides the next step from the Task's success alone; the Task's result is
        // not read here.
        if (task.isSuccessful()) {
            baseViewModel.refreshTokenAndRetry(action0);
        } else {
            baseViewModel.emitNotAuthenticated();
        }
    }

    public RetryOnCompleteListener(BaseViewModel baseViewModel, Function0 action0) {
        this.viewModel = baseViewModel;
        this.retryAction = action0;
    }
}
