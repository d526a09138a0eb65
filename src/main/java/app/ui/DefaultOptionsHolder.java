/*
 * Builds an array of OptionDefaults' first and second defaults once, at class load.
 */
package app.ui;

public abstract class DefaultOptionsHolder {
    public static final OptionItem[] defaultOptions;

    static {
        defaultOptions = new OptionItem[]{OptionDefaults.firstDefault, OptionDefaults.secondDefault};
    }
}
