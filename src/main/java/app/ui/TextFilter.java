package app.ui;

/**
 * Which characters text keeps when it is cleaned up; DEFAULT drops control character 23.
 */
public final class TextFilter {
    /**
     * Only this one character is dropped; every other character is kept.
     */
    public final char dropped;

    public TextFilter(char dropped) {
        this.dropped = dropped;
    }
}
