package app.ui;

/**
 * Runs a registered binding's option callback on its definition, which may add the secondary
 * types the instance also resolves under.
 */
public final class Dispatch {
    /**
     * The wallpaper collections, as the content a screen shows (see collectionType).
     */
    public static final Dispatch NIAGARA_WALLPAPERS = new Dispatch();

    private Dispatch() {
    }

    public static RegisteredBinding attach(RegisteredBinding registered, ValueFunction options) {
        // A null callback leaves the definition as registered, with no extra types.
        if (options != null) {
            options.process(registered.binding.descriptor);
        }
        return registered;
    }

    public static RegisteredBinding configure(RegisteredBinding registered, Function options) {
        if (options != null) {
            options.apply(registered.binding.descriptor);
        }
        return registered;
    }

    /**
     * Behaves the same as configure.
     */
    public static RegisteredBinding register(RegisteredBinding registered, Function options) {
        return configure(registered, options);
    }

    /** A finished result holding value. */
    public static AsyncResult forResult(Object value) {
        // The success flag is true and the error is null, so readers can branch on the flag alone.
        return new AsyncResult(true, value, null);
    }

    /** A failed result holding error. */
    public static AsyncResult forException(Exception error) {
        // The success flag is false and the value is null.
        return new AsyncResult(false, null, error);
    }
}
