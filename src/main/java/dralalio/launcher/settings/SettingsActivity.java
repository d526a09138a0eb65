package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.ClassKey;
import app.ui.Injector;

import dralalio.launcher.core.LauncherApplication;

/**
 * The settings screen; it shows the page it was opened for.
 */
public class SettingsActivity extends Activity {
    public static final String EXTRA_PAGE = "dralalio.launcher.extra.SETTINGS_PAGE";

    /** The page last asked for. */
    public static volatile String requestedPage;
    public String page;

    /** Opens the settings on a page, from the app's context; args go with it as extras. */
    public static void launchPage(String page, Bundle args) {
        // Recorded even when no injector is set and nothing opens.
        requestedPage = page;
        Injector injector = LauncherApplication.injector;
        if (injector == null) {
            return;
        }
        // The context comes from the injector, not from an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        Context context = (Context) injector.get(ClassKey.of(Context.class), null, null);
        Intent intent = new Intent(context, SettingsActivity.class).putExtra(EXTRA_PAGE, page)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (args != null) {
            // Added after the page, so an args entry under EXTRA_PAGE replaces it.
            intent.putExtras(args);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the screen was opened without EXTRA_PAGE.
        page = getIntent().getStringExtra(EXTRA_PAGE);
        TextView view = new TextView(this);
        view.setText(page);
        setContentView(view);
    }
}
