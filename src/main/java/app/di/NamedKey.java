package app.di;

/**
 * Adds nothing to NamedKeyBase; the name is passed straight through.
 */
public final class NamedKey extends NamedKeyBase {
    public NamedKey(String name) {
        super(name);
    }
}
