package app.ui;

import android.animation.Animator;

/**
 * A motion driven by an animator: hears the animator's start, cancel and end, and finishes by
 * telling its target that the change is done.
 */
public interface AnimationRunner {
    void onStart(Animator animator);

    void onCancel();

    void onEnd();

    /**
     * Called last, to tell the waiting target the change is done.
     */
    void finish(AnimationTarget target);
}
