package app.ui;

import android.content.res.ColorStateList;
import android.view.View;

import dralalio.launcher.theming.ColorPalette;

/**
 * Colours the home screen's floating buttons with a palette: the primary colour behind, the
 * on-primary colour for the content.
 */
public class ThemeApplier {
    public void applyPalette(View view, ColorPalette palette) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        view.setBackgroundTintList(ColorStateList.valueOf(palette.primary));
        // Only image and text views get a content colour, e.g. a Button is a TextView; other views
        // get only the background tint.
        if (view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setImageTintList(ColorStateList.valueOf(palette.onPrimary));
        } else if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setTextColor(palette.onPrimary);
        }
    }
}
