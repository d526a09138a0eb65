package app.ui;

/**
 * What the shortcut refresh needs: the mapper's source, the database, the user profiles and the
 * controller that asks the system for shortcuts.
 */
public class ShortcutLoader {
    public final ShortcutSourceHolder provider;
    public final dralalio.launcher.savesystem.Database database;
    public final UserSource users;
    public final NougatShortcutController host;

    /**
     * All four are kept as given; the refresh reads the mapper through provider.
     */
    public ShortcutLoader(ShortcutSourceHolder provider, dralalio.launcher.savesystem.Database database,
                          UserSource users, NougatShortcutController host) {
        this.provider = provider;
        this.database = database;
        this.users = users;
        this.host = host;
    }
}
