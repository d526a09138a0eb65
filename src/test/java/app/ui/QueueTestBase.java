/*
 * Shared setup for dialog and bottom-sheet tests. Before each test it takes the dialog queue from
 * the app injector, runs a ThemesActivity through its full lifecycle and drains the main looper.
 * Its helpers drain the looper again before checking what the queue shows, so queued dialogs have
 * appeared by then. Failed lookups throw AssertionError, listing the texts that were found.
 */
package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.themes.ThemesActivity;
import java.util.List;
import org.junit.Before;
import org.robolectric.Robolectric;

/** The app's dialog queue and a resumed ThemesActivity (an ActivityHost) for dialog and sheet tests. */
public abstract class QueueTestBase {
    SharedContractImpl queue;
    Activity activity;
    SharedPreferences prefs;

    @Before
    public void open() {
        queue = (SharedContractImpl) LauncherApplication.injector.get(ClassKey.of(SharedContract.class), null, null);
        activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        prefs = activity.getSharedPreferences("test", 0);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String s(int id, Object... args) {
        return activity.getString(id, args);
    }

    HostFragment dialog() {
        idle();
        // The failure message prints whatever the queue currently shows, possibly null.
        assertTrue(String.valueOf(queue.shown), queue.shown instanceof HostFragment && ((HostFragment) queue.shown).dialog.isShowing());
        return (HostFragment) queue.shown;
    }

    BottomSheet sheet() {
        idle();
        assertTrue(String.valueOf(queue.shown), queue.shown instanceof BottomSheet && ((BottomSheet) queue.shown).dialog.isShowing());
        return (BottomSheet) queue.shown;
    }

    static Button button(List<Button> buttons, CharSequence text) {
        // Compares string forms so that a styled CharSequence label still matches plain text.
        for (Button b : buttons) if (b.getText().toString().equals(text.toString())) return b;
        throw new AssertionError("no button " + text + " in " + texts(buttons));
    }

    /** Clicks the sheet row whose texts hold text. */
    static void clickRow(BottomSheet sheet, String text) {
        for (int i = 0; i < sheet.rowsView.getChildCount(); i++) {
            View row = sheet.rowsView.getChildAt(i);
            if (texts(row).contains(text)) {
                row.performClick();
                // Drains the looper so whatever the click queues, such as the next dialog, is
                // showing before the caller checks it.
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Flattens text depth-first: each TextView's text is followed by a pipe, and Lists and
     * ViewGroup children are recursed into. Other objects add nothing.
     */
    static String texts(Object o) {
        StringBuilder sb = new StringBuilder();
        if (o instanceof List) for (Object e : (List<?>) o) sb.append(texts(e));
        if (o instanceof TextView) sb.append(((TextView) o).getText()).append('|');
        if (o instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) o).getChildCount(); i++) sb.append(texts(((ViewGroup) o).getChildAt(i)));
        return sb.toString();
    }

    void started(String action) {
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        // Starts made through the application context are recorded on the application's shadow
        // rather than the activity's, so both are checked.
        if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && action.equals(next.getAction()));
    }
}
