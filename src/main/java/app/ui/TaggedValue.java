package app.ui;

/**
 * A value together with the tag that says what kind of value it is.
 */
public final class TaggedValue {
    /**
     * Callers read tag to know how to treat value.
     */
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
