/*
 * Opens url in whichever app handles a view intent when apply is called; the clicked view passed
 * in is ignored, and the result is always Defaults.INSTANCE.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address when a link is clicked (kind 7); a kind-switch for link actions.
 */
public class LinkClickHandler implements Function {
    public final int kind;
    public final Context context;
    public final String url;

    public LinkClickHandler(int kind, Context context, String url) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    @Override
    public Object apply(Object view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logError(e);
        }
        return Defaults.INSTANCE;
    }
}
