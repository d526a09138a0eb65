/*
 * Robolectric tests for the shortcut controller taken from the app injector. Package removal,
 * addition and suspension events fed through the LauncherApps shadow lead to Shortcut table
 * deletions, state-holder updates and dispatched package keys. The tests also cover querying,
 * pinning and starting dynamic shortcuts, and listing shortcut-config and launcher activities. The
 * controller, shadow and database are shared through the fields, and dispatched records every key
 * set a listener receives.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.content.pm.ShortcutInfo;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.NougatShortcutOpException;
import java.util.*;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLauncherApps;

@RunWith(RobolectricTestRunner.class)
public class NougatShortcutControllerTest {
    Context context = RuntimeEnvironment.getApplication();
    NougatShortcutController controller = (NougatShortcutController) LauncherApplication.injector.get(ClassKey.of(ShortcutHost.class), null, null);
    ShadowLauncherApps launcherApps = shadowOf(context.getSystemService(LauncherApps.class));
    Database database = (Database) LauncherApplication.injector.get(ClassKey.of(Database.class), null, null);
    UserHandle me = Process.myUserHandle();
    List<Set> dispatched = new ArrayList<>();

    /**
     * Matches what the controller dispatches: a one-element set holding the package and the
     * current user's serial number, taken from controller.userSource.
     */
    Set key(String pkg) {
        return Collections.singleton(new PackageUserKey(pkg, ((UserProvider) controller.userSource).getSerialNumber(me)));
    }

    /**
     * Inserts one placeholder Shortcut row for pkg with user 0, then returns the package's row
     * count.
     */
    int rows(String pkg) {
        database.connection.getDatabase().execSQL("INSERT INTO Shortcut (package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, "
                + "section_label, flags, time_stamp, type, fallback_app_id, app_id, usage, rank) VALUES (?, 0, 'x', '', '', 'l', '', '', 2, 0, 0, 0, 0, 0, 0)", new Object[] {pkg});
        return count(pkg);
    }

    int count(String pkg) {
        return (int) android.database.DatabaseUtils.longForQuery(database.connection.getDatabase(), "SELECT COUNT(*) FROM Shortcut WHERE package_name = ?", new String[] {pkg});
    }

    /**
     * Runs everything queued on the main looper, so callbacks posted by the LauncherApps shadow
     * are delivered.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appWiresTheChangePathSoRemovalRuns() throws Exception {
        rows("gone.app");
        rows("kept.app");
        controller.dispatcher.addListener(dispatched::add);
        launcherApps.notifyPackageRemoved("gone.app");
        idle();
        // Through the app's own wiring the deletion may finish after idle() returns. The loop
        // polls up to 100 times at 50 ms, about 5 seconds.
        for (int i = 0; i < 100 && count("gone.app") > 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, count("gone.app"));
        assertEquals(1, count("kept.app"));
        // Even an empty shortcut list dispatches the package's key.
        controller.onShortcutsChanged("s.app", new ArrayList<>(), me);
        assertEquals(Collections.singletonList(key("s.app")), dispatched);
    }

    @Test
    public void relaysAddedRemovedAndChangedPackages() {
        BackgroundRunner runner = new BackgroundRunner(Dispatchers.getUnconfined());
        ActionMarker repo = (ActionMarker) LauncherApplication.injector.get(ClassKey.of(ActionMarker.class), null, null);
        StateHolder env = new StateHolder();
        ShortcutDispatcher dispatcher = new ShortcutDispatcher();
        dispatcher.addListener(dispatched::add);
        // Swaps in state built on the unconfined dispatcher, so database work runs in the calling
        // thread and counts can be checked right after idle() without polling.
        controller.shortcutState = new ShortcutStateHolder(new ShortcutSaver(dispatcher), new ShortcutRemoveState(runner, repo, database, env),
                new ShortcutAddState(runner, repo, database, env), new SaveContext(runner, repo, database));
        rows("gone.app");
        assertEquals(2, rows("gone.app"));
        launcherApps.notifyPackageRemoved("gone.app");
        idle();
        assertEquals(0, count("gone.app"));
        // The shared StateHolder keeps the key of the last package event handled.
        assertEquals(key("gone.app"), env.getValue());
        launcherApps.notifyPackageAdded("new.app");
        idle();
        assertEquals(key("new.app"), env.getValue());
        // x.app is passed twice, yet the holder keeps one key per package, so duplicates collapse.
        controller.onPackagesSuspended(new String[] {"x.app", "y.app", "x.app"}, me);
        Set both = new HashSet(key("x.app"));
        both.addAll(key("y.app"));
        // Copying into HashSets compares contents, whatever Set type the holder stores.
        assertEquals(both, new HashSet((Set) env.getValue()));
        controller.applyChange(0, key("z.app"));
        assertEquals(Collections.singletonList(key("z.app")), dispatched);
    }

    @Test
    public void queriesStartsAndPinsDeepShortcuts() {
        controller.changeListener = new ShortcutChangeListener(new ShortcutDispatcher());
        controller.changeListener.delegate.addListener(dispatched::add);
        String pkg = context.getPackageName();
        for (String id : new String[] {"s1", "s2"}) {
            launcherApps.addDynamicShortcut(new ShortcutInfo.Builder(context, id).setShortLabel(id)
                    .setActivity(new ComponentName(context, "x.Main")).setIntent(new Intent(Intent.ACTION_VIEW)).build());
        }
        idle();
        // Drops the notifications caused by adding the two shortcuts, so later checks count only
        // pin events.
        dispatched.clear();
        List found = NougatShortcutController.queryShortcuts(controller, 3, pkg, me, Arrays.asList("s2"), 0);
        assertEquals("s2", ((ShortcutId) found.get(0)).getId());
        assertEquals(1, found.size());
        // With 0 as the last argument only the requested s2 comes back. With 16, both shortcuts
        // come back despite the id list.
        assertEquals(2, NougatShortcutController.queryShortcuts(controller, 3, pkg, me, Arrays.asList("s2"), 16).size());
        // a query the service refuses yields an empty list
        assertEquals(0, NougatShortcutController.queryShortcuts(controller, 2, pkg, me, null, 16).size());

        controller.pinOrUnpinShortcut(new PinRequest(pkg, me), "s2", true);
        idle();
        assertEquals(Collections.singletonList(key(pkg)), dispatched);
        // Unpinning an id that does not exist dispatches nothing, so dispatched still holds one
        // entry.
        controller.pinOrUnpinShortcut(new PinRequest(pkg, me), "never", false);
        idle();
        assertEquals(1, dispatched.size());
        // A pin request without a user fails with the controller's own exception type.
        assertThrows(NougatShortcutOpException.class, () -> controller.pinOrUnpinShortcut(new PinRequest(pkg, null), "s1", true));
        // Robolectric refuses startShortcut: the failure comes wrapped
        assertThrows(NougatShortcutOpException.class, () -> controller.startShortcut(pkg, "s1", null, null, me));
    }

    @Test
    public void listsConfigActivitiesAndLauncherActivities() {
        launcherApps.addShortcutConfigActivity(me, CheckAppsChangedTaskTest.activity("old.app", 21));
        launcherApps.addShortcutConfigActivity(me, CheckAppsChangedTaskTest.activity("new.app", 30));
        Set<String> seen = new HashSet<>();
        for (Object config : controller.getShortcutConfigs()) {
            seen.add(((LauncherShortcutConfig) config).position + ((LauncherShortcutConfig) config).getComponent().getPackageName());
        }
        // Exactly two entries must appear, with exactly one of the two old.app positions among
        // them, since the order of config activities is not fixed.
        assertTrue(seen.toString(), seen.contains("0old.app") != seen.contains("1old.app") && seen.size() == 2);

        launcherApps.addActivity(me, CheckAppsChangedTaskTest.activity("a.app", 30));
        launcherApps.addActivity(me, CheckAppsChangedTaskTest.activity("b.app", 30));
        assertEquals(2, controller.getAllActivities().size());
        // Filtering by package lists only b.app's activity, and a component that was never
        // registered yields null.
        assertEquals(1, controller.getActivityList("b.app", null).size());
        ComponentName b = new ComponentName("b.app", "b.app.Main");
        assertEquals(b, controller.findActivityInfo(new ActivityKey(b, me)).getComponentName());
        assertNull(controller.findActivityInfo(new ActivityKey(new ComponentName("b.app", "b.Other"), me)));
    }
}
