package app.ui;

import java.util.Arrays;

/**
 * Fields of a message that its class does not know: wire tags with their values (Long for
 * varint and 64-bit, Integer for 32-bit, ByteData for length-delimited fields). EMPTY is shared
 * and can't be changed.
 */
public final class UnknownFields {
    /**
     * Not mutable, so add throws here. Callers who need changes use create or concat.
     */
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);

    /**
     * Only the first count entries of tags and objects are in use; the rest is spare capacity.
     */
    public int count;
    public int[] tags;
    public Object[] objects;
    /**
     * -1 means the size is not computed yet. Every add resets it.
     */
    public int memoizedSize = -1;
    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    /** A new, changeable, empty set. */
    public static UnknownFields create() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /** A changeable set with first's fields and then second's. */
    public static UnknownFields concat(UnknownFields first, UnknownFields second) {
        int count = first.count + second.count;
        // Capacity is at least 8. For example, counts 3 and 7 give arrays of 10, with second's
        // entries at 3 to 9.
        int[] tags = Arrays.copyOf(first.tags, Math.max(count, 8));
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, Math.max(count, 8));
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFields(count, tags, objects, true);
    }

    /** Adds a field; throws UnsupportedOperationException when the set can't be changed. */
    public void add(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // Capacity doubles from a minimum of 8: 0 or 4 becomes 8, 8 becomes 16, 16 becomes 32.
            int capacity = Math.max(8, count * 2);
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
        memoizedSize = -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields that = (UnknownFields) other;
        // Only used entries are compared, so spare capacity and mutability don't affect equality.
        return count == that.count && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(that.tags, count))
                && Arrays.equals(Arrays.copyOf(objects, count), Arrays.copyOf(that.objects, count));
    }

    @Override
    public int hashCode() {
        // Built from the same used entries as equals, so equal sets hash alike.
        return 31 * (31 * (527 + count) + Arrays.hashCode(Arrays.copyOf(tags, count)))
                + Arrays.hashCode(Arrays.copyOf(objects, count));
    }
}
