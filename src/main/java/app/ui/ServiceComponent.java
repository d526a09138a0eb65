package app.ui;

/**
 * The shared component that builds the ManagedService from its context module.
 */
public final class ServiceComponent {
    public final InstanceProvider provider;

    public ServiceComponent(ContextModule module) {
        // One provider per component, made from the module when the component is built.
        this.provider = new InstanceProvider(module);
    }
}
