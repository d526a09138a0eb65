package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows a floating action button with a fade-and-grow animation and keeps the animation state:
 * 0 idle, 1 hiding, 2 showing, plus the running animator.
 */
public final class VisibilityAnimationHost {
    public final FloatingActionButton hostView;
    public int animState;
    public Animator currentAnimator;

    public VisibilityAnimationHost(FloatingActionButton hostView) {
        this.hostView = hostView;
    }

    /**
     * Animates the button in; the listener, if any, hears when it is shown.
     */
    public void show(boolean fromUser, VisibilityListener listener) {
        // Cancels a running show or hide first, so an earlier animator stops driving these
        // properties.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // Starts from fully transparent at zero size, so the animation begins from nothing even if
        // the button was partly shown.
        hostView.setAlpha(0f);
        hostView.setScaleX(0f);
        hostView.setScaleY(0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(hostView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(hostView, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(hostView, View.SCALE_Y, 0f, 1f));
        // The listener gets this host, fromUser and the caller's listener, to report how the
        // animation ends.
        set.addListener(new AnimatorStateListener(this, fromUser, listener));
        set.start();
    }
}
