/*
 * Robolectric tests for UsageBreakerCategory running inside a real ThemesActivity. They cover
 * which apps it suggests from package categories and from a list of package names, which apps it
 * offers as candidates, and how a click either switches the breaker off or raises a wellbeing
 * prompt. They also cover the three ActionHandler2 callbacks on UsageStore. Before each test,
 * open() builds a fresh activity and ties the injected UsageStore to that activity's view model.
 * Suspend calls run through runBlocking, and dialogs are only read after the main looper has been
 * idled.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.themes.ThemesActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsageBreakerCategoryTest {
    ThemesActivity activity;
    UsageStore store;
    SharedPreferences prefs;
    LauncherViewModel viewModel;

    @Before
    public void open() {
        // setup() drives the activity through its full start lifecycle, so its main view model
        // exists before it is read on the next line.
        activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        viewModel = (LauncherViewModel) activity.getMainViewModel();
        store = get(UsageStore.class);
        // The injected store shows its dialogs through this view model, so the tests can read them
        // from viewModel.shown.
        store.viewModel = viewModel;
        // The category under test reads and writes the breaker key and the prompt timestamp in
        // this same preferences file.
        prefs = activity.getSharedPreferences("breaker", Context.MODE_PRIVATE);
    }

    /**
     * Looks up a binding in the application's injector by class key, passing null for both extra
     * arguments; the cast is unchecked, so a wrong binding type fails only where the caller uses
     * it.
     */
    @SuppressWarnings("unchecked")
    private static <T> T get(Class<T> type) {
        return (T) LauncherApplication.injector.get(ClassKey.of(type), null, null);
    }

    private UsageBreakerCategory category(boolean enabled) {
        // The same CategoryDependencies instance goes both into AppComponents and straight to the
        // constructor.
        CategoryDependencies deps = new CategoryDependencies();
        // Only the activity, prefs, deps and view model are filled in; every other component is
        // null.
        AppComponents components = new AppComponents(activity, prefs, null, null, null, deps, null, null, null, null, null, null,
                null, viewModel, null, null, null, null, null, null, null);
        // The enabled flag decides the result of activateBreaker, as
        // enabledBreakerOpensPageAndSaves shows.
        return new UsageBreakerCategory(enabled, store, new WellbeingStateRepository(prefs), get(AppRepository.class), deps, components);
    }

    private void install(String pkg, int category) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.category = category;
        // Registering the package in the shadow package manager lets the category look up its
        // ApplicationInfo.category by package name.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private static SystemAppInfo app(String pkg, String label, int flags) {
        // The Page carries the package, an activity name of pkg + ".Main", the label and the
        // flags, and the app belongs to the current user.
        return new SystemAppInfo(new Page(0, pkg, pkg + ".Main", 0, label, flags, 0), null, Process.myUserHandle());
    }

    @Test
    public void leisurePicksGamesAndListedPackages() throws Exception {
        install("com.example.game", ApplicationInfo.CATEGORY_GAME);
        install("com.example.notes", ApplicationInfo.CATEGORY_PRODUCTIVITY);
        UsageBreakerCategory category = category(false);
        ArrayList<AppInfo> apps = new ArrayList<>(List.of(app("com.whatsapp", "WhatsApp", 0),
                app("com.example.notes", "Notes", 0), app("com.example.game", "Game", 0)));
        // suggestApps is a suspend function, so runBlocking drives it on the test thread and
        // passes in the continuation.
        List<AppInfo> picked = (List<AppInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> category.suggestApps(apps, c));
        // Of three inputs, the productivity app is dropped; the game is kept for its category and
        // the other app is kept by its package name.
        assertEquals(2, picked.size());
        // The game comes first even though it was last in the input list.
        assertEquals("Game", picked.get(0).label);
        assertEquals("WhatsApp", picked.get(1).label);
        assertEquals(R.string.app_category_leisure, category.getCategories().get(0).getTitle());

        // offered: visible preinstalled system apps only
        SystemAppInfo shown = app("a.b", "A", SystemAppInfo.FLAG_PREINSTALLED);
        // "a.b" is kept, "c.d" is dropped because it lacks the preinstalled flag, and "e.f" is
        // dropped because it is hidden.
        List<AppInfo> offered = category.candidates(List.of(shown, app("c.d", "C", 0),
                app("e.f", "E", SystemAppInfo.FLAG_PREINSTALLED | SystemAppInfo.FLAG_HIDDEN)));
        assertEquals(List.of(shown), offered);
    }

    @Test
    public void clickShowsWellbeingPromptOrSwitchesBreakerOff() {
        UsageBreakerCategory category = category(false);
        View view = new View(activity);
        // commit() writes synchronously, so the enabled key is already stored when onClick reads
        // it.
        prefs.edit().putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true).commit();
        // With no apps selected, a click turns the breaker off and opens SettingsActivity.
        category.onClick(view);
        // The default is true, so this only passes if the click actually wrote false.
        assertFalse(prefs.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true));
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // With a selected app, the same click takes the prompt path instead.
        category.getSelectedApps().add("com.whatsapp");
        category.onClick(view);
        // The prompt is posted, so the looper must run before viewModel.shown holds it.
        shadowOf(Looper.getMainLooper()).idle();
        HostFragment prompt = (HostFragment) viewModel.shown;
        assertEquals(activity.getText(R.string.wellbeing_join_title).toString(), prompt.titleView.getText().toString());
        prompt.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The default is 0, so a positive value proves that dismissing stored a timestamp.
        assertTrue(prefs.getLong("dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP", 0) > 0);
        // dismissed within the year: the page opens instead
        category.onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.shown);
        assertNotNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void enabledBreakerOpensPageAndSaves() {
        assertTrue(category(true).activateBreaker());
        assertEquals("app_category_1", SettingsActivity.requestedPage);
        assertFalse(category(false).activateBreaker());
    }

    @Test
    public void actionHandlerCallbacks() {
        store.record("com.example.game");
        // Handler 0 moves the in-memory counts into the "usage_store" preferences and then empties
        // them.
        new ActionHandler2(store, 0).invoke(null, null, true);
        assertTrue(store.counts.isEmpty());
        assertEquals(1, activity.getSharedPreferences("usage_store", Context.MODE_PRIVATE).getInt("com.example.game", 0));

        store.widgets = null;
        // Handler 1 rebuilds the widgets field after it has been cleared.
        new ActionHandler2(store, 1).invoke(null, null, true);
        assertNotNull(store.widgets);

        new ActionHandler2(store, 2).invoke(null, null, true);
        shadowOf(Looper.getMainLooper()).idle();
        HostFragment dialog = (HostFragment) viewModel.shown;
        // Joining the title and message with "|" checks both in one assertion; with nothing
        // recorded, the message reads "No usage recorded.".
        assertEquals("App usage|No usage recorded.", dialog.titleView.getText() + "|" + dialog.messageView.getText());

        // A null third argument makes invoke throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new ActionHandler2(store, 0).invoke(null, null, null));
    }
}
