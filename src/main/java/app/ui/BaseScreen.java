package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A screen that sends its actions to a handler.
 */
public abstract class BaseScreen {
    /**
     * Null until set. getHandler returns it as it stands.
     */
    public Function1 handler;

    public Function1 getHandler() {
        return handler;
    }
}
