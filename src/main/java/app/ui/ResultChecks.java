package app.ui;

import kotlin.ResultKt;

/**
 * Checks of the values a frame is resumed with.
 */
public final class ResultChecks {
    /** Throws the failure that result holds, if it is one. */
    public static void throwIfFailure(Object result) {
        // Does nothing for a plain value; only a Result failure throws.
        ResultKt.throwOnFailure(result);
    }

    private ResultChecks() {
    }
}
