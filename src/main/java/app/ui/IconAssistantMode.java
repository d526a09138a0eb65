package app.ui;

/**
 * How the icon assistant works on icons.
 */
public enum IconAssistantMode {
    /**
     * Its name() is what IconAssistantService stores, so renaming it changes the stored values.
     */
    IA_AUTOCORRECT_AND_RESTORE
}
