package app.ui;

/**
 * A search suggestion: the query it stands for and the address that runs it.
 */
public final class Suggestion {
    public final String value;
    public final String url;

    /**
     * Both fields are kept as given; neither is checked for null or empty.
     */
    public Suggestion(String value, String url) {
        this.value = value;
        this.url = url;
    }
}
