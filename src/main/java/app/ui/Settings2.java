package app.ui;

/**
 * The parse options of a JSON configuration; all start off.
 */
public class Settings2 {
    /**
     * Fields start false, so every option is off until set.
     */
    public boolean ignoreUnknown;
    public boolean lenient;
    public boolean coerceValues;
    public boolean allowSpecialValues;
}
