package app.ui;

/**
 * A load that found nothing; any new state replaces it.
 */
public final class EmptyState extends LoadState {
}
