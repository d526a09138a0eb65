/*
 * Declares a single method that returns a Class object.
 */
package app.ui;

public interface ClassProvider {
    Class getTargetClass();
}
