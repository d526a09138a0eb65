package app.ui;

/**
 * Companion of ClockTextProvider.
 */
public final class ClockTextProviderCompanion {
    /**
     * There are no fields, so every instance behaves the same.
     */
    public ClockTextProviderCompanion() {
    }
}
