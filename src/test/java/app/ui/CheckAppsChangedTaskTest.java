/*
 * Tests the background app check, a channel-collect step and a contact-result reader under
 * Robolectric. The first test puts two launchable apps in the LauncherApps and package-manager
 * shadows and six pages in the app database. It then runs one CheckAppsChangedTask twice, once
 * with storage mounted and once unmounted, and checks which pages land in each result set. The
 * second test drives ChannelCollectLambda through a stub ItemChecker that either answers at once
 * or suspends. The third feeds ResultSink cursors and a StringBuilder. Two helpers build the
 * activities and the expected ComponentUserPair sets.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.database.MatrixCursor;
import android.os.*;
import android.os.Process;
import android.os.Environment;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.savesystem.Database;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CheckAppsChangedTaskTest {
    /**
     * Builds a LauncherActivityInfo by reflection from a LauncherActivityInfoInternal for the
     * current user. Its class is always pkg + ".Main", the same naming that the pairs helper and
     * the stored pages use.
     */
    static LauncherActivityInfo activity(String pkg, int targetSdk) {
        ActivityInfo ai = new ActivityInfo();
        ai.packageName = pkg;
        ai.name = pkg + ".Main";
        ai.applicationInfo = new ApplicationInfo();
        ai.applicationInfo.packageName = pkg;
        ai.applicationInfo.targetSdkVersion = targetSdk;
        return ReflectionHelpers.callConstructor(LauncherActivityInfo.class, ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(ai, null, Process.myUserHandle())));
    }

    /**
     * Each package becomes the component pkg/pkg.Main with user 0, so an expected set equals the
     * task's output only if both the package names and that class naming match.
     */
    Set<ComponentUserPair> pairs(String... pkgs) {
        Set<ComponentUserPair> set = new HashSet<>();
        for (String pkg : pkgs) {
            set.add(new ComponentUserPair(new ComponentName(pkg, pkg + ".Main"), 0));
        }
        return set;
    }

    @Test
    public void diffsStoredAppsAgainstLauncherActivities() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the application's own injector, so the task and the test share the same Database,
        // UserSource and shortcut host.
        Injector injector = LauncherApplication.injector;
        // Only same.app and fresh.app are launchable and installed; every other package exists
        // only as a stored page.
        for (String pkg : new String[] {"same.app", "fresh.app"}) {
            shadowOf(context.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), activity(pkg, 30));
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        AppDao dao = ((Database) injector.get(ClassKey.of(Database.class), null, null)).appDao();
        // old.app and recent.app both carry flag 0x100 and differ only in the stored time (0
        // versus now); only the one stamped 0 is expected in hide.
        long now = System.currentTimeMillis();
        // The label comes from the activity itself, so same.app matches in both component and
        // label and appears in no result set.
        dao.upsert(new Page(1, "same.app", "same.app.Main", 0, activity("same.app", 30).getLabel().toString(), 0, now));
        dao.upsert(new Page(2, "gone.app", "gone.app.Main", 0, "Gone", 0, now));
        dao.upsert(new Page(3, "old.app", "old.app.Main", 0, "Old", 0x100, 0));
        dao.upsert(new Page(4, "recent.app", "recent.app.Main", 0, "Recent", 0x100, now));
        dao.upsert(new Page(5, "rm.app", "rm.app.Main", 0, "Rm", 0x200, 0));
        dao.upsert(new Page(6, "sd.app", "sd.app.Main", 0, "Sd", 2, 0));
        CheckAppsChangedTask task = new CheckAppsChangedTask(new CheckHost(context, (UserSource) injector.get(ClassKey.of(UserSource.class), null, null),
                context.getSharedPreferences("p", 0), dao, new ActivityListSource((NougatShortcutController) injector.get(ClassKey.of(ShortcutHost.class), null, null))));

        // With storage mounted, sd.app (flag 2, not installed) is disabled along with gone.app,
        // and the run reports complete.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // runBlocking drives the suspending invokeSuspend to the end, so the cast receives the
        // finished CheckResult.
        CheckResult result = (CheckResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.invokeSuspend(scope, cont));
        // fresh.app is launchable but has no stored page, so it is the only upsert. rm.app, with
        // flag 0x200, goes to remove.
        assertEquals(pairs("fresh.app"), result.upsert);
        assertEquals(pairs("gone.app", "sd.app"), result.disable);
        assertEquals(pairs("old.app"), result.hide);
        assertEquals(pairs("rm.app"), result.remove);
        assertTrue(result.complete);
        // while shared storage is away, a flag-2 app is left for later
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // Reuses the same task: with storage unmounted, sd.app drops out of disable and complete
        // becomes false.
        result = (CheckResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.invokeSuspend(scope, cont));
        assertEquals(pairs("gone.app"), result.disable);
        assertFalse(result.complete);
    }

    @Test
    public void collectLambdaAppliesItsActionToItemsThatPass() {
        List<Object> applied = new ArrayList<>(), done = new ArrayList<>();
        // Records only the flag each applied item receives, so the order of the list shows the
        // order of the actions.
        ItemTarget target = (item, flag) -> applied.add(flag);
        AppListItem pass = new AppListItem(null), skip = new AppListItem(null);
        // Holds the continuation that checkItem last received, so the test can resume the
        // suspended check later.
        Resumable[] waiting = new Resumable[1];
        ItemActions actions = new ItemActions(new ItemChecker() {
            public Object checkAll(Resumable c) {
                return true;
            }

            public Object checkItem(AppListItem item, Object context, boolean strict, Resumable c) {
                waiting[0] = c;
                // Gives false for skip. For any other item it returns the suspension marker, as a
                // real suspending check would.
                return item == skip ? false : SuspendMarker.COROUTINE_SUSPENDED;
            }
        }, "ctx");
        LaunchScope scope = () -> EmptyCoroutineContext.INSTANCE;
        Resumable completion = new Resumable() {
            public kotlin.coroutines.CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                done.add(result);
            }
        };
        // After these three calls the target has been applied once, with flag true, and only the
        // third call has suspended.
        assertEquals(UnitValue.INSTANCE, new ChannelCollectLambda(actions, pass, target, completion, 0).invoke(scope, completion));
        assertEquals(UnitValue.INSTANCE, new ChannelCollectLambda(actions, skip, target, completion, 1).invoke(scope, completion));
        assertEquals(SuspendMarker.COROUTINE_SUSPENDED, new ChannelCollectLambda(actions, pass, target, completion, 1).invoke(scope, completion));
        assertEquals(Arrays.asList(true), applied);
        // Resuming the captured continuation with true lets the suspended call finish. The target
        // is applied a second time, with flag false, and completion receives Unit exactly once.
        waiting[0].resumeWith(true);
        assertEquals(Arrays.asList(true, false), applied);
        assertEquals(Arrays.asList(UnitValue.INSTANCE), done);
    }

    @Test
    public void resultSinkReadsContactPhotoOrText() {
        Frame frame = new Frame();
        MatrixCursor cursor = new MatrixCursor(new String[] {"data15"});
        // An empty cursor and then a row holding null in data15 both leave frame.value null.
        new ResultSink(frame, 0).invoke(cursor);
        cursor.addRow(new Object[] {null});
        new ResultSink(frame, 0).invoke(cursor);
        assertNull(frame.value);
        cursor = new MatrixCursor(new String[] {"data15"});
        // A blob in data15 comes back as a ByteArrayInputStream over those bytes, so its first
        // read gives 7.
        cursor.addRow(new Object[] {new byte[] {7, 8}});
        new ResultSink(frame, 0).invoke(cursor);
        assertEquals(7, ((java.io.ByteArrayInputStream) frame.value).read());
        // With the second argument 1 the sink stores the string form of what it is given.
        new ResultSink(frame, 1).invoke(new StringBuilder("name"));
        assertEquals("name", frame.value);
    }
}
