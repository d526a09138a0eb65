package app.ui;

import android.os.UserHandle;

/**
 * A tag pinned to the app list (slot kind 1 at the tag's id).
 */
public class PinnedEntry extends AppInfo {
    public final TagEntry tag;

    public PinnedEntry(TagEntry tag, UserHandle user) {
        super(new PinRequest(LauncherConstants.value, user), new LauncherApp(1, tag.id), tag.name, null, null, null, null);
        this.tag = tag;
        this.position = tag.position;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isVisible() {
        // Only the tag's hidden bit decides; other tag flags leave the entry visible.
        return (tag.flags & SystemAppInfo.FLAG_HIDDEN) == 0;
    }
}
