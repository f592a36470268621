/*
 * Wraps a value with a handled flag so that observers consume it only once.
 */
package app.subscription;

public final class Event<T> {
    public boolean handled;
    public final T content;

    public Event(T t) {
        this.content = t;
    }
}
