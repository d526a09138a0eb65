/*
 * A callback with no arguments and no result, run only for its side effect.
 */
package app.ui;

public interface Action {
    void perform();
}
