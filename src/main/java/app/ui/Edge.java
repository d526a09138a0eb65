/*
 * Enumerates four edge constants, declared in the order top, bottom, left, right.
 */
package app.ui;

public enum Edge {
    TOP, BOTTOM, LEFT, RIGHT
}
