package app.ui;

import java.util.Collection;
import java.util.Collections;

/**
 * Collection helpers.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    public static boolean addAll(Collection target, Object[] elements) {
        return Collections.addAll(target, elements);
    }
}
