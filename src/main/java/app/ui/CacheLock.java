package app.ui;

/**
 * The lock that guards a LoadingCache's entries.
 */
public final class CacheLock {
}
