/*
 * A user message that points to a string resource. The only constructor always sets it to the
 * general error text, so all instances are equal and share one hash.
 */
package app.subscription;

import com.devapprove.a.ua.news.R;

public final class MessageRes extends UserMessage {
    public final int resId;

    public MessageRes() {
        this.resId = R.string.general_error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageRes)) {
            return false;
        }
        if (this.resId == ((MessageRes) obj).resId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The resource id is the hash, which stays consistent with the id-based equals.
        return this.resId;
    }

    @Override
    public final String toString() {
        return "MessageRes(value=" + this.resId + ")";
    }
}
