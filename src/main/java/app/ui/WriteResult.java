/*
 * Immutable holder for an optional WriteResponse. EMPTY and the no-argument constructor both hold
 * null. Equality and hashing depend only on the response, and a null response hashes to 0, so any
 * two results built without a response are equal.
 */
package app.ui;

public final class WriteResult {

    public static final WriteResult EMPTY = new WriteResult();
    public final WriteResponse response;

    public WriteResult() {
        this.response = null;
    }

    public WriteResult(WriteResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof WriteResult) {
            WriteResponse otherResponse = ((WriteResult) other).response;
            return Equality.matches(response, otherResponse);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return response != null ? response.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + response + ")";
    }
}
