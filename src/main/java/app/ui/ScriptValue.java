package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value of the app's script language: converts to boolean, number and text, and answers method
 * calls.
 */
public interface ScriptValue {
    /**
     * The return types are boxed, so a result may be null; unbox with care.
     */
    Boolean toBoolean();

    Double toDouble();

    /**
     * The elements of an iterable value, or null when the value can't be iterated.
     */
    Iterator iterator();

    ScriptValue copy();

    ScriptValue callMethod(String method, ScriptContext scope, ArrayList args);

    String toDisplayString();
}
