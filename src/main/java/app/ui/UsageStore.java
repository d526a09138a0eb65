package app.ui;

import android.content.Context;

/**
 * Keeps the app usage counts that the usage breaker reads.
 */
public class UsageStore {
    public final Context context;

    public UsageStore(Context context) {
        this.context = context;
    }
    /** The screen's view model, which shows its dialogs and loads widgets. */
    public MainViewModel viewModel;
    /** Launches counted per package since the last flush was read. */
    public final java.util.concurrent.ConcurrentHashMap<String, Integer> counts = new java.util.concurrent.ConcurrentHashMap<>();
    /** The widget providers last loaded for the usage widgets. */
    public java.util.List widgets = new java.util.ArrayList();

    public void record(String packageName) {
        // merge adds atomically, so concurrent records for one package are not lost.
        counts.merge(packageName, 1, Integer::sum);
    }

    /** Adds the counts to the stored totals and starts counting afresh. */
    public void flush() {
        android.content.SharedPreferences preferences = context.getSharedPreferences("usage_store", Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = preferences.edit();
        for (java.util.Map.Entry<String, Integer> entry : counts.entrySet()) {
            // Adds to the stored total instead of replacing it; a missing key counts as 0.
            editor.putInt(entry.getKey(), preferences.getInt(entry.getKey(), 0) + entry.getValue());
        }
        // apply writes in the background, but reads right after already see the new totals.
        editor.apply();
        counts.clear();
    }
}
