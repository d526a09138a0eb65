/*
 * Declares an empty marker interface with no methods, fields or constants.
 */
package app.ui;

public interface ActionMarker {
}
