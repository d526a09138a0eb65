package app.ui;

import java.util.Objects;

/**
 * Uid made of two uids, e.g. a playlist entry's and its own period's.
 */
public final class UidPair {
    public final Object first;
    public final Object second;

    public UidPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        // Either part may be null; Objects.equals treats two nulls as equal.
        return other instanceof UidPair && Objects.equals(first, ((UidPair) other).first)
                && Objects.equals(second, ((UidPair) other).second);
    }

    @Override
    public int hashCode() {
        // Order counts: (a, b) and (b, a) are different pairs and usually hash differently.
        return 31 * Objects.hashCode(first) + Objects.hashCode(second);
    }
}
