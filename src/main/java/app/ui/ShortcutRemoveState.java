/*
 * Shortcut change state for removal; it passes its four collaborators to ShortcutChangeState and
 * also keeps its own public references to them.
 */
package app.ui;

import dralalio.launcher.savesystem.Database;

public final class ShortcutRemoveState extends ShortcutChangeState {

    /**
     * The same objects given to the superclass are stored again here, so both sets of references
     * always point to identical instances.
     */
    public final BackgroundRunner backgroundRunner;
    public final ActionMarker actionMarker;
    public final Database database;
    public final StateHolder state;

    public ShortcutRemoveState(BackgroundRunner backgroundRunner, ActionMarker actionMarker, Database database, StateHolder state) {
        super(backgroundRunner, actionMarker, database, state);
        this.backgroundRunner = backgroundRunner;
        this.actionMarker = actionMarker;
        this.database = database;
        this.state = state;
    }
}
