/*
 * Groups a background runner, an action marker and the database in one holder whose final fields
 * are set only by the constructor.
 */
package app.ui;

import dralalio.launcher.savesystem.Database;

public final class SaveContext {

    public final BackgroundRunner owner;
    public final ActionMarker settings;
    public final Database database;

    public SaveContext(BackgroundRunner owner, ActionMarker settings, Database database) {
        this.owner = owner;
        this.settings = settings;
        this.database = database;
    }
}
