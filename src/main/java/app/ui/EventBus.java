package app.ui;

import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Where tip providers register for their request type; a provider that says its tip should show
 * when it registers leaves the type pending, for the tip area to show.
 */
public class EventBus {
    public final EnumMap<RequestType, TipProvider> providers = new EnumMap<>(RequestType.class);
    public final EnumSet<RequestType> pending = EnumSet.noneOf(RequestType.class);

    public void register(RequestType type, TipProvider provider) {
        providers.put(type, provider);
        // This is decided only at registration. Registering the same type again replaces the
        // provider and decides pending anew.
        if (provider.shouldShow(type)) {
            pending.add(type);
        } else {
            pending.remove(type);
        }
    }

    /**
     * The item of a pending tip, or null; the tip is no longer pending.
     */
    public SummaryPreferenceItem take(RequestType type, TipCallback callback) {
        TipProvider provider = providers.get(type);
        // remove returns false when the type is not pending, so each pending tip is handed out at
        // most once.
        if (provider == null || !pending.remove(type)) {
            return null;
        }
        return provider.createResetDialog(type, callback);
    }
}
