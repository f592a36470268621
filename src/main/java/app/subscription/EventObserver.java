package app.subscription;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer<Event<T>> {
    public final Function1<T, Unit> callback;

    public EventObserver(Function1<? super T, Unit> callback1) {
        this.callback = (Function1<T, Unit>) callback1;
    }

    @Override
    public final void onChanged(Event<T> event) {
        Object obj2;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.handled) {
            obj2 = null;
        } else {
            event.handled = true;
            obj2 = event.content;
        }
        if (obj2 != null) {
            this.callback.invoke((T) obj2);
        }
    }
}
