package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Ends the second quarter turn of a coin flip (kind 1 after the first face, 2 after the second)
 * and lets the flip go on; a cancelled turn does not resume it.
 */
public final class FlipPhaseListener extends AnimatorListenerAdapter {
    public final CancellableContinuation<Unit> continuation;
    public final int kind;
    private boolean cancelled;

    public FlipPhaseListener(CancellableContinuation<Unit> continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel, and this flag stops that end call
        // from resuming the flip.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // isActive is false once the continuation has been resumed or cancelled, so this skip
        // prevents a second resume.
        if (cancelled || !continuation.isActive()) {
            return;
        }
        continuation.resumeWith(Unit.INSTANCE);
    }
}
