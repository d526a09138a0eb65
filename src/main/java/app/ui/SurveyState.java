package app.ui;

/**
 * Where a survey stands; the plain state means no survey is on offer.
 */
public class SurveyState {
}
