/*
 * Stores five collaborators as public final fields on top of NewsRepository. The shown class has
 * no methods of its own.
 */
package app.ui;

import android.content.SharedPreferences;

/**
 * Provides the launcher's widgets; bound as NewsRepository.
 */
public class WidgetProvider extends NewsRepository {
    public final Navigator navigator;
    public final ActionMarker actionMarker;
    public final SerializableTag serializableTag;
    public final SharedPreferences preferences;
    public final WidgetState widgetState;

    /**
     * The constructor only assigns and stores arguments unchecked.
     */
    public WidgetProvider(Navigator navigator, ActionMarker actionMarker, SerializableTag serializableTag, SharedPreferences preferences, WidgetState widgetState) {
        this.navigator = navigator;
        this.actionMarker = actionMarker;
        this.serializableTag = serializableTag;
        this.preferences = preferences;
        this.widgetState = widgetState;
    }
}
