package app.ui;

import android.content.Context;

/**
 * An icon pack, by its package; the empty package means the system icons.
 */
public final class IconPack {
    /**
     * The one shared system pack; from returns this same instance on every fallback.
     */
    public static final IconPack SYSTEM = new IconPack("", null);

    public final String packageName;
    public final CharSequence label;

    public IconPack(String packageName, CharSequence label) {
        this.packageName = packageName;
        this.label = label;
    }

    /**
     * The pack for a package name; the system icons for none or for a package not installed.
     */
    public static IconPack from(String packageName, Context context) {
        // Null and empty both mean the system icons, with no package lookup.
        if (packageName == null || packageName.isEmpty()) {
            return SYSTEM;
        }
        try {
            CharSequence label = context.getPackageManager()
                    .getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
            return new IconPack(packageName, label);
        } catch (Exception e) {
            return SYSTEM;
        }
    }
}
