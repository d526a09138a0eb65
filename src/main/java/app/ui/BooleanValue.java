/*
 * Boolean script value that converts to a number, a string or a display string and supports only
 * the toString method when called from a script. Values are compared and hashed by their boolean.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements ScriptValue {

    public final boolean value;

    public BooleanValue(Boolean value) {
        // A null Boolean is stored as false.
        this.value = value != null ? value : false;
    }

    @Override
    public final Boolean toBoolean() {
        return this.value;
    }

    @Override
    public final Double toDouble() {
        // true gives 1.0 and false gives 0.0.
        return true != this.value ? 0.0d : 1.0d;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final Iterator iterator() {
        // Booleans are not iterable here, so null is returned.
        return null;
    }

    @Override
    public final ScriptValue copy() {
        return new BooleanValue(this.value);
    }

    @Override
    public final ScriptValue callMethod(String method, ScriptContext scope, ArrayList args) {
        // toString is the only callable method and returns "true" or "false" as a StringValue.
        if ("toString".equals(method)) {
            return new StringValue(Boolean.toString(this.value));
        }
        // For example, calling foo on true throws "true.foo is not a function."
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + method + " is not a function.");
    }

    @Override
    public final String toDisplayString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanValue)) {
            return false;
        }
        BooleanValue other = (BooleanValue) o;
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean's hash, so equal BooleanValues hash alike.
        return Boolean.valueOf(this.value).hashCode();
    }
}
