package app.ui;

import java.util.Iterator;

public abstract class InstanceRegistry {
    public static final InstanceMap instances = new InstanceMap(0);

    public static synchronized void clearInstances() {
        InstanceMap instances = InstanceRegistry.instances;
        Iterator iterator = instances.values().iterator();
        // Any registered instance is treated as unsupported here and aborts the clear.
        if (iterator.hasNext()) {
            InstanceRegistry registry = (InstanceRegistry) iterator.next();
            registry.getClass();
            throw null;
        }
        instances.clear();
    }
}
