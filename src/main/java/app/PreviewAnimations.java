/*
 * compute turns the two views' screen positions and sizes into the rects and scale of
 * PreviewAnimationData; animateFrame returns an unstarted ValueAnimator whose every frame sets
 * interpolated clip bounds and a rounded outline on the view, leaving start and listeners to the
 * caller.
 */
package app;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The geometry and the frame animation that move a wallpaper preview between its thumbnail and
 * the large view.
 */
public final class PreviewAnimations {
    private PreviewAnimations() {
    }

    public static PreviewAnimationData compute(View thumbnail, View large) {
        int[] thumbOnScreen = new int[2];
        int[] parentOnScreen = new int[2];
        thumbnail.getLocationOnScreen(thumbOnScreen);
        View parent = (View) large.getParent();
        if (parent != null) {
            parent.getLocationOnScreen(parentOnScreen);
        }
        // Subtracting the parent's screen position gives parent coordinates; with no parent the
        // offsets stay zero.
        float left = thumbOnScreen[0] - parentOnScreen[0];
        float top = thumbOnScreen[1] - parentOnScreen[1];
        RectF start = new RectF(left, top, left + thumbnail.getWidth(), top + thumbnail.getHeight());
        // Floored at 1 so the divisions below never divide by zero before the large view is laid
        // out.
        RectF end = new RectF(0, 0, Math.max(1, large.getWidth()), Math.max(1, large.getHeight()));
        // The larger ratio wins: a 200x100 thumbnail over a 1000x2000 view gives max(0.2, 0.05) =
        // 0.2.
        float scale = Math.max(start.width() / end.width(), start.height() / end.height());
        // A thumbnail with no size gives 0; falling back to 1 keeps the divisions below defined.
        if (scale <= 0f) {
            scale = 1f;
        }
        // The part of the large view that, scaled by `scale`, covers the thumbnail.
        float width = start.width() / scale;
        float height = start.height() / scale;
        // In that example width 1000 and height 500 are centred in end, so middle is (0, 750,
        // 1000, 1250).
        RectF middle = new RectF((end.width() - width) / 2f, (end.height() - height) / 2f,
                (end.width() + width) / 2f, (end.height() + height) / 2f);
        return new PreviewAnimationData(start, end, middle, scale);
    }

    /**
     * Clips the view from frame `from` to frame `to` while its corner radius goes from
     * startRadius to endRadius.
     */
    public static Animator animateFrame(View view, RectF from, RectF to, float startRadius, float endRadius) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            Rect clip = new Rect(
                    Math.round(to.left + (from.left - to.left) * t),
                    Math.round(to.top + (from.top - to.top) * t),
                    Math.round(to.right + (from.right - to.right) * t),
                    Math.round(to.bottom + (from.bottom - to.bottom) * t));
            float radius = startRadius + (endRadius - startRadius) * t;
            view.setClipBounds(clip);
            // A fresh provider holds this frame's rect and radius for the outline.
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(clip, radius);
                }
            });
            view.setClipToOutline(true);
        });
        return animator;
    }
}
