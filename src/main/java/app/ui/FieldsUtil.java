/*
 * Makes empty field lists, or shallow copies that change apart from their source.
 */
package app.ui;

/**
 * Makes field lists.
 */
public final class FieldsUtil {
    private FieldsUtil() {
    }

    public static FieldList create() {
        return new FieldList();
    }

    public static FieldList copyOf(FieldList fields) {
        return new FieldList(fields);
    }
}
