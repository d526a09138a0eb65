/*
 * A shared empty section list; Collections.emptyList rejects any change to it.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Section list constants.
 */
public final class ListSections {
    public static final List EMPTY = Collections.emptyList();

    private ListSections() {
    }
}
