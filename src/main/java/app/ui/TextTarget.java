package app.ui;

/**
 * Something that shows a title and a message, such as a dialog being built.
 */
public interface TextTarget {
    /**
     * Sets the title that the target shows.
     */
    void setText(CharSequence title);

    /** Sets the message; flags is the defaults mask of DialogHelpers' setMessageOnce. */
    void setMessage(CharSequence message, int flags);
}
