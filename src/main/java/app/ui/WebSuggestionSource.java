package app.ui;

import android.content.Context;

/**
 * Supplies web search suggestions for the text typed into the search bar.
 */
public class WebSuggestionSource {
    /**
     * Stored at construction and never replaced.
     */
    public final Context context;

    public WebSuggestionSource(Context context) {
        this.context = context;
    }
}
