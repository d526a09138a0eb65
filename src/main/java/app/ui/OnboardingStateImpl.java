package app.ui;

/**
 * The first-run guide's state; active while the guide runs.
 */
public class OnboardingStateImpl implements OnboardingState {
    /**
     * Volatile, so a change made on one thread is seen by readers on others.
     */
    public volatile boolean active;
}
