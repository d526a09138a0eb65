/*
 * Final, empty class with only its implicit constructor.
 */
package app.ui;

public final class Placeholder {
}
