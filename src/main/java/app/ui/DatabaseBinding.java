/*
 * Groups a binding source, a save-slot loader and a payload, and copies the loader's database at
 * construction.
 */
package app.ui;

import dralalio.launcher.savesystem.Database;

public final class DatabaseBinding {
    public final BindingSource source;
    public final SaveSlotLoader slot;
    public final Object payload;
    public final Database database;

    public DatabaseBinding(BindingSource source, SaveSlotLoader slot, Object payload) {
        this.source = source;
        this.slot = slot;
        this.payload = payload;
        // Read once here, so later changes to slot.database don't show, and a null slot throws
        // NullPointerException.
        this.database = slot.database;
    }
}
