/*
 * An immutable value object keyed only by an int type; equals and hashCode both use type alone, so
 * equal ids always hash alike.
 */
package app.ui;

public final class FeedId {
    public final int type;

    public FeedId(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FeedId) {
            FeedId feedId = (FeedId) obj;
            if (this.type == feedId.type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, type 2 hashes to 2*31+3 = 65.
        return (this.type * 31) + 3;
    }

    @Override
    public final String toString() {
        return Strings.join("FeedId(type=", this.type, ", group=3)");
    }
}
