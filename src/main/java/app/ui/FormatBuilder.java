package app.ui;

/**
 * A date-time format under construction that literal text can be added to.
 */
public interface FormatBuilder {
    /**
     * Adds value as literal text, which is written and expected as it stands.
     */
    void chars(String value);
}
