package app.ui;

/**
 * Holds a media format (a MediaFormat for codecs).
 */
public class FormatHolder {
    /**
     * Not final, so the held format can be swapped after construction.
     */
    public Object format;

    public FormatHolder(Object format) {
        this.format = format;
    }
}
