package app.ui;

/**
 * Failure of an index that wrapped past Integer.MAX_VALUE while counting.
 */
public final class IndexChecks {
    public static void throwIndexOverflow() {
        // A counted index wraps to a negative number past Integer.MAX_VALUE, so counting stops
        // here with an error.
        throw new ArithmeticException("Index overflow has happened.");
    }

    private IndexChecks() {
    }
}
