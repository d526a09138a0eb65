/*
 * Hide-motion behavior for the home screen's extended FAB. It shares the running animator through
 * the tracker, and keeps a canceled flag and the fab's animState. onAnimationStart cancels any
 * previous animator, registers the new one and marks the fab VISIBLE with animState 1.
 * onAnimationEnd clears the tracker, resets animState to 0 and sets the fab GONE only if no cancel
 * arrived in between. onVisibilityRequested skips the animation when the page state is in mode 2
 * or 3.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;

public final class FabHideBehavior extends VisibilityBehavior {
    public boolean canceled;
    public final CustomExtendedFab fab;

    public FabHideBehavior(CustomExtendedFab customExtendedFab, VisibilityTracker visibilityTracker) {
        super(customExtendedFab, visibilityTracker);
        this.fab = customExtendedFab;
    }

    @Override
    public final void onVisibilityRequested(VisibilityRequest visibilityRequest) {
        UiState state;
        int mode;
        if (visibilityRequest != null && !((HomeActivity) visibilityRequest.activity).isDestroyed() && (state = ((PageStore) visibilityRequest.viewModel).liveState.getValue()) != null) {
            mode = state.mode;
        } else {
            mode = 0;
        }
        // mode falls back to 0 when the request is null, the activity is destroyed or no state is
        // posted, so a null request never reaches the casts below.
        if (mode == 3 || mode == 2) {
            ((Cancelable) visibilityRequest.callback).cancel();
            CustomExtendedFab customExtendedFab = (CustomExtendedFab) visibilityRequest.view;
            customExtendedFab.performMotion(0, null);
            customExtendedFab.motionApplied = true;
        }
    }

    @Override
    public final int getHideMotionSpecResId() {
        return R.animator.mtrl_extended_fab_hide_motion_spec;
    }

    @Override
    public final void onAnimationCancel() {
        super.onAnimationCancel();
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd() {
        this.tracker.currentAnimator = null;
        CustomExtendedFab customExtendedFab = this.fab;
        customExtendedFab.animState = 0;
        // onAnimationCancel sets canceled before the end callback, so an interrupted hide leaves
        // the fab visible.
        if (!this.canceled) {
            customExtendedFab.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onHidden() {
        this.fab.setVisibility(View.GONE);
    }

    @Override
    public final boolean isOrWillBeShown() {
        boolean shown;
        CustomExtendedFab customExtendedFab = this.fab;
        // Visible with animState 1 gives true; not visible with any animState except 2 gives true,
        // e.g. GONE with animState 0 returns true.
        if (customExtendedFab.getVisibility() == View.VISIBLE) {
            if (customExtendedFab.animState == 1) {
                shown = true;
            } else {
                shown = false;
            }
        } else if (customExtendedFab.animState != 2) {
            shown = true;
        } else {
            shown = false;
        }
        return shown;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only one animator is kept at a time: the previous one is canceled before the new one is
        // stored in the shared tracker.
        Animator running = this.tracker.currentAnimator;
        if (running != null) {
            running.cancel();
        }
        this.tracker.currentAnimator = animator;
        // Cleared so a cancel from an earlier run doesn't stop this run from hiding the fab at its
        // end.
        this.canceled = false;
        CustomExtendedFab customExtendedFab = this.fab;
        customExtendedFab.setVisibility(View.VISIBLE);
        customExtendedFab.animState = 1;
    }
}
