package app.ui;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The marker a suspend call returns when it suspended.
 */
public final class SuspendMarker {
    /**
     * Compare by identity; a suspend call returns this object only when it suspended.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
