package app.ui;

import android.animation.ValueAnimator;

/**
 * Applies a scrollbar animator's value. Kind 0 (show/hide) fades and scales the handle; kind 1
 * (press) sets the blend between the finger and the resting offset and eases the anchor.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollbarGestureController controller;
    public final ValueAnimator animator;
    public final int kind;

    public AnimatorUpdateHandler(ScrollbarGestureController controller, ValueAnimator animator, int kind) {
        this.controller = controller;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ScrollbarGestureController c = controller;
        // The cast assumes a float animator such as ofFloat. An int animator throws
        // ClassCastException here.
        float value = (Float) animator.getAnimatedValue();
        switch (kind) {
            case 0:
                // Alpha and both scales share one value, so 0.5 gives a half-faded, half-size
                // handle.
                c.handleView.setAlpha(value);
                c.handleView.setScaleX(value);
                c.handleView.setScaleY(value);
                c.invalidateScrollbar();
                return;
            // Every kind other than 0 is treated as the press animation.
            default:
                c.blendFactor = value;
                // After the finger lifts, the reversing press animation fades the bump out.
                c.flinging = !c.dragging;
                c.smoothScrollStep();
                c.invalidateScrollbar();
        }
    }
}
