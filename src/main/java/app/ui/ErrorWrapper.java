package app.ui;

/**
 * A failed result: carries the error instead of a value.
 */
public final class ErrorWrapper {
    public final Exception error;

    public ErrorWrapper(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Prints as, for example, "Failure(java.io.IOException)", so failed results stand out in
        // logs.
        return "Failure(" + error + ")";
    }
}
