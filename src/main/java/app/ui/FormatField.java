package app.ui;

/**
 * A field of a format, with its sign when it can be negative.
 */
public final class FormatField {
    public final String name;
    /**
     * Null when the field cannot be negative.
     */
    public final SignField sign;

    public FormatField(String name, SignField sign) {
        this.name = name;
        this.sign = sign;
    }

    public SignField getSign() {
        return sign;
    }
}
