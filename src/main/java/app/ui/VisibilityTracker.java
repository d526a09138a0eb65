package app.ui;

import android.animation.Animator;

/**
 * Holds the animator that currently drives a view, so a new one can cancel it.
 */
public final class VisibilityTracker {
    /**
     * VisibilityBehavior sets this to null when its animation is cancelled.
     */
    public Animator currentAnimator;
}
