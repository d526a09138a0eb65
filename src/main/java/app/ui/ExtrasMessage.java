/*
 * A LinkedHashMap whose put, remove and clear throw UnsupportedOperationException once the
 * immutable flag is set; mutableCopy returns an unflagged map with the same entries.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field of strings to strings; EMPTY and maps marked immutable can't be changed.
 */
public final class ExtrasMessage extends LinkedHashMap {
    public static final ExtrasMessage EMPTY = new ExtrasMessage();

    static {
        // Flagged after construction, since the constructor leaves every instance changeable.
        EMPTY.immutable = true;
    }

    public boolean immutable;

    public ExtrasMessage() {
    }

    public ExtrasMessage(Map entries) {
        super(entries);
    }

    /** A changeable copy of this map. */
    public ExtrasMessage mutableCopy() {
        return new ExtrasMessage(this);
    }

    private void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        // Null keys or values are rejected only after the mutability check, so a frozen map throws
        // UnsupportedOperationException first.
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
