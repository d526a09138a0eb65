package app.ui;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * Edge effects that stretch a RubberBandLayout instead of glowing.
 */
public final class RubberBandEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final RubberBandLayout layout;

    public RubberBandEdgeEffectFactory(RubberBandLayout layout) {
        this.layout = layout;
    }

    @Override
    public EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        // Left and right edges pull along x; top and bottom pull along y.
        boolean horizontal = direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT;
        // Pulls at the start edge move the content the other way from pulls at the end edge.
        float sign = direction == DIRECTION_LEFT || direction == DIRECTION_TOP ? -1f : 1f;
        // Size is read once when the effect is made, so a later resize keeps the old size.
        int size = horizontal ? view.getWidth() : view.getHeight();
        return new EdgeEffect(view.getContext()) {
            @Override
            public void onPull(float deltaDistance, float displacement) {
                // deltaDistance is a fraction of the view's length, so multiplying gives pixels:
                // 0.1 on a 1000-pixel list pulls 100.
                layout.pull(sign * deltaDistance * size, horizontal);
            }

            @Override
            public void onRelease() {
                layout.release();
            }

            @Override
            public boolean draw(android.graphics.Canvas canvas) {
                // Returns false so nothing is drawn and no redraw is asked for; the layout's
                // movement shows the pull.
                return false;
            }
        };
    }
}
