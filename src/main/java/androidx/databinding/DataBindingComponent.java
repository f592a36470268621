package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates: it would list the instance
 * binding adapters, and these bindings use none.
 */
public interface DataBindingComponent {
}
