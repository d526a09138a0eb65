package app.ui;

/**
 * Gives out the application context that its holder keeps.
 */
public final class ContextProvider {
    public final AppContextHolder holder;

    public ContextProvider(AppContextHolder holder) {
        // The holder is kept, not its context, so the context is read when needed.
        this.holder = holder;
    }
}
