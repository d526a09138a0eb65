package app.ui;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.List;

/**
 * A survey question answered by picking choices: in a bottom sheet of tiles (one choice), or in a
 * sheet of checkboxes (several). It can add an "Other" choice with typed text and a "rather not
 * say" choice.
 */
public class ChoiceQuestion extends SurveyQuestion {
    /**
     * The list is kept as given, not copied.
     */
    public final List<ChoiceItem> choices;
    public final boolean bottomSheet;
    public final boolean hasOther;
    public final boolean hasDecline;

    public ChoiceQuestion(SurveyQuestionType type, String label, CharSequence headline, CharSequence message,
                          List<ChoiceItem> choices, boolean bottomSheet, boolean hasOther, boolean hasDecline) {
        // The last two superclass arguments are always null here. The options of this question
        // live in choices.
        super(type, label, headline, message, null, null);
        this.choices = choices;
        this.bottomSheet = bottomSheet;
        this.hasOther = hasOther;
        this.hasDecline = hasDecline;
    }
}
