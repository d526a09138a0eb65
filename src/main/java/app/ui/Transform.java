package app.ui;

/**
 * A one-argument function, such as a dialog or sheet build block.
 */
public interface Transform extends Function {
}
