package app.ui;

/**
 * The key of an option in an option map.
 */
public final class OptionKey {
    public final String name;

    public OptionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The name alone. Keys compare by identity, since equals isn't overridden.
        return name;
    }
}
