package app.ui;

/**
 * A DAO's write for service actions, which runs on the caller's connection.
 */
public class ServiceHolder {
    /**
     * The adapter given at construction. It is final and never replaced.
     */
    public final EntityAdapter context;

    public ServiceHolder(EntityAdapter context) {
        this.context = context;
    }
}
