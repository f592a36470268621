package app.di;

import com.google.firebase.components.DependencyException;

/**
 * Adds nothing to DependencyException; the name is passed straight through.
 */
public final class NamedKey extends DependencyException {
    public NamedKey(String name) {
        super(name);
    }
}
