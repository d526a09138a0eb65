/*
 * An immutable pair of a write's status code and item id, compared and hashed by both.
 */
package app.ui;

import java.util.Objects;

/**
 * What a write returned: its status code and the written item's id.
 */
public final class WriteResponse {
    public final int code;
    public final String id;

    public WriteResponse(int code, String id) {
        this.code = code;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WriteResponse && code == ((WriteResponse) other).code
                && Objects.equals(id, ((WriteResponse) other).id);
    }

    /**
     * Code and id are mixed as in equals; for example, code 200 with a null id gives 31 * 200 + 0
     * = 6200.
     */
    @Override
    public int hashCode() {
        return 31 * code + Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "WriteResponse(code=" + code + ", id=" + id + ")";
    }
}
