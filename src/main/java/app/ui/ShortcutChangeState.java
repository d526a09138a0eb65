package app.ui;

import dralalio.launcher.savesystem.Database;

/**
 * What a shortcut change needs: the runner it works on, the item store to update (an
 * ActionMarker such as ItemRepository), the database and the state that shows the items.
 * ShortcutAddState and ShortcutRemoveState are this under their own names.
 */
public class ShortcutChangeState {
    public final BackgroundRunner owner;
    public final ActionMarker settings;
    public final Database database;
    public final StateHolder environment;

    /**
     * All four collaborators are kept as given; none is checked for null here.
     */
    public ShortcutChangeState(BackgroundRunner owner, ActionMarker settings, Database database, StateHolder environment) {
        this.owner = owner;
        this.settings = settings;
        this.database = database;
        this.environment = environment;
    }
}
