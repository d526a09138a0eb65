package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Array views.
 */
public final class ArrayHelper {
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    private ArrayHelper() {
    }
}
