package app.ui;

/**
 * The secondary type that SupportDialogDispatcher(24) adds to the binding of OnboardingViewModel,
 * so that the same instance also resolves under it.
 */
public interface FilterKindTwentyFour {
}
