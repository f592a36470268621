package app.subscription;

import androidx.lifecycle.v_2;

import app.core.Unit;
import app.functions.Callback1;
import app.locale.NullChecks;

public final class EventObserver<T> implements v_2 {
    public final Callback1<T, Unit> callback;

    public EventObserver(Callback1<? super T, Unit> callback1) {
        this.callback = (Callback1<T, Unit>) callback1;
    }

    @Override
    public final void d(Object obj) {
        Object obj2;
        Event event = (Event) obj;
        NullChecks.checkNotNullParameter(event, "event");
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
