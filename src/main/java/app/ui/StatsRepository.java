package app.ui;

/**
 * Keeps the usage statistics the launcher shows.
 */
public class StatsRepository implements StatsSource {
}
