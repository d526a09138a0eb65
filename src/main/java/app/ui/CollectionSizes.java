package app.ui;

import java.util.Collection;

/**
 * Size of an iterable when it is known, for presizing lists.
 */
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // An iterable that is not a collection is not walked; defaultSize comes back instead.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    private CollectionSizes() {
    }
}
