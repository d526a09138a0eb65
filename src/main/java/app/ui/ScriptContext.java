package app.ui;

/**
 * The scope a script method call runs in.
 */
public class ScriptContext {
}
