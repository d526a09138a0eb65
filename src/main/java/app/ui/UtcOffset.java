/*
 * Wraps a java.time ZoneOffset so that equality, hashing and printing all come straight from that
 * offset.
 */
package app.ui;

import java.time.ZoneOffset;

/**
 * A fixed offset from UTC, such as +05:30.
 */
public final class UtcOffset {
    public static final UtcOffsetCompanion Companion = new UtcOffsetCompanion();

    public final ZoneOffset zoneOffset;

    public UtcOffset(ZoneOffset zoneOffset) {
        this.zoneOffset = zoneOffset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UtcOffset && zoneOffset.equals(((UtcOffset) other).zoneOffset);
    }

    /**
     * Hashes the same offset that equals compares, so equal wrappers hash alike, for example as
     * HashMap keys.
     */
    @Override
    public int hashCode() {
        return zoneOffset.hashCode();
    }

    @Override
    public String toString() {
        return zoneOffset.toString();
    }
}
