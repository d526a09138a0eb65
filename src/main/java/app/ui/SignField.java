package app.ui;

/**
 * The sign of a format field: its property says whether the field is negative.
 */
public final class SignField {
    public final String name;
    /**
     * Each field owns its own property; toString returns the name, so messages show the field's
     * name.
     */
    public final SignProperty property = new SignProperty();

    public SignField(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
