package app.ui;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The fields (FieldEntry) collected from a format.
 */
public final class FieldList extends ArrayList {
    public FieldList() {
    }

    /**
     * Copies the given collection's elements in its iteration order.
     */
    public FieldList(Collection fields) {
        super(fields);
    }
}
