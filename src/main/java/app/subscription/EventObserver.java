/*
 * Adapts LiveData of Event values so the callback gets each event's content only on its first
 * delivery.
 */
package app.subscription;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer<Event<T>> {
    public final Function1<T, Unit> callback;

    public EventObserver(Function1<? super T, Unit> callback) {
        this.callback = (Function1<T, Unit>) callback;
    }

    @Override
    public final void onChanged(Event<T> event) {
        Object content;
        Intrinsics.checkNotNullParameter(event, "event");
        // A re-delivered Event is already marked handled, so it is ignored.
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        // Null content is dropped too, but the event is still marked handled.
        if (content != null) {
            this.callback.invoke((T) content);
        }
    }
}
