package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Settings fetched from the backend, by key. A list setting is a comma-separated value.
 */
public class RemoteSettings {
    /** Source of a fetched value. */
    public static final int SOURCE_REMOTE = 2;

    public final HashMap<String, String> values = new HashMap<>();

    public void put(String key, String value) {
        // A later put for the same key replaces the earlier value.
        values.put(key, value);
    }

    /** The list under key, or null when there is none. */
    public List<Object> read(String key) {
        String value = values.get(key);
        if (value == null) {
            // A missing key gives null, while a value with only commas or spaces gives an empty
            // list.
            return null;
        }
        ArrayList<Object> items = new ArrayList<>();
        // Example: "a, ,b ," gives [a, b], because parts are trimmed and blank ones dropped.
        for (String part : value.split(",")) {
            if (!part.trim().isEmpty()) {
                items.add(part.trim());
            }
        }
        return items;
    }

    /** The value under key with its source; source 0 when none was fetched. */
    public RemoteValue readBounded(String key) {
        String value = values.get(key);
        // A missing key gives source 0, never null.
        return value == null ? new RemoteValue(0, "") : new RemoteValue(SOURCE_REMOTE, value);
    }
}
