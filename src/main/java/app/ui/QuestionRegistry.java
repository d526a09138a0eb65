package app.ui;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The survey question ids in use; registering one twice is allowed.
 */
public final class QuestionRegistry {
    /**
     * A concurrent set, so threads may register at the same time; a repeated id is ignored.
     */
    public static final Set registered = ConcurrentHashMap.newKeySet();

    private QuestionRegistry() {
    }

    public static void register(int id) {
        registered.add(id);
    }
}
