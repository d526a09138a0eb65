/*
 * Connects the launcher to the platform LauncherApps service and registers itself as that
 * service's callback on construction. Package events become sets of PackageUserKey, keyed by
 * package name and user serial number; these pass through notifyPackagesChanged or straight into
 * applyChange, which picks a save, update or removal path from the shared shortcutState. Shortcut
 * changes skip that path and go to changeListener. The class also answers queries for activities,
 * shortcut-config activities and shortcuts across user profiles. It launches, pins and loads icons
 * for shortcuts and opens market or settings screens, turning service failures into
 * NougatShortcutOpException or toasts.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.DeadSystemException;
import android.os.UserHandle;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * One instance both receives package and shortcut events from the service and serves the shortcut
 * and activity queries below.
 */
public final class NougatShortcutController extends LauncherApps.Callback implements ShortcutHost, RecentAppsRepository {
    public final BackgroundRunner backgroundRunner;
    /**
     * Receives one-key sets from onShortcutsChanged; while it is null those events are dropped.
     */
    public ShortcutChangeListener changeListener;
    public final Context context;
    public final ShortcutDispatcher dispatcher;
    public final ShortcutEnvironment environment;
    /**
     * Gates onPackagesAvailable: while false, the next availability event launches RestoreTask
     * instead of notifying; the constructor sets it true.
     */
    public boolean initialized;
    public final IconLoader iconLoader;
    public final int apiLevel = 11;
    public final LauncherApps launcherApps;
    /**
     * Holds the saver and the per-kind state objects that applyChange reads; it must be assigned
     * before any package callback arrives, because applyChange dereferences it.
     */
    public ShortcutStateHolder shortcutState;
    public final UserSource userSource;

    public NougatShortcutController(Context context, BackgroundRunner runner, UserSource userSource, ShortcutEnvironment environment, IconLoader iconLoader, ShortcutDispatcher dispatcher) {
        this.context = context;
        this.backgroundRunner = runner;
        this.userSource = userSource;
        this.environment = environment;
        this.iconLoader = iconLoader;
        this.dispatcher = dispatcher;
        // Every other method uses this single service handle; the callback is registered only
        // after all final fields are set, so events never see them unset.
        LauncherApps launcherApps = (LauncherApps) context.getSystemService("launcherapps");
        this.launcherApps = launcherApps;
        this.initialized = true;
        launcherApps.registerCallback(this);
        if (FeatureFlags.hybridWorkProfiles) {
            // With the hybrid work-profile flag on, the platform is asked not to draw its icon
            // overlay on archived apps.
            LauncherApps.ArchiveCompatibilityParams params = new LauncherApps.ArchiveCompatibilityParams();
            params.setEnableIconOverlay(false);
            launcherApps.setArchiveCompatibility(params);
        }
    }

    /**
     * Builds a ShortcutQuery from the platform query flags and, when packageName is given, limits
     * it to that package and the id list; bit 16 of mask discards the ids so every shortcut of the
     * package matches. For example, pinOrUnpinShortcut passes mask 24, which has bit 16 set.
     * Without a package the ids are never applied.
     */
    public static ArrayList queryShortcuts(NougatShortcutController controller, int query, String packageName, UserHandle user, List shortcutIds, int mask) {
        List set = shortcutIds;
        if ((mask & 16) != 0) {
            set = null;
        }
        controller.getClass();
        Iterable list = EmptyCollections.EMPTY_LIST;
        LauncherApps.ShortcutQuery shortcutQuery = new LauncherApps.ShortcutQuery();
        shortcutQuery.setQueryFlags(query);
        if (packageName != null) {
            shortcutQuery.setPackage(packageName);
            shortcutQuery.setActivity(null);
            shortcutQuery.setShortcutIds(set);
        }
        Iterable shortcuts = null;
        // A dead system service or any runtime failure yields no shortcuts, so callers get an
        // empty list instead of an exception.
        try {
            // Keeps the checked DeadSystemException catchable; the system service may still raise it.
            if (false) {
                throw (DeadSystemException) null;
            }
            shortcuts = controller.launcherApps.getShortcuts(shortcutQuery, user);
        } catch (DeadSystemException | RuntimeException unused) {
        }
        Iterable result = shortcuts != null ? shortcuts : list;
        ArrayList items = new ArrayList(CollectionSizes.sizeOrDefault(result, 10));
        Iterator it = result.iterator();
        while (it.hasNext()) {
            // Each platform ShortcutInfo is wrapped together with the user source and this
            // controller.
            items.add(new ShortcutItem(controller.userSource, controller, (ShortcutInfo) it.next()));
        }
        return items;
    }

    /**
     * Reduces component/user pairs to package/user keys; a single pair yields an immutable
     * singleton, any other size a LinkedKeySet.
     */
    public static final Set toPackageSet(NougatShortcutController controller, HashSet hashSet) {
        if (hashSet.size() == 1) {
            ComponentUserPair componentUserPair = (ComponentUserPair) CollectionExtensions.firstElement(hashSet);
            return Collections.singleton(new PackageUserKey(componentUserPair.component.getPackageName(), componentUserPair.user));
        }
        LinkedKeySet linkedKeySet = new LinkedKeySet();
        for (ComponentUserPair componentUserPair2 : (HashSet<ComponentUserPair>) hashSet) {
            linkedKeySet.add(new PackageUserKey(componentUserPair2.component.getPackageName(), componentUserPair2.user));
        }
        return linkedKeySet;
    }

    /**
     * Routes a package event: any kind other than 1 first resets the saver, so a removal (kind 3)
     * resets it before its branch runs. FlowUtils.getChangeKind then maps the kind to one of four
     * branches and throws for anything else. Package add and change events and
     * notifyPackagesChanged pass 1.
     */
    public final void applyChange(int kind, Set keys) {
        ShortcutStateHolder stateHolder = this.shortcutState;
        if (stateHolder == null) {
            stateHolder = null;
        }
        Object saver = stateHolder.saver;
        if (kind != 1) {
            ((ShortcutSaver) saver).reset();
        }

        // Branches 1 and 2 build the same ShortcutUpdate from the remove or the add state and
        // differ only in the trailing mode, 0 or 1; branch 3 builds a ShortcutUpdateTask from the
        // save context.
        switch (FlowUtils.getChangeKind(kind)) {
            case 0:
                ((ShortcutSaver) saver).save(keys);
                break;
            case 1:
                ShortcutRemoveState removeState = (ShortcutRemoveState) stateHolder.removeState;
                new ShortcutUpdate(keys, removeState.owner, removeState.settings, removeState.database, removeState.environment, 0);
                break;
            case 2:
                ShortcutAddState addState = (ShortcutAddState) stateHolder.addState;
                new ShortcutUpdate(keys, addState.owner, addState.settings, addState.database, addState.environment, 1);
                break;
            case 3:
                SaveContext saveContext = (SaveContext) stateHolder.saveContext;
                new ShortcutUpdateTask(keys, saveContext.owner, saveContext.settings, saveContext.database);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Lists activities that create shortcuts. With LauncherApps support it asks the service once
     * per user profile; otherwise it resolves CREATE_SHORTCUT intents through the package manager.
     */
    public final Collection getShortcutConfigs() {
        PackageManager packageManager = context.getPackageManager();

        ArrayList arrayList;
        int index;
        if (FeatureFlags.launcherAppsSupported) {
            UserHandle primaryUser = ((UserProvider) this.userSource).primaryUser;
            arrayList = new ArrayList();
            ArrayList users = ((UserProvider) this.userSource).getUsers();
            int size = users.size();
            index = 0;
            while (index < size) {
                Object user = users.get(index);
                index = index + 1;
                UserHandle userHandle = (UserHandle) user;
                boolean isPrimaryUser = Diagnostics.areEqual(primaryUser, userHandle);
                // A null package asks the service for every app's config activities in this
                // profile.
                List<LauncherActivityInfo> shortcutConfigActivityList = this.launcherApps.getShortcutConfigActivityList(null, userHandle);
                int position = 0;
                for (LauncherActivityInfo shortcutConfigActivityInfo : shortcutConfigActivityList) {
                    int nextPosition = position + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE.
                    if (position < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    // Other profiles only contribute apps targeting API 26 or higher. position
                    // still advances for skipped entries, so each config keeps its index in the
                    // service list: on a work profile returning [A targeting 25, B targeting 30],
                    // only B is added, with position 1.
                    if (isPrimaryUser || shortcutConfigActivityInfo.getApplicationInfo().targetSdkVersion >= 26) {
                        IconLoader iconLoader = this.iconLoader;
                        iconLoader.getClass();
                        arrayList.add(new LauncherShortcutConfig(shortcutConfigActivityInfo, position, iconLoader.context));
                    }
                    position = nextPosition;
                }
            }
            return arrayList;
        } else {
            ArrayList list = new ArrayList();
            // Each resolved activity keeps its index in the resolved order, and no user filter
            // applies on this path.
            Iterable infos = ResolveUtils.queryActivities(packageManager, new Intent("android.intent.action.CREATE_SHORTCUT"), 6);

            arrayList = list;
            index = 0;
            for (Object resolveInfo : infos) {
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                ActivityInfo activityInfo = ((ResolveInfo) resolveInfo).activityInfo;
                ShortcutEnvironment environment = this.environment;
                environment.getClass();
                arrayList.add(new ResolvedShortcutConfig(activityInfo, packageManager, index, environment.context));
                index = nextIndex;
            }
        }
        return arrayList;
    }

    /**
     * A null handle is reported as an error and replaced by the primary user, not passed on; a
     * null packageName lists launchable activities of every package.
     */
    public final List getActivityList(String packageName, UserHandle userHandle) {
        if (userHandle == null) {
            Diagnostics.error(new IllegalArgumentException("userHandle is null, falling back to primary user"));
            userHandle = ((UserProvider) this.userSource).primaryUser;
        }
        return this.launcherApps.getActivityList(packageName, userHandle);
    }

    /**
     * With one profile the service list is returned as is. With several, each profile's list is
     * appended in user order to a new list, and an empty user list yields an empty list.
     */
    public final List getAllActivities() {
        ArrayList userHandles = ((UserProvider) this.userSource).getUsers();
        if (userHandles.size() == 1) {
            UserHandle userHandle = (UserHandle) CollectionExtensions.first(userHandles);
            return getActivityList(null, userHandle);
        }
        ArrayList arrayList = new ArrayList();
        int size = userHandles.size();
        int i = 0;
        while (i < size) {
            Object user = userHandles.get(i);
            i = i + 1;
            UserHandle userHandle2 = (UserHandle) user;
            ListUtils2.addAll(arrayList, getActivityList(null, userHandle2));
        }
        return arrayList;
    }

    /**
     * Returns null when this launcher may not start the config activity, so callers must check
     * before sending.
     */
    public final IntentSender getShortcutConfigIntent(LauncherActivityInfo launcherActivityInfo) {
        try {
            return this.launcherApps.getShortcutConfigActivityIntent(launcherActivityInfo);
        } catch (SecurityException unused) {
            return null;
        }
    }

    /**
     * Any failure, unchecked ones included, is rethrown as NougatShortcutOpException with code 1,
     * the same code startShortcut uses.
     */
    public final Drawable getShortcutIcon(ShortcutInfo shortcutInfo, int density) {
        try {
            return this.launcherApps.getShortcutIconDrawable(shortcutInfo, density);
        } catch (Exception e) {
            throw new NougatShortcutOpException(1, e);
        }
    }

    /**
     * As in getShortcutIcon, every failure becomes a code-1 NougatShortcutOpException, so callers
     * only need to catch one type.
     */
    public final void startShortcut(String packageName, String id, Rect rect, Bundle bundle, UserHandle userHandle) {
        try {
            this.launcherApps.startShortcut(packageName, id, rect, bundle, userHandle);
        } catch (Exception e) {
            throw new NougatShortcutOpException(1, e);
        }
    }

    /**
     * Opens the store page for a package, or for the launcher's own package when none is given;
     * without a current user it does nothing. A missing market activity and a failed send each
     * show a different toast.
     */
    public final void openAppMarket(String requestedPackage) {
        UserHandle handle;
        handle = ((UserProvider) this.userSource).getCurrentUser();
        if (handle == null) {
            return;
        }
        String packageName = requestedPackage == null ? "dralalio.launcher" : requestedPackage;
        IntentSender sender = this.launcherApps.getAppMarketActivityIntent(packageName, handle);
        Context context = this.context;
        if (sender == null) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        } else {
            try {
                sender.sendIntent(null, 0, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses the same toast handling as openAppMarket, here for the private space settings screen,
     * and does no user check.
     */
    public final void openPrivateSpaceSettings() {
        IntentSender sender;
        sender = this.launcherApps.getPrivateSpaceSettingsIntent();
        Context context = this.context;
        if (sender == null) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        }
        else {
            try {
                sender.sendIntent(null, 0, null, null, null);
            }
            catch (Exception e) {
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rewrites the package's whole pinned set for this launcher. A null user fails with code 2;
     * otherwise the ids already pinned are read, the target id is added or removed, and the whole
     * list is sent back.
     */
    public final void pinOrUnpinShortcut(PinRequest req, String shortcutId, boolean pin) {
        String packageName = req.component;
        UserHandle user = req.user;
        if (user == null) {
            throw new NougatShortcutOpException(2, null);
        }
        // Query flags 6 are FLAG_MATCH_PINNED plus FLAG_GET_KEY_FIELDS_ONLY, so only the ids of
        // shortcuts this launcher has pinned are fetched; mask 24 sets bit 16, which clears any id
        // filter.
        ArrayList queryShortcuts = queryShortcuts(this, 6, packageName, user, null, 24);
        ArrayList<String> ids = new ArrayList<>();
        int size = queryShortcuts.size();
        int i = 0;
        while (i < size) {
            Object shortcut = queryShortcuts.get(i);
            i = i + 1;
            ids.add(((ShortcutId) shortcut).getId());
        }
        // pinShortcuts replaces the pinned set instead of extending it, so the list must carry the
        // existing ids. Unpinning an id that is not pinned returns without a service call;
        // ArrayList.add always reports true, so a pin always reaches the call.
        if (pin ? !ids.add(shortcutId) : !ids.remove(shortcutId)) {
            return;
        }
        // The three expected service failures all map to code 1.
        try {
            this.launcherApps.pinShortcuts(packageName, ids, user);
        }
        catch (SecurityException e) {
            throw new NougatShortcutOpException(1, e);
        }
        catch (IllegalStateException e) {
            throw new NougatShortcutOpException(1, e);
        }
        catch (IllegalArgumentException e) {
            throw new NougatShortcutOpException(1, e);
        }
    }

    /**
     * With the host-permission flag off, the check is skipped and reports true; otherwise a
     * security or state failure is logged and treated as no permission.
     */
    public final boolean hasShortcutHostPermission() {
        if (!FeatureFlags.hostPermissionEnabled) {
            return true;
        }
        try {
            return this.launcherApps.hasShortcutHostPermission();
        } catch (SecurityException e) {
            Diagnostics.warn(e, "Failed to make shortcut manager call");
        } catch (IllegalStateException e2) {
            Diagnostics.warn(e2, "Failed to make shortcut manager call");
        }
        return false;
    }

    /**
     * Searches only the key's package and user for the exact component and returns null when no
     * activity matches.
     */
    public final LauncherActivityInfo findActivityInfo(ActivityKey activityKey) {
        List list;
        list = getActivityList(activityKey.component.getPackageName(), activityKey.user);
        for (Object next : list) {
            if (Diagnostics.areEqual(((LauncherActivityInfo) next).getComponentName(), activityKey.component)) {
                return (LauncherActivityInfo) next;
            }
        }
        return null;
    }

    /**
     * Logs whether the event concerns this process's own user, then queues a kind-1 change for the
     * package under that user's serial number.
     */
    @Override
    public final void onPackageAdded(String packageName, UserHandle userHandle) {
        LogWriter logWriter = AppLog.writer;
        boolean equals = userHandle.equals(android.os.Process.myUserHandle());
        logWriter.debug("onPackageAdded: " + packageName + " user: " + userHandle + " isDefaultUser: " + equals);
        applyChange(1, Collections.singleton(new PackageUserKey(packageName, ((UserProvider) this.userSource).getSerialNumber(userHandle))));
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle userHandle) {
        AppLog.writer.debug("onPackageChanged: ".concat(packageName));
        applyChange(1, Collections.singleton(new PackageUserKey(packageName, ((UserProvider) this.userSource).getSerialNumber(userHandle))));
    }

    /**
     * Removal is the only package callback that sends kind 3.
     */
    @Override
    public final void onPackageRemoved(String packageName, UserHandle userHandle) {
        AppLog.writer.debug("onPackageRemoved: ".concat(packageName));
        applyChange(3, Collections.singleton(new PackageUserKey(packageName, ((UserProvider) this.userSource).getSerialNumber(userHandle))));
    }

    /**
     * The first availability event while initialized is false launches RestoreTask on the
     * background runner and sets the flag; later events are handled as package changes.
     */
    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle userHandle, boolean replacing) {
        AppLog.writer.debug("onPackagesAvailable: ".concat(Arrays.toString(packageNames)));
        if (!this.initialized) {
            this.initialized = true;
            CoroutineBuildersKt.launch(this.backgroundRunner, null, 0, new RestoreTask(this, null, 23), 3);
        } else {
            notifyPackagesChanged(packageNames, userHandle);
        }
    }

    @Override
    public final void onPackagesSuspended(String[] packageNames, UserHandle userHandle) {
        super.onPackagesSuspended(packageNames, userHandle);
        AppLog.writer.debug("onPackagesSuspended: ".concat(Arrays.toString(packageNames)));
        notifyPackagesChanged(packageNames, userHandle);
    }

    /**
     * Unavailable packages are only logged, and no change is queued.
     */
    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle userHandle, boolean replacing) {
        AppLog.writer.debug("onPackagesUnavailable: ".concat(Arrays.toString(packageNames)));
    }

    @Override
    public final void onPackagesUnsuspended(String[] packageNames, UserHandle userHandle) {
        super.onPackagesUnsuspended(packageNames, userHandle);
        AppLog.writer.debug("onPackagesUnsuspended " + Arrays.toString(packageNames));
        notifyPackagesChanged(packageNames, userHandle);
    }

    /**
     * Shortcut updates bypass applyChange: they go to changeListener as a one-key set, and are
     * dropped when the host-permission flag is off or no listener is set.
     */
    @Override
    public final void onShortcutsChanged(String packageName, List shortcuts, UserHandle userHandle) {
        Set singletonedSet;
        super.onShortcutsChanged(packageName, shortcuts, userHandle);
        if (FeatureFlags.hostPermissionEnabled) {
            PackageUserKey key = new PackageUserKey(packageName, ((UserProvider) this.userSource).getSerialNumber(userHandle));
            ShortcutChangeListener listener = this.changeListener;
            if (listener != null) {
                singletonedSet = Collections.singleton(key);
                AppLog.writer.debug("onNougatShortcutsChanged: %s", singletonedSet);
                listener.delegate.dispatch(singletonedSet);
            }
        }
    }

    /**
     * Builds one key per package name, all sharing the user's serial number, and queues them as a
     * kind-1 change. One name gives a singleton; any other count, zero included, gives a
     * LinkedKeySet, so an empty array still calls applyChange with an empty set.
     */
    public final void notifyPackagesChanged(String[] packages, UserHandle userHandle) {
        Set singletonedSet;
        long userSerial = ((UserProvider) this.userSource).getSerialNumber(userHandle);
        if (packages.length == 1) {
            int count = packages.length;
            if (count == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            if (count != 1) {
                throw new IllegalArgumentException("Array has more than one element.");
            }
            singletonedSet = Collections.singleton(new PackageUserKey(packages[0], userSerial));
        } else {
            LinkedKeySet linkedKeySet = new LinkedKeySet();
            for (String s : packages) {
                linkedKeySet.add(new PackageUserKey(s, userSerial));
            }
            singletonedSet = linkedKeySet;
        }
        applyChange(1, singletonedSet);
    }
}
