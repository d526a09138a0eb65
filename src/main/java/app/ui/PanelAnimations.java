package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Waits for panel animations.
 */
public final class PanelAnimations {
    private PanelAnimations() {
    }

    /**
     * Waits until the animation has ended (at once when it isn't running); a suspending call.
     */
    public static Object awaitEnd(PanelAnimation animation, Continuation<?> continuation) {
        // Not running means no end is coming, so return without suspending.
        if (!animation.running) {
            return Unit.INSTANCE;
        }
        // Intercepted so resuming goes through the caller's dispatcher.
        Continuation<?> resume = IntrinsicsKt.intercepted(continuation);
        animation.endListeners.add(() -> resume.resumeWith(Unit.INSTANCE));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
