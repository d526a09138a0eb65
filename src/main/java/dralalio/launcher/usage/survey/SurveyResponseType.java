package dralalio.launcher.usage.survey;

/**
 * The kinds of answer a survey choice can be; OTHER comes with a typed answer.
 */
public enum SurveyResponseType {
    YES,
    NO,
    /**
     * The only answer that comes with typed text.
     */
    OTHER,
    DECLINE_TO_ANSWER
}
