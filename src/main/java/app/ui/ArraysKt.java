package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
