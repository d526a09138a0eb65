/*
 * Holds one Shortcut table row in final fields, plus four icon fields filled in after
 * construction, and serves that row through ShortcutEntry so that IntentShortcut can read it. Most
 * getters return one field unchanged. Some interface names differ from the column they read:
 * getTitle returns label and getUserSerial returns user. Flags are not stored here; they pass to
 * DbShortcut and come back through getFlags.
 */
package app.ui;

/**
 * One full row of the Shortcut table. Type is the launch path (0 deep shortcut, 1 intents,
 * 2 Sesame, 3 custom action, 4 URL); as a ShortcutEntry it gives IntentShortcut its fields.
 */
public class ShortcutInfo2 extends DbShortcut implements ShortcutEntry {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String categories;
    public final String label;
    public final String originalLabel;
    public final ComponentCategory category;
    public final String sectionLabel;
    public final byte[] originalIcon;
    public final long timeStamp;
    public final int type;
    public final int fallbackAppId;
    public final int appId;
    public final int usage;
    public final String iconRes;
    public final String longLabel;
    public final int rank;
    public final Long customIconId;
    /**
     * These four icon fields are not constructor parameters. ShortcutQuery assigns them after it
     * builds the row, so a row built any other way keeps null arrays and zero colours until
     * someone sets them.
     */
    public byte[] icon;
    public byte[] iconNotBadged;
    public int originalIconColor;
    public int iconColor;

    /**
     * The parameters follow the column list except for the four icon fields. Flags goes to the
     * DbShortcut superclass, and getFlags reads it back from there.
     */
    public ShortcutInfo2(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String categories, String label, String originalLabel, ComponentCategory category, String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, int usage, String iconRes, String longLabel, int rank, Long customIconId) {
        super(flags);
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.category = category;
        this.sectionLabel = sectionLabel;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconRes = iconRes;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public long getUserSerial() {
        // The user column holds a numeric user serial, and this getter exposes it under that name.
        return user;
    }

    @Override
    public String getTitle() {
        return label;
    }

    @Override
    public ComponentCategory getCategory() {
        return category;
    }

    @Override
    public int getLaunchType() {
        return type;
    }

    /** The icon source of the shortcut (its section label column). */
    @Override
    public String getLabel() {
        return sectionLabel;
    }

    /** The icon colour; 0 means none. */
    @Override
    public Integer getColor() {
        // Boxes the colour only when it is non-zero. With iconColor 0 the caller gets null, not a
        // zero colour. originalIconColor is never consulted.
        return iconColor != 0 ? iconColor : null;
    }

    /** The deep shortcut id or the URL, by type. */
    @Override
    public String getUrl() {
        return shortcutId;
    }

    @Override
    public String getIntentUris() {
        return launchIntents;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public Long getRank() {
        return customIconId;
    }

    @Override
    public String getShortLabel() {
        return className;
    }
}
