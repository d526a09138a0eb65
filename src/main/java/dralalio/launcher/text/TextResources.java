package dralalio.launcher.text;

import android.content.Context;

/**
 * Reads the app's text resources for the text formatting code.
 */
public class TextResources {
    public final Context context;

    /**
     * Keeps the context it is given; it has no other state.
     */
    public TextResources(Context context) {
        this.context = context;
    }
}
