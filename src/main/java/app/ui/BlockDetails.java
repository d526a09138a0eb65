package app.ui;

/**
 * The constraints that a piece of work asks for: reloaded = needs charging, restored = needs a
 * battery that is not low, state = the network type it needs (2 connected, 3 unmetered, 6
 * temporarily unmetered), running = needs storage that is not low.
 */
public final class BlockDetails {
    public boolean reloaded;
    public boolean restored;
    /**
     * Starts at 0, which is none of the network types listed above.
     */
    public int state;
    public boolean running;
}
