package app.ui;

/**
 * Companion of UtcOffset.
 */
public final class UtcOffsetCompanion {
}
