package app.ui;

/**
 * Throwable with a message; kind 3 (the shared future failure) keeps no stack trace, since it is
 * made once and shared.
 */
public final class FailureThrowable extends Throwable {
    public final int kind;

    public FailureThrowable(String message, int kind) {
        // No cause and suppression stays on; the stack trace is writable for every kind but 3.
        super(message, null, true, kind != 3);
        this.kind = kind;
    }
}
