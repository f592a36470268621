package app.subscription;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no field; toString always prints "MessageString(value=null)".
 */
public final class MessageString extends IntroLangBaseBinding {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageString)) {
            return false;
        }
        MessageString messageString = (MessageString) obj;
        messageString.getClass();
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "MessageString(value=" + ((String) null) + ")";
    }
}
