/*
 * Abstract AppInfo base whose items can never be bound or reported as supported: bind always
 * throws UnsupportedOperationException and isSupported returns false. All subclasses share one
 * static AtomicInteger, idGenerator, and one companion object.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ViewItemBase extends AppInfo {
    public static final ViewItemCompanion Companion = new ViewItemCompanion();
    public static final AtomicInteger idGenerator = new AtomicInteger();

    @Override
    public final void bind(ItemBinder binder, View contentView, SearchConfig searchConfig, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    public ViewItemBase(PinRequest mainActivity, LauncherApp launcherApp, String label, ComponentCategory category, ItemIcon icon, Integer contentType, PackageTracker packageTracker) {
        super(mainActivity, launcherApp, label, category, icon, contentType, packageTracker);
    }
}
