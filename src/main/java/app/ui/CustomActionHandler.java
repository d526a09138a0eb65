package app.ui;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs the launcher's own actions that custom-action shortcuts (launch type 3) name by their url:
 * each registered action gets the anchor view.
 */
public class CustomActionHandler {
    /**
     * ConcurrentHashMap rejects null ids and actions with NullPointerException.
     */
    public final ConcurrentHashMap<String, Function> actions = new ConcurrentHashMap<>();

    public void register(String id, Function action) {
        actions.put(id, action);
    }

    public void perform(IntentShortcut item, DefaultLaunchEnvironment environment, LaunchSource source, View view) {
        // A null url counts as unknown, because ConcurrentHashMap.get(null) would throw.
        Function action = item.url != null ? actions.get(item.url) : null;
        if (action == null) {
            ((ErrorHandlerImpl) environment.errorHandler).showError(item, new IllegalArgumentException("Unknown action " + item.url));
            return;
        }
        // onLaunched is reported only after the action ran; an unknown action reports an error and
        // skips it.
        action.apply(view);
        environment.onLaunched(((ReporterProvider) environment.reporterProvider.getValue()).getReporter(), item, source, 0);
    }
}
