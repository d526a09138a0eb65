package app.ui;

import android.os.Build;

/**
 * Which Android version the device runs.
 */
public final class Sdk {
    /** Android 12 (API 31) or later. */
    public static final boolean atLeastS = Build.VERSION.SDK_INT >= 31;

    /**
     * Each flag is read once, when the class loads. The private constructor keeps the class from
     * being built.
     */
    private Sdk() {
    }

    /** Android 9 (API 28) or later. */
    public static final boolean atLeastP = Build.VERSION.SDK_INT >= 28;

    /** Android 11 (API 30) or later. */
    public static final boolean atLeastR = Build.VERSION.SDK_INT >= 30;
}
