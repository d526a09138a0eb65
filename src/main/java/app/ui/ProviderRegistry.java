package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Items that providers added to the launcher (slot kind 6), by id.
 */
public class ProviderRegistry {
    /**
     * The ProviderEntry implementations that ServiceLoader finds on the class path, found once.
     */
    public static final LazyValue providers = new LazyValue((Executable) ProviderRegistry::loadProviders);

    /**
     * Further providers; none are registered.
     */
    public static final LazyValue extraProviders = new LazyValue((Executable) Collections::emptyList);

    /**
     * A concurrent map, so register and findById may run on different threads.
     */
    public final ConcurrentHashMap<Integer, AppInfo> items = new ConcurrentHashMap<>();

    public void register(AppInfo item) {
        // Keyed by slot index, so an item with the same index replaces the earlier one.
        items.put(item.slot.slotIndex, item);
    }

    public AppInfo findById(int id) {
        // Null when no item is registered under id.
        return items.get(id);
    }

    private static List loadProviders() {
        List result = new ArrayList();
        // Loads with this class's loader rather than the thread's, so the providers visible to the
        // app are found.
        for (ProviderEntry entry : ServiceLoader.load(ProviderEntry.class, ProviderRegistry.class.getClassLoader())) {
            result.add(entry);
        }
        // Read-only, because this one list is shared by every caller.
        return Collections.unmodifiableList(result);
    }
}
