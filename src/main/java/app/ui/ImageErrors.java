package app.ui;

/**
 * Reads the cause out of a failed image load.
 */
public final class ImageErrors {
    private ImageErrors() {
    }

    public static Throwable throwableOf(ImageError error) {
        // @JvmField exposes the Kotlin field directly, without a getter.
        return error.throwable;
    }
}
