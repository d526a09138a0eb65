package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * Dialog callbacks chosen by kind. Kind 2 is the button that turns a setting off: it hands
 * Boolean.FALSE to the result callback, then runs the action. Kind 22 is the small image of the
 * icon pack dialog: the icon of the pack that was current when the dialog was built.
 */
public final class DismissAction implements TriFunction, IconProvider {
    public final int kind;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    public DismissAction(boolean enabled, ItemAction action, ContinuationFunction resultCallback,
                         kotlin.coroutines.Continuation completion, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = action;
        this.second = resultCallback;
    }

    /**
     * Kind 22 form: first holds the package name. enabled is false and unused.
     */
    public DismissAction(String packageName, Object source, kotlin.coroutines.Continuation completion, int kind) {
        this.kind = kind;
        this.enabled = false;
        this.first = packageName;
        this.second = source;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // The result callback hears FALSE before the action runs. It is skipped when second is not
        // a callback, for example in the kind 22 form.
        if (second instanceof ContinuationFunction) {
            ((ContinuationFunction) second).create(host, Boolean.FALSE);
        }
        // The action runs only when the host is a ScopedComponent; for other hosts, only the
        // result callback fires.
        if (first != null && host instanceof ScopedComponent) {
            ((ScopedComponent) host).run(first, (android.view.View) view);
        }
        return Defaults.UNIT;
    }

    @Override
    public Drawable dialogClosedCallback(Context context) {
        // A kind 2 instance holds an action here, so it has no icon.
        if (!(first instanceof String)) {
            return null;
        }
        try {
            // A pack that is no longer installed throws NameNotFoundException, so no image is
            // shown.
            return context.getPackageManager().getApplicationIcon((String) first);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
