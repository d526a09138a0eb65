package app.ui;

/**
 * Something that is set up once; initialize sets initialized when done.
 */
public abstract class Initializer {
    /**
     * Volatile so a write by one thread is seen by other threads.
     */
    public volatile boolean initialized;

    public abstract void initialize();
}
