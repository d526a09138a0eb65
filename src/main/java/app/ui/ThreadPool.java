package app.ui;

/**
 * The threads that app queries run on.
 */
public class ThreadPool {
}
