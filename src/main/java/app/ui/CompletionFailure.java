package app.ui;

/**
 * The final state of a coroutine that ended with a failure.
 */
public final class CompletionFailure {
    public final Throwable cause;

    /**
     * cause is kept as given; toString gives, for example, "CompletionFailure[java.io.IOException:
     * x]".
     */
    public CompletionFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "CompletionFailure[" + cause + "]";
    }
}
