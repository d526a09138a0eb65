package app.ui;

import java.util.HashMap;

/**
 * Resources loaded for the home screen (fonts, icons), kept until reloaded.
 */
public class ResourceHelper {
    public final HashMap<String, Object> cache = new HashMap<>();
    /**
     * Rises by one on each reload, so comparing it shows whether a reload happened since.
     */
    public int version;

    /**
     * Drops what was loaded, so it is loaded again with the current settings.
     */
    public void reload() {
        cache.clear();
        version++;
    }
}
