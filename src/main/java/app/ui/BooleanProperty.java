package app.ui;

import java.util.HashMap;

/**
 * A boolean value per owner object.
 */
public final class BooleanProperty {
    public final HashMap<Object, Object> values = new HashMap<>();

    public void set(Object owner, boolean value) {
        values.put(owner, Boolean.valueOf(value));
    }
}
