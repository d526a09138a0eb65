/*
 * Mirrors the search toolbar preference into live data and owns a main-thread coroutine scope; the
 * constructor registers the view model as a preference listener, and onCleared removes the
 * listener and cancels the scope.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The home screen's state: its coroutine scope, and whether the search toolbar is turned on
 * (the SHOW_SEARCH_TOOLBAR setting, followed as it changes).
 */
public class HomeViewModel extends ViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_SHOW_SEARCH_TOOLBAR = "dralalio.launcher.key.SHOW_SEARCH_TOOLBAR";

    public final SharedPreferences preferences;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final MutableLiveData<Boolean> toolbarEnabled;

    public HomeViewModel(SharedPreferences preferences) {
        this.preferences = preferences;
        // Seeded before the listener is registered so observers get a value at once; a missing key
        // reads as true, showing the toolbar.
        this.toolbarEnabled = new MutableLiveData<>(preferences.getBoolean(KEY_SHOW_SEARCH_TOOLBAR, true));
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys, and a null key, leave the value untouched.
        if (KEY_SHOW_SEARCH_TOOLBAR.equals(key)) {
            // setValue needs the main thread, where preference change listeners are called.
            toolbarEnabled.setValue(sharedPreferences.getBoolean(KEY_SHOW_SEARCH_TOOLBAR, true));
        }
    }

    @Override
    protected void onCleared() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        CoroutineScopeKt.cancel(scope, null);
    }
}
