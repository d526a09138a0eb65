package app.ui;

/**
 * Runs a registered binding's option callback on its definition, which may add the secondary
 * types the instance also resolves under.
 */
public final class Dispatch {
    private Dispatch() {
    }

    public static RegisteredBinding attach(RegisteredBinding registered, ValueFunction options) {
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

    public static RegisteredBinding register(RegisteredBinding registered, Function options) {
        return configure(registered, options);
    }
}
