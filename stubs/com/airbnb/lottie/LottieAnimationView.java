// Stand-in for com.airbnb.lottie.LottieAnimationView: an image view that plays, pauses and tints its animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows an animation; the stand-in keeps whether it is playing and its progress, and tints the
 * image with a colour filter.
 */
public class LottieAnimationView extends ImageView {
    private boolean animating;
    private float progress;
    private int repeatCount;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only sets the flag; progress never advances here, while Lottie plays it.
     */
    public void playAnimation() {
        animating = true;
    }

    public void resumeAnimation() {
        animating = true;
    }

    public void pauseAnimation() {
        animating = false;
    }

    public void cancelAnimation() {
        animating = false;
        progress = 0f;
    }

    public boolean isAnimating() {
        return animating;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int count) {
        this.repeatCount = count;
    }
}
