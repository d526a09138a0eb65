/*
 * Answers ShortcutHandler at once with a boxed Boolean. The pinned, interactive and continuation
 * arguments are ignored.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Launches a stored shortcut: its intents, or else its URL; answers whether anything started.
 */
public final class ShortcutLauncher implements ShortcutHandler {
    public final Context context;

    public ShortcutLauncher(Context context) {
        this.context = context;
    }

    @Override
    public Object handle(IntentShortcut shortcut, boolean pinned, boolean interactive, BaseContinuation continuation) {
        // Intents win. A shortcut with both intents and a URL starts only its intents, and an
        // empty array falls through to the URL.
        if (shortcut.intents.length > 0) {
            context.startActivities(shortcut.intents);
            return Boolean.TRUE;
        }
        // The URL opens as a view intent in a new task. A null or empty URL returns FALSE.
        if (shortcut.url != null && !shortcut.url.isEmpty()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shortcut.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
