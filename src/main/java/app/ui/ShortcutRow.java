package app.ui;

/**
 * The listed columns of a Shortcut row; also the stored form of an IntentShortcut (see
 * IntentShortcut.toInfo for how its fields map onto these). As a ComponentRef, type 0 rows name
 * a component of a user and others their shortcut id.
 */
public class ShortcutRow extends DbShortcut implements ComponentRef {
    /**
     * The row id; rows built by ShortcutMapper carry 0.
     */
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    public final ComponentCategory category;
    public final String sectionLabel;
    public final int type;
    public final int usage;
    public final Long customIconId;

    /**
     * Takes only the listed columns; icons, colours, time stamp and rank are not part of this
     * form.
     */
    public ShortcutRow(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String label, ComponentCategory category, String sectionLabel, int flags, int type, int usage, Long customIconId) {
        // flags is held by DbShortcut.
        super(flags);
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.category = category;
        this.sectionLabel = sectionLabel;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }

    @Override
    public int getKind() {
        // The row's type: 0 means the row names a component of a user, anything else a shortcut
        // id.
        return type;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getClassName() {
        return className;
    }

    @Override
    public long getUser() {
        return user;
    }

    /** The shortcut id (ComponentRef); the row id is the field id. */
    @Override
    public String getId() {
        return shortcutId;
    }
}
