package app.ui;

import android.os.Build;

/**
 * Platform features by API level.
 */
public final class SdkLevels {
    /**
     * WallpaperManager takes FLAG_SYSTEM / FLAG_LOCK from API 24.
     */
    public static final boolean wallpaperFlagsSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    /**
     * The class only holds the flag and is not meant to be built.
     */
    private SdkLevels() {
    }
}
