package app.ui;

import android.view.View;

/**
 * The wallpaper screen's text input and the "learn more" text below it.
 */
public final class WallpaperBindings {
    /**
     * Plain View references, fixed once bound.
     */
    public final View addTextInput;
    public final View buildLearnMoreText;

    public WallpaperBindings(View addTextInput, View buildLearnMoreText) {
        this.addTextInput = addTextInput;
        this.buildLearnMoreText = buildLearnMoreText;
    }
}
