package app.ui;

/**
 * One entry of the "what's new" list: the version it came with, its title, icon and message,
 * what its button does (an action applied to the Context the list is shown in; none when null)
 * and its display flags.
 */
public abstract class ChangelogItem {
    public final int version;
    public final int titleRes;
    public final int iconRes;
    public final int messageRes;
    public final Function action;
    public final int flags;

    /**
     * All fields are final, so an item can't change once it is built.
     */
    protected ChangelogItem(int version, int titleRes, int iconRes, int messageRes, Function action, int flags) {
        this.version = version;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.messageRes = messageRes;
        this.action = action;
        this.flags = flags;
    }
}
