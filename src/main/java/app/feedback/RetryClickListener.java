/*
 * Click listener that runs the stored retry action on each click, ignoring which view was clicked.
 */
package app.feedback;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0<?> retryAction;

    public RetryClickListener(kotlin.jvm.functions.Function0<?> retryAction) {
        this.retryAction = retryAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.retryAction.invoke();
    }
}
