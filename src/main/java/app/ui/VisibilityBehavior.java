package app.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

import dralalio.launcher.screen.CustomExtendedFab;

/**
 * A visibility change of an extended floating action button: animated with the motion spec the
 * subclass names, or done at once when the button is not laid out or not showing.
 */
public abstract class VisibilityBehavior implements AnimationRunner {
    public final CustomExtendedFab view;
    public final VisibilityTracker tracker;

    public VisibilityBehavior(CustomExtendedFab view, VisibilityTracker tracker) {
        this.view = view;
        this.tracker = tracker;
    }

    /**
     * Called once the change is done, with the request that asked for it.
     */
    public abstract void onVisibilityRequested(VisibilityRequest request);

    public abstract int getHideMotionSpecResId();

    public void onAnimationCancel() {
        // Clears the reference to the cancelled animator so a later change does not cancel it
        // again.
        tracker.currentAnimator = null;
    }

    public abstract void onAnimationEnd();

    /**
     * Applies the change at once, without animation.
     */
    public abstract void onHidden();

    /**
     * Whether the change is already done or under way, so running it again would do nothing.
     */
    public abstract boolean isOrWillBeShown();

    public abstract void onAnimationStart(Animator animator);

    /**
     * Runs the change for the request: animated when the button is laid out and visible,
     * otherwise applied straight away.
     */
    public void run(VisibilityRequest request) {
        // Returns without finishing, so the request's callback is not called when the change is
        // already done or running.
        if (isOrWillBeShown()) {
            return;
        }
        // Only a laid-out, visible button animates; otherwise the change is applied at once.
        if (view.isLaidOut() && view.getVisibility() == View.VISIBLE) {
            // The animator comes from the resource the subclass names and is loaded fresh on each
            // run.
            Animator animator = AnimatorInflater.loadAnimator(view.getContext(), getHideMotionSpecResId());
            animator.setTarget(view);
            // The listener carries the request, so the end of the animation can hand it on to
            // finish.
            animator.addListener(new AnimatorStateListener(this, request));
            animator.start();
            return;
        }
        // Without animation the change is applied first, then the request is finished straight
        // away.
        onHidden();
        finish(request);
    }

    @Override
    public void onStart(Animator animator) {
        onAnimationStart(animator);
    }

    @Override
    public void onCancel() {
        onAnimationCancel();
    }

    @Override
    public void onEnd() {
        onAnimationEnd();
    }

    @Override
    public void finish(AnimationTarget target) {
        // A target of any other type than VisibilityRequest fails this cast.
        onVisibilityRequested((VisibilityRequest) target);
    }
}
