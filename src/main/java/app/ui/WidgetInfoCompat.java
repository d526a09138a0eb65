package app.ui;

import android.appwidget.AppWidgetProviderInfo;

/**
 * Widget provider values of later API levels.
 */
public final class WidgetInfoCompat {
    private WidgetInfoCompat() {
    }

    /** The height in cells the widget asks for (API 31+; 0 when it asks for none). */
    public static int getCellHeight(AppWidgetProviderInfo info) {
        // This field only exists from API 31, so callers must check the API level first.
        return info.targetCellHeight;
    }

    /** The widget's feature flags (API 28+). */
    public static int getFlags(AppWidgetProviderInfo info) {
        // This field only exists from API 28; check the API level before calling.
        return info.widgetFeatures;
    }
}
