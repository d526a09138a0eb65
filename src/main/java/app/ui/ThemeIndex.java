package app.ui;

import android.content.Context;

import dralalio.launcher.R;

import java.io.InputStream;

/**
 * The theme index that the app ships (res/raw/themes.json).
 */
public final class ThemeIndex {
    public final Context context;

    public ThemeIndex(Context context) {
        this.context = context;
    }

    public InputStream open() {
        // Opens a new stream on each call; the caller must close it.
        return context.getResources().openRawResource(R.raw.themes);
    }
}
