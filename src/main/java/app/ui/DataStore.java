package app.ui;

import java.util.HashMap;

/**
 * Named values kept by a state holder.
 */
public final class DataStore {
    /**
     * Raw map, so keys and values are not type-checked; readers must cast.
     */
    public final HashMap values = new HashMap();
}
