/*
 * Immutable error message from an API call. It carries the failed Result.Error, whether a snackbar
 * should be shown, and the action to retry. Equality, hashing and toString use all three fields.
 */
package app.subscription;

import com.news.data.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MessageApiError extends ApiMessage {
    public final Result.Error errorResponse;
    public final boolean shouldShowSnackBar;
    public final Function0<Unit> retryAction;

    public MessageApiError(Result.Error error, boolean shouldShowSnackBar, Function0<Unit> retryAction) {
        super();
        // Both checks throw before any field is set, so errorResponse and retryAction are never
        // null.
        Intrinsics.checkNotNullParameter(error, "errorResponse");
        Intrinsics.checkNotNullParameter(retryAction, "retryAction");
        this.errorResponse = error;
        this.shouldShowSnackBar = shouldShowSnackBar;
        this.retryAction = retryAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageApiError)) {
            return false;
        }
        MessageApiError messageApiError = (MessageApiError) obj;
        // The retry action is compared with its own equals, so two messages match only if their
        // actions also match.
        if (!Intrinsics.areEqual(this.errorResponse, messageApiError.errorResponse) || this.shouldShowSnackBar != messageApiError.shouldShowSnackBar || !Intrinsics.areEqual(this.retryAction, messageApiError.retryAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.errorResponse.hashCode() * 31;
        // Hash is (e*31 + flag)*31 + r; for e=2, flag true (1) and r=5 this gives (62+1)*31+5 =
        // 1958.
        return this.retryAction.hashCode() + ((hashCode + (this.shouldShowSnackBar ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "MessageApiError(errorResponse=" + this.errorResponse + ", shouldShowSnackBar=" + this.shouldShowSnackBar + ", retryAction=" + this.retryAction + ")";
    }
}
