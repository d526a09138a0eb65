/*
 * Checked exception type that declares no fields or constructors.
 */
package app.ui;

public final class LoadFailedException extends Exception {}
