/*
 * Empty interface with no members, usable purely as a type tag.
 */
package app.ui;

public interface Marker {}
