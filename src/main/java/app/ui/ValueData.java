package app.ui;

/**
 * A format, given by its pattern, that another format embeds.
 */
public final class ValueData {
    /**
     * The embedded format's pattern text, kept exactly as given.
     */
    public final String text;

    public ValueData(String text) {
        this.text = text;
    }
}
