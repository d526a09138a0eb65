package app.ui;

import android.content.Context;

import dralalio.launcher.R;

/**
 * A web search engine the search can hand a query to: its number in the settings, its name and
 * icon, and the address pattern that the encoded query is put into.
 */
public class SearchEngine {
    /**
     * Boxed, so a settings number may be null. The default engine uses 0.
     */
    public final Integer value;
    public final int labelRes;
    public final int iconRes;
    /**
     * An ARGB colour int.
     */
    public final int iconColor;
    public final String pattern;

    public SearchEngine(Integer value, int labelRes, int iconRes, int iconColor, String pattern) {
        this.value = value;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.pattern = pattern;
    }

    /**
     * The engine that web searches use unless the user picks another; its address pattern comes
     * from the app's resources.
     */
    public static SearchEngine byDefault(Context context) {
        // The pattern is read from resources on every call, so it follows the current
        // configuration.
        return new SearchEngine(0, R.string.search_engine_default, R.drawable.ic_search_engine_default, 0xFF5F6368,
                context.getString(R.string.search_engine_default_pattern));
    }
}
