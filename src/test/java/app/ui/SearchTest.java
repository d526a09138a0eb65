/*
 * Robolectric tests for three search pieces. The state factory maps codes 0, 1 and 7 to a
 * suggestions header, a data-saver notice that opens settings, and an unavailable notice. The
 * drawer button icon is built by a suspend function from preferences and the first google-button
 * target, with a fresh controller for each call. The toolbar controller is checked as the toolbar
 * setting, search state, list scroll and keyboard change. Preferences committed earlier in a test
 * stay in force for its later checks.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import dralalio.launcher.R;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.util.SwitchCaseException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.ui.HomeActivity;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = app.getSharedPreferences("search", 0);

    /**
     * Pulls the app's shared instance for a type from the injector; the cast is unchecked.
     */
    static <T> T get(Class<T> type) {
        return (T) LauncherApplication.injector.get(ClassKey.of(type), null, null);
    }

    @Test
    public void searchStatesHeaderDataSaverAndUnavailable() {
        SearchScreenState host = new SearchScreenState(app, app);
        SuggestionsState header = (SuggestionsState) new SearchStateFactory(host, 0).create();
        assertEquals(app.getString(R.string.web_suggestions_header), header.header.title);
        SearchNotice saver = (SearchNotice) new SearchStateFactory(host, 1).create();
        assertEquals(app.getText(R.string.web_suggestions_data_saver_enabled), saver.message);
        assertEquals(SearchMode.SEARCH, saver.mode);
        // Clicking the data-saver notice opens the background-data settings for this app, with the
        // package name as the data URI's scheme-specific part.
        saver.onClick.onClick(null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, opened.getAction());
        assertEquals(app.getPackageName(), opened.getData().getSchemeSpecificPart());
        SearchNotice unavailable = (SearchNotice) new SearchStateFactory(host, 7).create();
        assertEquals(app.getText(R.string.search_engine_unavailable), unavailable.message);
        // Code 7 gives a notice with an icon but no click action.
        assertNull(unavailable.onClick);
        assertNotNull(unavailable.icon);
    }

    /**
     * Builds a controller with an empty item flow, fresh helper objects and the injector's shared
     * filters, all reading the shared prefs.
     */
    AppDrawerSearchController controller(CategoryDependencies targets) {
        return new AppDrawerSearchController(Dispatchers.getMain(), Dispatchers.getIO(), CoroutineScopeKt.MainScope(),
                () -> FlowKt.emptyFlow(), get(GestureFilter.class), new ContactsSyncFilter() {},
                new FabSettings(prefs, new SesameBridgeImpl(app)), get(FolderRepository.class), app, prefs, new AppLabels(),
                targets, get(SerializableTag.class), new ItemFactory(), new FolderRules(), new AppFilter(),
                get(InvoiceFilter.class), get(LocaleFilter.class), new SearchHandler(), new LaunchHandler(app), get(DeviceFilter.class));
    }

    /**
     * Runs the suspend buildFabIcon to completion on the test thread through runBlocking, passing
     * the continuation via the lambda.
     */
    FabIcon icon(CategoryDependencies targets) throws InterruptedException {
        AppDrawerSearchController c = controller(targets);
        return (FabIcon) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppDrawerSearchController.Companion.buildFabIcon(c, cont));
    }

    FabIcon iconFor(Object item) throws InterruptedException {
        CategoryDependencies targets = new CategoryDependencies();
        targets.googleButtonTargets.add(item);
        return icon(targets);
    }

    static PinRequest pin(String pkg) {
        return new PinRequest(pkg, Process.myUserHandle());
    }

    @Test
    public void drawerButtonIconFollowsPreferences() throws Exception {
        // Without the GOOGLE_BUTTON preference, no icon is built.
        assertNull(icon(new CategoryDependencies()));
        prefs.edit().putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true).commit();
        FabIcon add = icon(new CategoryDependencies());
        AppDrawerSearchController shown = controller(new CategoryDependencies());
        // The controller publishes its icon through its state only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_ip_act_add, shown.getState().icon.getIconRes());
        assertEquals(R.drawable.ic_ip_act_add, add.getIconRes());
        // The add icon has no content description, whereas app items below carry their label.
        assertNull(add.getContentDescriptionRaw());

        ShortcutInfo search = new ShortcutInfo(pin(null), new LauncherApp(0, 0), "Search", null, null, null, null, 1);
        assertEquals(R.drawable.ic_ip_act_search, iconFor(search).getIconRes());
        PackageInfo sesame = new PackageInfo();
        sesame.packageName = SesameBridgeImpl.SESAME_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(sesame);
        prefs.edit().putBoolean(FabSettings.KEY_SESAME_SEARCH, true).commit();
        // Once the Sesame package is installed and its search preference is on, the same search
        // item switches to the Sesame icon. The preference stays on for the rest of the test.
        assertEquals(R.drawable.ic_ip_app_ninja_sesame_app_edge, iconFor(search).getIconRes());
        assertEquals(R.drawable.ic_ip_act_settings,
                iconFor(new ShortcutInfo(pin(null), new LauncherApp(0, 0), "S", null, null, null, null, 2)).getIconRes());

        FabIcon appIcon = iconFor(new AppInfoKind(pin("com.example.mail"), new LauncherApp(0, 0), "Mail", null, null, null, null));
        assertEquals(R.drawable.ic_ip_act_launch, appIcon.getIconRes());
        assertEquals("Mail", appIcon.getContentDescriptionRaw());
        assertEquals(R.drawable.ic_ip_act_folder, iconFor(new ShortcutAction(pin("a"), new LauncherApp(0, 0), "F", null, null, null, null, true, 2)).getIconRes());
        // A non-folder action on package a with 2 now gets the Sesame icon, while a.b with 0 gets
        // the link icon.
        assertEquals(R.drawable.ic_ip_app_ninja_sesame_app_edge, iconFor(new ShortcutAction(pin("a"), new LauncherApp(0, 0), "L", null, null, null, null, false, 2)).getIconRes());
        assertEquals(R.drawable.ic_ip_act_link_diagonal, iconFor(new ShortcutAction(pin("a.b"), new LauncherApp(0, 0), "L", null, null, null, null, false, 0)).getIconRes());

        // launcher icon: mode 2 only while paid; other modes are a switch error
        prefs.edit().putInt("dralalio.launcher.key.FAB_ICON_TYPE", 2).commit();
        // Mode 2 without the tag state still gives a folder action its folder icon.
        assertEquals(R.drawable.ic_ip_act_folder, iconFor(new ShortcutAction(pin("a"), new LauncherApp(0, 0), "F", null, null, null, null, true, 2)).getIconRes());
        ((SerializableTagImpl) get(SerializableTag.class)).setState(new TagState(true));
        FabIcon launcher = iconFor(appIconItem());
        assertEquals(R.drawable.ic_ip_app_dralalio_launcher, launcher.getIconRes());
        assertEquals("Mail", launcher.getContentDescriptionRaw());
        prefs.edit().putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3).commit();
        // Mode 3 is rejected only when the next icon is built, not when the preference is stored.
        assertThrows(SwitchCaseException.class, () -> iconFor(appIconItem()));
    }

    @Test
    public void toolbarSlidesWithSettingAndScrollAndDrivesTheKeyboard() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ConstraintLayout root = new ConstraintLayout(activity);
        View box = new View(activity);
        // The box, text field and button get the toolbar ids before the layout becomes the
        // activity's content.
        box.setId(R.id.toolbar_box);
        box.setVisibility(View.INVISIBLE);
        box.setFocusable(true);
        root.addView(box, new ConstraintLayout.LayoutParams(100, 10));
        SearchEditText text = new SearchEditText(activity);
        text.setId(R.id.toolbar_text);
        root.addView(text);
        AppCompatImageView button = new AppCompatImageView(activity);
        button.setId(R.id.toolbar_button);
        root.addView(button);
        activity.setContentView(root);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The toolbar setting starts off, so the box stays invisible after construction.
        prefs.edit().putBoolean(HomeViewModel.KEY_SHOW_SEARCH_TOOLBAR, false).commit();
        HomeViewModel model = new HomeViewModel(prefs);
        SearchState search = new SearchState();
        ScrollHelper scroll = new ScrollHelper(list);
        SearchBarController bar = new SearchBarController(activity, list, new LazyHolder(), get(SharedContract.class), model,
                new LayoutConfigImpl(12, 48, scroll), new InputManagerProvider() {}, search, new ListenerHost() {});
        shadowOf(Looper.getMainLooper()).idle();
        // The top margin 12 and height 48 come from the LayoutConfigImpl arguments.
        assertEquals(12, ((ConstraintLayout.LayoutParams) box.getLayoutParams()).topMargin);
        assertEquals(48, box.getLayoutParams().height);
        assertEquals(View.INVISIBLE, box.getVisibility());

        prefs.edit().putBoolean(HomeViewModel.KEY_SHOW_SEARCH_TOOLBAR, true).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Turning the setting on alone does not reveal the box; search must also become active.
        assertEquals(View.INVISIBLE, box.getVisibility());

        search.searchActive.setValue(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(bar.getToolbarVisible());
        assertEquals(View.VISIBLE, box.getVisibility());
        box.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // After a layout pass, the shown toolbar rests at zero translation.
        assertEquals(0f, box.getTranslationY(), 0);

        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        text.requestFocus();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // A 5 px scroll keeps the keyboard up, while a 5000 px scroll hides it and resets the
        // scroll distance to 0.
        scroll.onScrolled(list, 0, 5);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        scroll.onScrolled(list, 0, 5000);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(0, bar.getScrollDistance());
        text.requestFocus();
        // Reporting the keyboard as hidden clears the text field's focus.
        bar.onKeyboardVisibilityChanged(false);
        assertFalse(text.hasFocus());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        search.searchActive.setValue(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ending search hides the box again after a second of looper time.
        assertEquals(View.INVISIBLE, box.getVisibility());
    }

    /**
     * Same Mail app item as the one used in the icon test, rebuilt fresh on each call.
     */
    static AppInfoKind appIconItem() {
        return new AppInfoKind(pin("com.example.mail"), new LauncherApp(0, 0), "Mail", null, null, null, null);
    }
}
