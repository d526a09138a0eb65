package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * The small image of the rename dialog (kind 23): the icon of the app being renamed.
 */
public final class AppIconProvider implements IconProvider {
    public final PromptSource source;
    public final int kind;

    public AppIconProvider(PromptSource source, kotlin.coroutines.Continuation completion, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Drawable dialogClosedCallback(Context context) {
        // An uninstalled package or any runtime failure yields null, so callers must handle a
        // missing icon.
        try {
            return context.getPackageManager().getApplicationIcon(source.item.packageName);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
