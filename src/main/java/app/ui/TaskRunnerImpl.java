package app.ui;

import java.util.HashMap;

/**
 * Runs requests by kind through the handler registered for that kind.
 */
public final class TaskRunnerImpl {
    public final HashMap<Integer, Function> handlers = new HashMap<>();

    public void register(int kind, Function handler) {
        // Registering a kind again replaces its earlier handler.
        handlers.put(kind, handler);
    }

    public Object run(int kind, Object request) {
        Function handler = handlers.get(kind);
        if (handler == null) {
            // An unknown kind throws rather than returning null.
            throw new IllegalStateException("No handler for task kind " + kind);
        }
        return handler.apply(request);
    }
}
