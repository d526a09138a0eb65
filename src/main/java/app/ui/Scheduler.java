package app.ui;

/**
 * Runs work at a later time.
 */
public class Scheduler {
}
