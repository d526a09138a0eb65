package app.ui;

/**
 * Tracks one piece of device state (charging, battery, network or storage) for the filters that
 * read it.
 */
public final class StateSpec {
    /**
     * volatile, so a state set on one thread is seen by readers on others.
     */
    public volatile Object state;

    public StateSpec(Object state) {
        this.state = state;
    }

    public void setState(Object state) {
        this.state = state;
    }
}
