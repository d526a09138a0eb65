package app.ui;

/**
 * Builds the ManagedService from the module's context on the first get and returns that same
 * instance afterwards.
 */
public final class InstanceProvider {
    private final ContextModule module;
    /**
     * Volatile so the unlocked read sees a fully built instance.
     */
    private volatile ManagedService instance;

    public InstanceProvider(ContextModule module) {
        this.module = module;
    }

    public ManagedService get() {
        ManagedService result = instance;
        if (result == null) {
            synchronized (this) {
                // Read again under the lock: another thread may have built it meanwhile.
                result = instance;
                if (result == null) {
                    result = new ManagedService(module.context);
                    instance = result;
                }
            }
        }
        return result;
    }
}
