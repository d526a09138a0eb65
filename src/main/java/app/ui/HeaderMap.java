package app.ui;

import java.util.List;
import java.util.Map;

/**
 * HTTP headers: each name with its values.
 */
public class HeaderMap {
    public final Map<String, List<String>> map;

    /**
     * Keeps the caller's map itself, so later changes to it show through.
     */
    public HeaderMap(Map<String, List<String>> map) {
        this.map = map;
    }
}
