/*
 * Slides a view's Y from where it is now to a target, with a running flag and one-shot end
 * listeners that waiting callers can register.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;

/**
 * Moves a panel view to a y position; tells its end listeners once it gets there.
 */
public class PanelAnimation {
    public static final long DURATION_MS = 300L;

    public final View target;
    public boolean running;
    public final ArrayList<Runnable> endListeners = new ArrayList<>();

    public PanelAnimation(View target) {
        this.target = target;
    }

    public void animateTo(int y) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.Y, target.getY(), y);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(Interpolators.enter);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = false;
                // Listeners are copied and cleared before running, so each runs once and any added
                // during the run wait for the next end.
                ArrayList<Runnable> listeners = new ArrayList<>(endListeners);
                endListeners.clear();
                for (Runnable listener : listeners) {
                    listener.run();
                }
            }
        });
        // Set before start so that a caller checking running right away sees the animation as in
        // progress.
        running = true;
        animator.start();
    }
}
