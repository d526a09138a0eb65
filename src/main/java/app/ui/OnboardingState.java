package app.ui;

/**
 * Whether the first-run guide is running.
 */
public interface OnboardingState {
}
