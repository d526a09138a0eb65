package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener of the scrollbar; kind 6 ends the press animation: the bump stops fading,
 * and once the finger is up the handle offset goes back to rest.
 */
public final class PressAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public PressAnimatorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 6: {
                ScrollbarGestureController c = (ScrollbarGestureController) owner;
                // The fling flag is cleared whether or not the finger is still down.
                c.flinging = false;
                // While the finger is still dragging, the handle keeps its offset and progress.
                // Only a released finger resets them to rest.
                if (!c.dragging) {
                    c.handleOffset = 0f;
                    c.dragProgress = 0f;
                }
                // Redraws so the reset shows without waiting for another change.
                c.invalidateScrollbar();
                return;
            }
            default:
                // Any other kind fails at once.
                throw new IllegalStateException("Unknown listener kind " + kind);
        }
    }
}
