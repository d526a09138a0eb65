package app.ui;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * One answer of a survey: the question, the answer's label (the chosen choice, or the question's
 * label for a typed answer) and the typed text, if any.
 */
public final class SurveyAnswer {
    public final SurveyQuestionType type;
    public final String label;
    public final String text;

    /**
     * text is null for a choice answer unless the choice is OTHER and text was typed; label then
     * holds the choice's name.
     */
    public SurveyAnswer(SurveyQuestionType type, String label, String text) {
        this.type = type;
        this.label = label;
        this.text = text;
    }
}
