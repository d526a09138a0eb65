package app.ui;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * A survey question that is answered in a dialog with typed text.
 */
public class TextQuestion extends SurveyQuestion {
    public TextQuestion(SurveyQuestionType type, String label, CharSequence headline, CharSequence message) {
        // This form has no hint and no extra; both are null.
        super(type, label, headline, message, null, null);
    }

    /** The text question for a plain survey question. */
    public TextQuestion(SurveyQuestion question) {
        // Copies every field of the question, hint and extra included.
        super(question.type, question.label, question.headline, question.message, question.hint, question.extra);
    }
}
