/*
 * Adds no members, so implementing it means implementing only PlayerListener.
 */
package app.ui;

public interface SharedContract extends PlayerListener {
}
