/*
 * Serves three animation roles with one listener class, chosen by which constructor sets mode. In
 * mode 0 it forwards start, cancel and end to an AnimationRunner, and on end calls finish with the
 * target unless the run was cancelled. In mode 1 it swaps visibility between two views, and the
 * flag picks whether start or end does the swap. In mode 2 it records the running animator and
 * state 2 on a VisibilityAnimationHost at start and clears them at end. The source and target
 * fields hold different types in each mode, so every callback casts them by mode.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object source;
    public final Object target;
    /**
     * In mode 0 this is set by onAnimationCancel and reset on each start; in modes 1 and 2 it is
     * the fixed constructor flag.
     */
    public boolean cancelled;

    public AnimatorStateListener(AnimationRunner runner, AnimationTarget animationTarget) {
        this.mode = 0;
        this.source = runner;
        this.target = animationTarget;
    }

    public AnimatorStateListener(boolean cancelled, View source, View target) {
        this.mode = 1;
        this.cancelled = cancelled;
        this.source = source;
        this.target = target;
    }

    public AnimatorStateListener(VisibilityAnimationHost host, boolean cancelled, VisibilityListener listener) {
        this.mode = 2;
        // In this mode target holds the host and source holds the listener, the reverse of the
        // argument order.
        this.target = host;
        this.cancelled = cancelled;
        this.source = listener;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                // Set before end is delivered, so onAnimationEnd skips finish for a cancelled run.
                this.cancelled = true;
                ((AnimationRunner) this.source).onCancel();
                return;
            default:
                // Modes 1 and 2 take no action on cancel.
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                AnimationRunner runner = (AnimationRunner) this.source;
                runner.onEnd();
                // onEnd runs for every end, but finish only runs when no cancel came since the
                // last start.
                if (!this.cancelled) {
                    runner.finish((AnimationTarget) this.target);
                    return;
                }
                return;
            case 1:
                View view = (View) this.target;
                // The source hides and the target shows at full alpha. onAnimationStart does the
                // reverse when the flag is true.
                if (!this.cancelled) {
                    ((View) this.source).setVisibility(View.INVISIBLE);
                    view.setAlpha(1.0f);
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                VisibilityAnimationHost host = (VisibilityAnimationHost) this.target;
                // Undoes what onAnimationStart set (state 2 and the animator) once the run is
                // over.
                host.animState = 0;
                host.currentAnimator = null;
                VisibilityListener listener = (VisibilityListener) this.source;
                if (listener != null) {
                    listener.delegate.getClass();
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ((AnimationRunner) this.source).onStart(animator);
                // Cleared after onStart so a restarted animator does not carry the previous run's
                // cancel into its end.
                this.cancelled = false;
                return;
            case 1:
                View view = (View) this.target;
                if (this.cancelled) {
                    ((View) this.source).setVisibility(View.VISIBLE);
                    view.setAlpha(0.0f);
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            default:
                VisibilityAnimationHost host = (VisibilityAnimationHost) this.target;
                // The constructor flag is passed through as the second argument of
                // setInternalVisibility.
                host.hostView.setInternalVisibility(View.VISIBLE, this.cancelled);
                host.animState = 2;
                host.currentAnimator = animator;
                return;
        }
    }
}
