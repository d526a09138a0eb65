package app;

/**
 * How a handler is registered with a screen; flags 0 keeps it for the screen's whole life.
 */
public final class RegistrationOptions {
    /**
     * Bit flags; 0 sets none.
     */
    public final int flags;

    public RegistrationOptions(int flags) {
        this.flags = flags;
    }
}
