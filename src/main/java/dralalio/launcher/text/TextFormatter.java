package dralalio.launcher.text;

import android.content.Context;

import app.ui.FilterKindTwentyTwo;

/**
 * Formats the texts the launcher shows.
 */
public class TextFormatter implements FilterKindTwentyTwo {
    public final Context context;

    /**
     * Keeps the context it is given; it has no other state.
     */
    public TextFormatter(Context context) {
        this.context = context;
    }
}
