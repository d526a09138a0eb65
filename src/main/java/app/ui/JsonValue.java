package app.ui;

/**
 * A JSON value (primitive, null, object or array); its string form is its JSON text.
 */
public abstract class JsonValue {
}
