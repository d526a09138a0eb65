package app;

import dralalio.launcher.R;

/**
 * The attributes AnalogClockView reads from its layout, in index order: border width, face
 * colour, hands colour, numbers colour, date text size, hands width, numbers text size, tick width.
 */
public final class AnalogClockStyleable {
    /**
     * The attribute ids; values read through ATTRS come back at these same indices.
     */
    public static final int[] ATTRS = R.styleable.AnalogClockView;

    private AnalogClockStyleable() {
    }
}
