package app.ui;

/**
 * The user's state with the terms of use; see TermsStateCompanion.
 */
public final class TermsState {
    public static final TermsStateCompanion Companion = new TermsStateCompanion();

    /**
     * Never instantiated; callers go through Companion.
     */
    private TermsState() {
    }
}
