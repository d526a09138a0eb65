/*
 * Exposes one shared instance with no state or behavior.
 */
package app.ui;

public final class SurveyConstants {
    public static final SurveyConstants INSTANCE = new SurveyConstants();
}
