package app.ui;

import android.content.Context;

/**
 * A count kept for the user, with the context, user source and navigator it is shown through;
 * bound as CalendarRepository. Its value is the count it was built with.
 */
public class Counter extends CalendarRepository {
    public final Context context;
    public final UserSource source;
    public final Navigator navigator;
    public final Integer value;

    public Counter(Context context, UserSource source, Navigator navigator, int value) {
        this.context = context;
        this.source = source;
        this.navigator = navigator;
        // The int is boxed into the final Integer and never changes after construction.
        this.value = value;
    }
}
