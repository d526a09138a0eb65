package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen's main view model: the dialog queue it inherits, plus the navigation events that the
 * screen carries out. Made for one screen, it stops following the app's activities when that
 * screen is destroyed.
 */
public class LauncherViewModel extends SharedContractImpl implements MainViewModel {
    public final Navigator navigator = new Navigator();
    public final EventSource navigationEvents = navigator.events;

    public LauncherViewModel(Context context) {
        super(context);
        // Only a lifecycle-owning screen can say when it is destroyed; for any other context this
        // constructor adds no observer.
        if (context instanceof LifecycleOwner && context.getApplicationContext() instanceof Application) {
            Application app = (Application) context.getApplicationContext();
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // On the screen's destroy, this model leaves the application's activity
                    // callbacks.
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            });
        }
    }

    /**
     * The dialog shown or queued now, or null.
     */
    public TitleModel getCurrentTitle() {
        // The state's value cast to TitleModel; null when no dialog is shown or queued.
        return (TitleModel) state.getValue();
    }

    /** Loads the widget providers installed on the device and hands the list to callback. */
    public void loadWidgets(Function callback) {
        // resumed is read once into a local, so the check and the use see the same screen. With
        // none, the callback gets an empty list.
        android.content.Context context = resumed;
        java.util.List providers = context != null
                ? android.appwidget.AppWidgetManager.getInstance(context).getInstalledProviders()
                : new java.util.ArrayList();
        // The callback runs on the calling thread, before this method returns.
        callback.apply(providers);
    }
}
