package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.NougatShortcutOpException;
import java.util.*;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLauncherApps;

@RunWith(RobolectricTestRunner.class)
public class NougatShortcutControllerTest {
    Context context;
    NougatShortcutController controller;
    ShadowLauncherApps launcherApps;
    Database database;
    final List<Set> dispatched = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        controller = (NougatShortcutController) LauncherApplication.injector.get(ClassKey.of(ShortcutHost.class), null, null);
        launcherApps = shadowOf(context.getSystemService(LauncherApps.class));
        database = (Database) LauncherApplication.injector.get(ClassKey.of(Database.class), null, null);
    }

    long serial() {
        return ((UserProvider) controller.userSource).getSerialNumber(Process.myUserHandle());
    }

    void insertShortcut(String pkg, String id) {
        database.connection.getDatabase().execSQL("INSERT INTO Shortcut (package_name, user, shortcut_id, launch_intents, categories, label, "
                + "normalized_label, section_label, flags, time_stamp, type, fallback_app_id, app_id, usage, rank) VALUES (?, ?, ?, '', '', ?, '', '', 2, 0, 0, 0, 0, 0, 0)",
                new Object[] {pkg, serial(), id, id});
    }

    int shortcutRows(String pkg) {
        android.database.Cursor c = database.connection.getDatabase().rawQuery("SELECT COUNT(*) FROM Shortcut WHERE package_name = ?", new String[] {pkg});
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    StateHolder wire() {
        BackgroundRunner runner = new BackgroundRunner(Dispatchers.getUnconfined());
        ActionMarker repo = (ActionMarker) LauncherApplication.injector.get(ClassKey.of(ActionMarker.class), null, null);
        StateHolder env = new StateHolder();
        ShortcutDispatcher dispatcher = new ShortcutDispatcher();
        dispatcher.addListener(dispatched::add);
        controller.shortcutState = new ShortcutStateHolder(new ShortcutSaver(dispatcher), new ShortcutRemoveState(runner, repo, database, env),
                new ShortcutAddState(runner, repo, database, env), new SaveContext(runner, repo, database));
        controller.changeListener = new ShortcutChangeListener(dispatcher);
        return env;
    }

    @Test
    public void relaysPackageAndShortcutChangesIntoTheChangePath() {
        StateHolder env = wire();
        insertShortcut("gone.app", "a");
        insertShortcut("gone.app", "b");
        insertShortcut("kept.app", "c");
        launcherApps.notifyPackageRemoved("gone.app");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shortcutRows("gone.app"));
        assertEquals(1, shortcutRows("kept.app"));
        assertEquals(Collections.singleton(new PackageUserKey("gone.app", serial())), env.getValue());

        launcherApps.notifyPackageAdded("new.app");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singleton(new PackageUserKey("new.app", serial())), env.getValue());

        controller.onPackagesSuspended(new String[] {"x.app", "y.app", "x.app"}, Process.myUserHandle());
        assertEquals(new HashSet<>(Arrays.asList(new PackageUserKey("x.app", serial()), new PackageUserKey("y.app", serial()))), new HashSet<>((Set) env.getValue()));

        controller.onShortcutsChanged("s.app", new ArrayList<>(), Process.myUserHandle());
        assertEquals(Collections.singletonList(Collections.singleton(new PackageUserKey("s.app", serial()))), dispatched);
        controller.applyChange(0, Collections.singleton(new PackageUserKey("z.app", 0)));
        assertEquals(2, dispatched.size());
    }

    @Test
    public void queriesStartsAndPinsDeepShortcuts() {
        for (String id : new String[] {"s1", "s2"}) {
            launcherApps.addDynamicShortcut(new ShortcutInfo.Builder(context, id).setShortLabel(id)
                    .setActivity(new ComponentName(context, "x.Main")).setIntent(new Intent(Intent.ACTION_VIEW)).build());
        }
        List found = NougatShortcutController.queryShortcuts(controller, 6, context.getPackageName(), Process.myUserHandle(), null, 16);
        assertEquals(2, found.size());
        assertEquals("s1", ((ShortcutId) found.get(0)).getId());

        controller.startShortcut(context.getPackageName(), "s1", null, null, Process.myUserHandle());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        controller.pinOrUnpinShortcut(new PinRequest(context.getPackageName(), Process.myUserHandle()), "s3", true);
        try {
            controller.pinOrUnpinShortcut(new PinRequest(context.getPackageName(), null), "s1", true);
            fail();
        } catch (NougatShortcutOpException expected) {
        }
    }
}
