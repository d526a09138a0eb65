/*
 * Only the end callback is overridden, since AnimatorListenerAdapter leaves the others empty; a
 * cancelled animator also reaches onAnimationEnd, so the reset runs either way.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.RectF;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ends a preview's collapse: the large view is hidden and reset, then onEnd runs.
 */
public final class PreviewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final RectF frame;
    public final Function0<Unit> onEnd;

    public PreviewAnimatorListener(View view, RectF frame, Function0<Unit> onEnd) {
        this.view = view;
        this.frame = frame;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
        view.setClipBounds(null);
        view.setClipToOutline(false);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        // Runs last, so onEnd finds the view hidden, unclipped, at scale 1 and with no offset.
        onEnd.invoke();
    }
}
