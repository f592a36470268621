/*
 * Carries free text as a user message; ToolbarActivity shows this text directly in its toolbar
 * message.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

/**
 * A message given as text; equal, hashed and printed by that text.
 */
public final class MessageString extends UserMessage {
    public final String value;

    public MessageString(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageString)) {
            return false;
        }
        MessageString messageString = (MessageString) obj;
        // areEqual treats two null values as equal, so two empty messages match.
        if (!Intrinsics.areEqual(this.value, messageString.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, which matches the null-tolerant equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "MessageString(value=" + this.value + ")";
    }
}
