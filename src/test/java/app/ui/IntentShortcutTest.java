/*
 * Drives IntentShortcut launches through a DefaultLaunchEnvironment built from real launcher parts
 * taken from the application injector, plus local recorders for reports, errors and custom
 * actions. Each item comes from a ShortcutRow mapped by the injected RowMapper, and the row's type
 * picks the launch path: shortcut API, stored intents, bridge app, custom action or URL.
 * Successful launches are counted in reporter.launches, failures are read from errors.lastError,
 * and started activities are popped from the shadow application.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.PackageInfo;
import android.os.*;
import android.os.Process;
import android.view.View;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.shortcut.NougatShortcutOpException;
import dralalio.launcher.util.SwitchCaseException;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntentShortcutTest {
    Application app;
    ShadowApplication shadowApp;
    long serial;
    LaunchReporter reporter = new LaunchReporter();
    ErrorHandlerImpl errors;
    CustomActionHandler actions = new CustomActionHandler();
    DefaultLaunchEnvironment env;

    /**
     * Looks up a registered instance by class key in the launcher's injector; the two null
     * arguments are passed through unchanged.
     */
    static Object get(Class type) {
        return LauncherApplication.injector.get(ClassKey.of(type), null, null);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        UserProvider users = (UserProvider) get(UserSource.class);
        // Rows carry the current user's serial number, so mapped items belong to the running
        // profile and resolve against it.
        serial = users.getSerialNumber(Process.myUserHandle());
        errors = new ErrorHandlerImpl(app);
        // The unconfined dispatcher runs launch work inside execute itself, so each assertion can
        // follow its call directly.
        env = new DefaultLaunchEnvironment(app, new BackgroundRunner(Dispatchers.getUnconfined()),
                new LaunchStats(new LaunchRecorder(app.getSharedPreferences("t", 0))), errors, null,
                new LazyValue(() -> new ReporterProvider(reporter)), new ShortcutSupportImpl((NougatShortcutController) get(ShortcutHost.class)),
                users, null, new SesameBridgeImpl(app), actions);
    }

    IntentShortcut item(String pkg, int type, int flags, String url, String intents) {
        // Everything but package, shortcut id, flags, type and intent text is fixed: id 7, class
        // p.Main, label Title, section label "label", custom icon 5. The url argument fills the
        // shortcut-id column, which type 4 uses as a URL and type 3 as an action name.
        ShortcutRow row = new ShortcutRow(7, pkg, "p.Main", serial, url, intents, "Title", null, "label", flags, type, 0, 5L);
        return (IntentShortcut) ((RowMapper) get(RowMapper.class)).map(row);
    }

    String uri(String action) {
        // Produces one intent in URI form with package p, the form the launch-intents text holds.
        return new Intent(action).setPackage("p").toUri(0);
    }

    @Test
    public void launchesThroughTheIntentsAndTheUrl() {
        IntentShortcut one = item("p", 1, 0, "", uri("a.ONE"));
        one.execute(env, null, LaunchSource.HOME, null);
        assertEquals("a.ONE", shadowApp.getNextStartedActivity().getAction());

        // The text has three newline-separated lines but maps to two intents, so the middle
        // fragment is not kept. The second intent lacks FLAG_ACTIVITY_NEW_TASK, and a.TWO is the
        // activity seen as started.
        IntentShortcut two = item("p", 1, 0, "", uri("a.ONE") + "\n#Intent;Q.k=v;end\n" + uri("a.TWO"));
        assertEquals(2, two.intents.length);
        assertEquals(0, two.intents[1].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        two.execute(env, null, LaunchSource.SEARCH, null);
        assertEquals("a.TWO", shadowApp.getNextStartedActivity().getAction());

        item("p", 4, 0, "https://example.org/x", "").execute(env, null, LaunchSource.HOME, null);
        assertEquals("https://example.org/x", shadowApp.getNextStartedActivity().getDataString());
        // Three successful executes so far, one reported launch each.
        assertEquals(3, reporter.launches.size());

        // the handler bound for the app launches the stored intents, else the URL
        assertEquals(Boolean.TRUE, item("p", 4, 0, "https://example.org/y", "").launchWith(app, true, null));
        assertEquals("https://example.org/y", shadowApp.getNextStartedActivity().getDataString());
        // With neither intents nor a URL there is nothing to start, and launchWith answers false.
        assertEquals(Boolean.FALSE, item("p", 4, 0, "", "").launchWith(app, true, null));
    }

    @Test
    public void launchesThroughShortcutApiSesameAndCustomAction() {
        // Robolectric's LauncherApps refuses startShortcut: the failure reaches the error handler
        item("p", 0, 0, "sid", "").execute(env, null, LaunchSource.HOME, null);
        assertTrue(errors.lastError instanceof NougatShortcutOpException);

        // A type-2 item starts nothing until a package named SesameBridgeImpl.SESAME_PACKAGE is
        // installed; then the same call starts its intent.
        IntentShortcut sesame = item("p", 2, 0, "", uri("a.S"));
        sesame.execute(env, null, LaunchSource.HOME, null);
        assertNull(shadowApp.getNextStartedActivity());
        PackageInfo info = new PackageInfo();
        info.packageName = SesameBridgeImpl.SESAME_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);
        sesame.execute(env, null, LaunchSource.HOME, null);
        assertEquals("a.S", shadowApp.getNextStartedActivity().getAction());
        assertEquals(2, reporter.launches.size());
        // A type-2 item with empty intent text fails with the message "no intent found".
        item("p", 2, 0, "", "").execute(env, null, LaunchSource.HOME, null);
        assertEquals("no intent found", errors.lastError.getMessage());

        List<Object> ran = new ArrayList<>();
        actions.register("act", v -> ran.add(v));
        View view = new View(app);
        // A type-3 item looks up its action name in CustomActionHandler and passes the view to it;
        // the handler runs once and the launch is reported.
        item("p", 3, 0, "act", "").execute(env, view, LaunchSource.HOME, null);
        assertEquals(1, ran.size());
        assertEquals(3, reporter.launches.size());
        // An unregistered name reports an error, a null view throws IllegalArgumentException, and
        // an unknown type 9 throws SwitchCaseException.
        item("p", 3, 0, "other", "").execute(env, view, LaunchSource.HOME, null);
        assertEquals("Unknown action other", errors.lastError.getMessage());
        assertThrows(IllegalArgumentException.class, () -> item("p", 3, 0, "act", "").execute(env, null, LaunchSource.HOME, null));
        assertThrows(SwitchCaseException.class, () -> item("p", 9, 0, "", "").execute(env, null, LaunchSource.HOME, null));
        // flag 8 or 32: not removable, so a disabled prompt instead of a launch
        item("p", 1, 8, "", uri("a.ONE")).execute(env, null, LaunchSource.HOME, null);
        // The toast is posted to the main looper, so idle it before reading the latest toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowApp.getNextStartedActivity());
        assertEquals(app.getString(dralalio.launcher.R.string.shortcut_disabled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void convertsToStoredFormAndResolvesLaunchTarget() {
        IntentShortcut shortcut = item("p", 1, 2, "sid", uri("a.ONE"));
        ShortcutRow row = shortcut.toInfo();
        // toInfo writes every mapped field back into a ShortcutRow unchanged; the fields are
        // joined in one string so a single assertion checks them all.
        assertEquals("7 p p.Main " + serial + " sid " + uri("a.ONE") + " Title label 2 1 5", row.id + " " + row.packageName + " " + row.className + " " + row.user
                + " " + row.shortcutId + " " + row.launchIntents + " " + row.label + " " + row.sectionLabel + " " + row.flags + " " + row.type + " " + row.customIconId);
        assertTrue(shortcut.isPinned());

        // For this type-1 item with flags 2 and id sid, the launch target is ShortcutId("sid", 2)
        // under package p.
        ResolvedTarget target = ComponentUtils.resolveResult(shortcut);
        assertEquals("p", target.packageName);
        assertEquals(new ShortcutId("sid", 2), target.target);
        // A type-0 item with no intents resolves to its component paired with the user serial.
        target = ComponentUtils.resolveResult(item("p", 0, 0, "sid", ""));
        assertEquals(new ComponentUserPair(new ComponentName("p", "p.Main"), serial), target.target);
        // the launcher's own items keep their shortcut id
        IntentShortcut own = item("dralalio.launcher", 0, 0, "sid", "");
        assertSame(own.shortcutId, ComponentUtils.resolveResult(own).target);
    }
}
