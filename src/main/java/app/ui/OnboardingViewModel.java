package app.ui;

/**
 * The state of the first-run setup.
 */
public class OnboardingViewModel implements FilterKindTwentyFour {
    public OnboardingViewModel() {
    }
}
