package app.ui;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Announces sources for request types: each send records one announcement of the source for the
 * type, in order.
 */
public class ChannelNotifier {
    public final EnumMap<RequestType, List<ItemSource>> sent = new EnumMap<>(RequestType.class);

    /**
     * Synchronized together with count, so sends from several threads are all recorded.
     */
    public synchronized void send(RequestType type, ItemSource source) {
        List<ItemSource> sources = sent.get(type);
        // The first send of a type creates its list. Repeat sends of the same source are kept as
        // separate entries.
        if (sources == null) {
            sources = new ArrayList<>();
            sent.put(type, sources);
        }
        sources.add(source);
    }

    public synchronized int count(RequestType type) {
        List<ItemSource> sources = sent.get(type);
        // A type that was never sent counts 0.
        return sources == null ? 0 : sources.size();
    }
}
