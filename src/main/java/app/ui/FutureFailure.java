/*
 * Holds a non-null cause for a failed future; FAILURE is one shared instance wrapping a generic
 * FailureThrowable.
 */
package app.ui;

public final class FutureFailure {

    public final Throwable cause;

    public static final FutureFailure FAILURE = new FutureFailure(
            new FailureThrowable("Failure occurred while trying to finish a future.", 3));

    public FutureFailure(Throwable cause) {
        super();
        //noinspection ConstantConditions
        if (cause == null) {
            throw new NullPointerException();
        }
        this.cause = cause;
    }
}
