/*
 * Wraps a Java string as a script value, with null stored as empty text. Truth is non-emptiness,
 * and numbers come from parsing the trimmed text. Calls succeed only for toString. Equality and
 * hashing follow the wrapped text, so two wrappers of the same string are interchangeable as map
 * keys.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Script wrapper for a string; it iterates over its characters as one-character strings.
 */
public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value != null ? value : "";
    }

    @Override
    public Boolean toBoolean() {
        // An empty string is false, any other is true.
        return !value.isEmpty();
    }

    @Override
    public Double toDouble() {
        // Blank text converts to 0 and unparsable text to NaN instead of throwing: " 2.5 " gives
        // 2.5 and "abc" gives NaN.
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public Iterator iterator() {
        // Each char becomes its own wrapper, so a surrogate pair yields two separate halves.
        ArrayList<ScriptValue> chars = new ArrayList<>();
        for (int i = 0; i < value.length(); i++) {
            chars.add(new StringValue(String.valueOf(value.charAt(i))));
        }
        return chars.iterator();
    }

    @Override
    public ScriptValue copy() {
        return new StringValue(value);
    }

    @Override
    public ScriptValue callMethod(String method, ScriptContext scope, ArrayList args) {
        if ("toString".equals(method)) {
            return new StringValue(value);
        }
        throw new IllegalArgumentException("\"" + value + "\"." + method + " is not a function.");
    }

    @Override
    public String toDisplayString() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringValue && value.equals(((StringValue) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
