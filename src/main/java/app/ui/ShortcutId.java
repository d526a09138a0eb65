/*
 * A key made of a string id and a numeric type, so the same string under two types stays distinct
 * in sets and maps.
 */
package app.ui;

import java.util.Objects;

/**
 * A shortcut's id with its type (0 apps, 2 stored shortcuts, ...).
 */
public class ShortcutId {
    public final String id;
    public final int type;

    public ShortcutId(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    /**
     * Equal only when both type and id match, with id compared through Objects.equals; hashCode
     * uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ShortcutId && type == ((ShortcutId) o).type && Objects.equals(id, ((ShortcutId) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type);
    }

    /**
     * Type 2 with id "x" prints as "2:x".
     */
    @Override
    public String toString() {
        return type + ":" + id;
    }
}
