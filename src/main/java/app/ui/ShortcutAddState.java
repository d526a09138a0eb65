package app.ui;

import dralalio.launcher.savesystem.Database;

/**
 * The collaborators that adding or changing a package's shortcuts needs.
 */
public class ShortcutAddState extends ShortcutChangeState {
    /**
     * Adds nothing to ShortcutChangeState; only the type tells add states apart.
     */
    public ShortcutAddState(BackgroundRunner owner, ActionMarker settings, Database database, StateHolder environment) {
        super(owner, settings, database, environment);
    }
}
