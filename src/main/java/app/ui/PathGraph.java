package app.ui;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * Steps between numbered states (for example schema versions): for each start, the ends it leads
 * to, each with the value of that step.
 */
public class PathGraph {
    /**
     * The ends of each start are kept ascending by TreeMap; the starts themselves are unordered.
     */
    public final HashMap<Integer, TreeMap<Integer, Object>> edges = new HashMap<>();
}
