/*
 * Robolectric tests of WallpaperCollectionActivity against local WallpaperBackendStandIn servers,
 * whose address serve() writes into the app preferences before the activity is built. Each server
 * the test starts is recorded and stopped after the test. The tests read the adapter: two sheet
 * tiles come first, then the collections, or an error tile when loading fails. They also check
 * whether a retry job follows that failure. Other tests cover closing by back or escape, the terms
 * gate, and routing of activity results to pending requests.
 */
package dralalio.launcher.theming.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ErrorTile;
import app.ui.AppPreferences;
import app.ui.BottomSheet;
import app.ui.LauncherViewModel;
import app.ui.PendingResultRequest;
import app.ui.ResultData;
import app.ui.ResultsHolderImpl;
import app.ui.SheetTile;
import app.ui.TermsPolicy;
import app.ui.TermsStateCompanion;
import app.ui.WallpaperCollectionAdapter;
import dralalio.launcher.backend.WallpaperBackendStandIn;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperCollectionActivityTest {
    private final List<WallpaperBackendStandIn> servers = new ArrayList<>();

    @After
    public void stopServers() {
        for (WallpaperBackendStandIn s : servers) s.stop();
    }

    /**
     * Tests pass 0 for a new server. To bring a server back at its old address, they pass the
     * port() of an earlier one.
     */
    private WallpaperBackendStandIn serve(Path root, int port) throws Exception {
        WallpaperBackendStandIn s = new WallpaperBackendStandIn(root, port);
        s.start();
        servers.add(s);
        // The tests call this before building the activity, because the activity starts loading
        // during setup.
        s.pointSettingHere(AppPreferences.of(RuntimeEnvironment.getApplication()));
        return s;
    }

    /**
     * Runs at most 300 rounds of 100 ms looper time plus 20 ms of real sleep, about 30 s
     * simulated, before the assertion fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static WallpaperCollectionAdapter adapter(WallpaperCollectionActivity a) {
        return a.collectionAdapter;
    }

    /**
     * Uses isInstance, so subclasses of the given type are counted too.
     */
    private static int count(WallpaperCollectionAdapter adapter, Class<?> type) {
        int n = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) if (type.isInstance(adapter.itemAt(i))) n++;
        return n;
    }

    /**
     * Returns once at least one collection has been added to the adapter.
     */
    private WallpaperCollectionActivity openLoaded() throws Exception {
        serve(WallpaperBackendStandIn.DEFAULT_ROOT, 0);
        WallpaperCollectionActivity a = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        waitFor(() -> count(adapter(a), WallpaperCollectionInfo.class) > 0);
        return a;
    }

    @Test
    public void opensAndListsCollectionsAndTiles() throws Exception {
        WallpaperCollectionActivity a = openLoaded();
        WallpaperCollectionAdapter adapter = adapter(a);
        // Expected layout: two sheet tiles at indices 0 and 1, so the first collection, "nature",
        // sits at index 2.
        assertEquals(2, count(adapter, SheetTile.class));
        assertEquals(2, count(adapter, WallpaperCollectionInfo.class));
        assertEquals(0, count(adapter, ErrorTile.class));
        assertEquals("nature", ((WallpaperCollectionInfo) adapter.itemAt(2)).id);
        assertFalse(a.isFinishing());
    }

    @Test
    public void tilesSendTheirIntents() throws Exception {
        WallpaperCollectionActivity a = openLoaded();
        WallpaperCollectionAdapter adapter = adapter(a);
        // The parent only serves onCreateViewHolder. The holders are created and bound by hand
        // instead of through a RecyclerView.
        FrameLayout parent = new FrameLayout(a);
        String[] actions = {Intent.ACTION_CHOOSER, WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER};
        for (int i = 0; i < 2; i++) {
            // Index 0 is expected to send a chooser and index 1 the live wallpaper chooser.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            holder.itemView.performClick();
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(actions[i], sent.getAction());
            // The chooser wraps an ACTION_SET_WALLPAPER intent in its EXTRA_INTENT.
            if (i == 0) assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) sent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        }
    }

    @Test
    public void fabCollapsesPreview() throws Exception {
        WallpaperCollectionActivity a = openLoaded();
        // Puts the preview into its expanded state by hand, so the click has something to
        // collapse.
        a.footerController.setEnabled(true);
        a.expandedWallpaperView.setVisibility(View.VISIBLE);
        a.largeFab.performClick();
        assertEquals(View.INVISIBLE, a.expandedWallpaperView.getVisibility());
        assertFalse(a.footerController.isEnabled());
    }

    @Test
    public void unreachableServerShowsErrorTileThenRetrySucceeds() throws Exception {
        // Starting and stopping a server yields a port with nothing listening on it. The saved
        // setting still points at that port. The server is taken off the list because it is
        // already stopped.
        WallpaperBackendStandIn gone = serve(WallpaperBackendStandIn.DEFAULT_ROOT, 0);
        int port = gone.port();
        gone.stop();
        servers.remove(gone);
        WallpaperCollectionActivity a = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        boolean sawError = false;
        // Polls in fine steps, up to 3000 rounds of 10 ms, so the error tile is seen soon after it
        // appears.
        for (int i = 0; i < 3000 && !sawError; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(2);
            sawError = count(adapter(a), ErrorTile.class) == 1;
        }
        assertTrue("error tile shown", sawError);
        // A non-null load job means a retry is running after the connection failure.
        assertNotNull("retry started", a.getLoadJob());
        // After 2 s more of looper time with the server still down, the list must still hold
        // exactly one error tile.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(1, count(adapter(a), ErrorTile.class));
        // Restarts the server on the same port, then runs the suspend load directly so it finishes
        // before the assertions. Success must clear the error tile and the load job.
        serve(WallpaperBackendStandIn.DEFAULT_ROOT, port);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> a.loadCollection(c));
        assertEquals(2, count(adapter(a), WallpaperCollectionInfo.class));
        assertEquals(0, count(adapter(a), ErrorTile.class));
        assertNull(a.getLoadJob());
    }

    @Test
    public void otherFailureIsReportedOnceAndNotRetried() throws Exception {
        // An empty root directory keeps the server reachable but gives it nothing to serve. This
        // produces a failure other than an unreachable server.
        serve(Files.createTempDirectory("empty"), 0);
        ShadowLog.clear();
        WallpaperCollectionActivity a = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        waitFor(() -> !ShadowLog.getLogsForTag("ErrorReporter").isEmpty());
        // Three more seconds of looper time give any retry the chance to report again. The test
        // expects one report and no load job.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, ShadowLog.getLogsForTag("ErrorReporter").size());
        assertNull(a.getLoadJob());
        assertEquals(1, count(adapter(a), ErrorTile.class));
        assertEquals(2, count(adapter(a), SheetTile.class));
    }

    @Test
    public void backAndEscapeCloseTheScreen() throws Exception {
        serve(WallpaperBackendStandIn.DEFAULT_ROOT, 0);
        Activity a = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        // With no sheet shown, back finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        Activity b = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        // Escape must be consumed, so onKeyDown returns true, and it must finish the activity.
        assertTrue(b.onKeyDown(KeyEvent.KEYCODE_ESCAPE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE)));
        assertTrue(b.isFinishing());
        WallpaperCollectionActivity c = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        LauncherViewModel queue = (LauncherViewModel) c.getMainViewModel();
        // A sheet is shown and then dismissed before back. Back must then still finish the
        // activity.
        queue.showSheet(c.getScreenKey(), builder -> null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((BottomSheet) queue.shown).dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        c.onBackPressed();
        assertTrue(c.isFinishing());
    }

    @Test
    public void termsGateClosesScreen() {
        for (String key : new String[] {TermsStateCompanion.KEY_TERMS_PENDING, TermsPolicy.KEY_ACCEPTANCE_REQUIRED}) {
            // Preferences are cleared each round so only one key is set. commit() writes it before
            // the activity is built.
            AppPreferences.of(RuntimeEnvironment.getApplication()).edit().clear().putBoolean(key, true).commit();
            Activity a = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
            assertTrue(key, a.isFinishing());
            assertEquals(a.getString(dralalio.launcher.R.string.terms_not_accepted), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void activityResultGoesToItsPendingRequest() throws Exception {
        serve(WallpaperBackendStandIn.DEFAULT_ROOT, 0);
        WallpaperCollectionActivity a = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        // Two pending requests are queued, with codes 7 and 8. A result for 7 must reach only its
        // own callback, once, with the same Intent object and the same result code. Afterwards
        // only request 8 stays pending.
        ResultsHolderImpl holder = (ResultsHolderImpl) a.getResultsHolder();
        List<ResultData> got = new ArrayList<>();
        PendingResultRequest seven = new PendingResultRequest(holder, new Intent(), 7, got::add);
        PendingResultRequest eight = new PendingResultRequest(holder, new Intent(), 8, got::add);
        holder.pendingRequests.add(seven);
        holder.pendingRequests.add(eight);
        Intent data = new Intent("x");
        a.onActivityResult(7, Activity.RESULT_OK, data);
        assertEquals(1, got.size());
        assertSame(data, got.get(0).data);
        assertEquals(Activity.RESULT_OK, got.get(0).resultCode);
        assertEquals(List.of(eight), holder.pendingRequests.items);
    }
}
