package app.ui;

/**
 * A label shown with an item; its text may be missing.
 */
public class Label {
    /**
     * Mutable and unset by default, so text starts as null.
     */
    public CharSequence text;

    /** The kind of survey answer that this label stands for. */
    public dralalio.launcher.usage.survey.SurveyResponseType type;
}
