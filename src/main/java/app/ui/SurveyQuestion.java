package app.ui;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * A survey question that is answered with typed text: the question, its label, its headline and
 * the message under it, and the hint of its text input.
 */
public class SurveyQuestion {
    public final SurveyQuestionType type;
    public final String label;
    public final CharSequence headline;
    public final CharSequence message;
    public final CharSequence hint;
    public final Object extra;

    /**
     * type and label are copied into each answer recorded for a typed reply; no field is checked
     * for null.
     */
    public SurveyQuestion(SurveyQuestionType type, String label, CharSequence headline, CharSequence message,
                          CharSequence hint, Object extra) {
        this.type = type;
        this.label = label;
        this.headline = headline;
        this.message = message;
        this.hint = hint;
        this.extra = extra;
    }
}
