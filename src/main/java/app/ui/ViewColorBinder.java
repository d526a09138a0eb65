package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Colours the texts of a view tree: text in the primary colour with a soft shadow in the
 * secondary one, so they read on any wallpaper.
 */
public final class ViewColorBinder {
    public final View root;
    public final int primary;
    public final int secondary;

    public ViewColorBinder(View root, int primary, int secondary) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        // Colouring runs once, at construction; views added to the tree later keep their own
        // colours.
        apply(root);
    }

    private void apply(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextColor(primary);
            // Keeps a shadow radius the text already has; a text without one gets 2 pixels so the
            // shadow shows at all.
            float radius = text.getShadowRadius() > 0 ? text.getShadowRadius() : 2f;
            text.setShadowLayer(radius, text.getShadowDx(), text.getShadowDy(), secondary);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recurses into every child, so texts are coloured at any nesting depth.
                apply(group.getChildAt(i));
            }
        }
    }
}
