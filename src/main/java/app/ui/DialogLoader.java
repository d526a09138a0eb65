package app.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The busy indicator of a dialog: shows its view and plays it while work is going on.
 */
public final class DialogLoader {
    public final View view;
    public boolean running;

    public DialogLoader(View view) {
        this.view = view;
    }

    public void start() {
        // running is set even when there is no view, so state checks do not depend on the layout.
        running = true;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // Any other view type is only made visible; it has no animation to play.
            if (view instanceof LottieAnimationView) {
                ((LottieAnimationView) view).playAnimation();
            }
        }
    }

    public void stop() {
        running = false;
        // Only the animation pauses: the view stays visible on its paused frame.
        if (view instanceof LottieAnimationView) {
            ((LottieAnimationView) view).pauseAnimation();
        }
    }
}
