package app.ui;

/**
 * The variables an expression is evaluated against.
 */
public class Environment {
}
