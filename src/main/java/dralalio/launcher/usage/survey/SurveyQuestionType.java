package dralalio.launcher.usage.survey;

/**
 * The questions of the wellbeing surveys.
 */
public enum SurveyQuestionType {
    /**
     * All three belong to the usage breaker survey.
     */
    USAGE_BREAKER_USEFUL,
    USAGE_BREAKER_REASONS,
    USAGE_BREAKER_OTHER_FEEDBACK
}
