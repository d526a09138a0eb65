package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The service that ServiceFactory builds for any id without a case of its own (the WeatherRepository binding).
 */
public class DefaultService extends WeatherRepository {
    public final Context context;
    /**
     * Given by the caller, so reads and writes go to whichever file it opened.
     */
    public final SharedPreferences preferences;

    public DefaultService(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
