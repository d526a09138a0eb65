package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.util.Comparator;

/**
 * An item the launcher lists: an app, a stored shortcut, a pinned tag. It belongs to a package of
 * a user (pinRequest, also named component), has its place (slot, also named itemId), a label and
 * a normalized category, and knows how it is launched and shown.
 */
public abstract class AppInfo {
    public static final AppInfoCompanion Companion = new AppInfoCompanion();
    public static final AppInfoComparator defaultComparator = new AppInfoComparator(false);
    public static final AppInfoComparator smartComparator = new AppInfoComparator(true);
    public static final Comparator<AppInfo> comparator = defaultComparator;

    public final PinRequest pinRequest;
    public final PinRequest component;
    public final LauncherApp slot;
    public final LauncherApp itemId;
    public final String packageName;
    public final String label;
    public final String name;
    public final String title;
    public final ComponentCategory category;
    public final ItemIcon icon;
    public final Integer color;
    public final PackageTracker tracker;
    public final Owner defaultOwner;
    /** The item's id as a shortcut id of its kind. */
    public final ShortcutId shortcutId;
    /** What the item launches when its shortcut id is of type 0. */
    public Object fallback;
    public int position;
    public boolean showFeedback;

    public AppInfo(PinRequest pinRequest, LauncherApp slot, String label, ComponentCategory category, ItemIcon icon, Integer color, PackageTracker tracker) {
        this.pinRequest = pinRequest;
        // component and itemId are the same objects as pinRequest and slot. The aliases cannot
        // diverge.
        this.component = pinRequest;
        this.slot = slot;
        this.itemId = slot;
        this.packageName = pinRequest.packageName;
        this.label = label;
        this.name = label;
        this.title = label;
        // A null category is derived from the label instead.
        this.category = category != null ? category : ComponentCategoryParser.normalize(label);
        this.icon = icon;
        this.color = color;
        this.tracker = tracker;
        // Null unless the tracker is also an Owner.
        this.defaultOwner = tracker instanceof Owner ? (Owner) tracker : null;
        // Example: slot index 4 gives the id "4", with the slot's kind.
        this.shortcutId = new ShortcutId(String.valueOf(slot.slotIndex), slot.kind);
        this.fallback = pinRequest;
    }

    public abstract boolean isSupported();

    /** Starts the package's launch activity; returns Unit. */
    public Object launchWith(Context context, boolean interactive, BaseContinuation continuation) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launch activity throws rather than silently doing nothing.
        if (intent == null) {
            throw new IllegalStateException("No launch activity for " + packageName);
        }
        // Required to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }

    /** Launches the item from a view in the given environment. */
    public void execute(LaunchEnvironment environment, View view, LaunchSource source, Bundle options) {
        // The cast assumes a DefaultLaunchEnvironment. Any other environment throws
        // ClassCastException.
        DefaultLaunchEnvironment env = (DefaultLaunchEnvironment) environment;
        // Launches before onLaunched, so a launch that throws is never reported.
        launchWith(env.context, true, null);
        env.onLaunched(((ReporterProvider) env.reporterProvider.getValue()).getReporter(), this, source, 0);
    }

    public void bind(ItemBinder binder, View contentView, SearchConfig searchConfig, Bundle options) {
        binder.bind(this, contentView, searchConfig, options);
    }

    public void showPreview(PreviewCallback callback, Rect bounds, Bundle bundle) {
        callback.onPreview(pinRequest, label, bounds, bundle);
    }

    public boolean isDynamic() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isRemovable() {
        return true;
    }

    public boolean isStandardLaunch() {
        return true;
    }

    public boolean canPin() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isHidden() {
        return false;
    }

    /** Whether the item can be shown and launched now. */
    public boolean isAvailable() {
        // Depends only on isEnabled and isVisible, so subclasses change it by overriding those.
        return isEnabled() && isVisible();
    }

    public Long getRank() {
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(i=" + slot + ")";
    }
}
