package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The tap actions of a dialog's preview. Kind 2 opens the system screen where the default home
 * app is chosen, so the user can switch launchers; the second number is the screen's request
 * (1, the default home app).
 */
public final class PreviewAction implements Function {
    public final int kind;
    public final int request;
    public final Object captured;

    public PreviewAction(int kind, int request, Object captured) {
        this.kind = kind;
        this.request = request;
        this.captured = captured;
    }

    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 2: {
                // The dialog whose button or preview was tapped, or the tapped view.
                Context context = arg instanceof BaseDialog ? ((BaseDialog) arg).context : ((View) arg).getContext();
                Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
                // The context may not be an Activity, and starting an activity from a context that
                // is not an Activity needs NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return Defaults.INSTANCE;
            }
            default:
                // Any other kind fails at once.
                throw new IllegalStateException("No PreviewAction case " + kind);
        }
    }
}
