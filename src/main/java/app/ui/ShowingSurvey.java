package app.ui;

import java.util.List;

/**
 * A survey on offer: its questions, in order.
 */
public class ShowingSurvey extends SurveyState {
    public final List<SurveyQuestion> questions;

    /**
     * The list is kept as given, not copied, and its order is the question order.
     */
    public ShowingSurvey(List<SurveyQuestion> questions) {
        this.questions = questions;
    }
}
