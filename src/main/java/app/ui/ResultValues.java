package app.ui;

/**
 * Reads outcomes held the way Kotlin's Result holds them.
 */
public final class ResultValues {
    private ResultValues() {
    }

    /** The failure's exception, or null when the outcome is a value. */
    public static Throwable exceptionOf(Object outcome) {
        // Both failure types are checked; any other object, null included, counts as a value and
        // gives null.
        if (outcome instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) outcome).exception;
        }
        if (outcome instanceof FailureResult) {
            return ((FailureResult) outcome).error;
        }
        return null;
    }
}
