package app.ui;

import java.util.ArrayList;

/**
 * Gives the device's user profiles that the launcher shows apps for.
 */
public interface UserSource {
    /**
     * Elements are UserHandle objects; getUserState casts each one.
     */
    ArrayList getUsers();
}
