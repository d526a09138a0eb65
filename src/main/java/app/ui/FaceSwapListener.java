package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Ends the first quarter turn of a coin flip: once the coin stands edge-on it shows the next face
 * (kind 0 the first face, 1 the second) and the flip goes on. A cancelled turn changes nothing.
 */
public final class FaceSwapListener extends AnimatorListenerAdapter {
    public final CancellableContinuation<Unit> continuation;
    public final ImageView target;
    public final Drawable face;
    public final int kind;
    private boolean cancelled;

    public FaceSwapListener(CancellableContinuation<Unit> continuation, ImageView target, Drawable face, int kind) {
        this.continuation = continuation;
        this.target = target;
        this.face = face;
        this.kind = kind;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Animator calls onAnimationEnd after a cancel as well; this flag keeps that end from
        // swapping the face.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped when the waiting coroutine was cancelled or already resumed, so it is never
        // resumed twice.
        if (cancelled || !continuation.isActive()) {
            return;
        }
        // The face is set before resuming, so the next quarter turn starts with the new face
        // showing.
        target.setImageDrawable(face);
        continuation.resumeWith(Unit.INSTANCE);
    }
}
