/*
 * Wraps a request's extras map and leaves equality, hashing and text to that map.
 */
package app.ui;

import java.util.Map;

/**
 * Extra values attached to a request.
 */
public final class Extras {
    public final Map map;

    public Extras(Map map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the maps hold equal entries, even as different instances.
        return other instanceof Extras && map.equals(((Extras) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(" + map + ")";
    }
}
