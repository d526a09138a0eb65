/*
 * Wraps a stored shortcut entry as a launchable app item and runs it according to its launch type.
 * The constructor copies the entry's fields and parses its newline-separated intent URIs once into
 * an intent array, which execute later uses. execute is the main path: items that are not
 * removable only start a prompt coroutine. Other items are recorded and then sent to the platform
 * shortcut API, plain activity starts, the Sesame bridge, a custom action handler or a VIEW
 * intent. Bits in flags decide pinned, frozen and removable status.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.NougatShortcutOpException;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import java.net.URISyntaxException;
import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

public class IntentShortcut extends AppInfo {
    public final ShortcutHandler handler;
    public final String url;
    /**
     * Raw newline-separated intent URIs as stored, kept so toInfo can write them back unchanged;
     * intents holds the parsed form.
     */
    public final String intentUris;
    public final String label;
    public final int launchType;
    public final int flags;
    public final Long rank;
    public final boolean enabled;
    public final boolean visible;
    public final boolean pinnable;
    public final String shortLabel;
    public final long timestamp;
    /**
     * Parsed from intentUris in the constructor; lines that fail to parse are left out, so its
     * length can be smaller than the number of lines.
     */
    public final Intent[] intents;

    public IntentShortcut(ShortcutEntry entry, AppSession session, ShortcutHandler handler, CustomActionInfo info) {
        // A custom action (launch type 3) takes its icon from the custom action info and has no
        // color; other types build a UriIcon from the label and use the entry's color.
        super(
                new PinRequest(entry.getPackageName(), ((UserProvider) session.userProvider).getUserHandle(entry.getUserSerial())),
                new ItemId(entry.getId(), 2),
                entry.getTitle(),
                entry.getCategory(),
                entry.getLaunchType() == 3 ? info.icon : new UriIcon(entry.getLabel()),
                entry.getLaunchType() == 3 ? null : entry.getColor(),
                session
        );

        this.handler = handler;
        this.url = entry.getUrl();
        this.intentUris = entry.getIntentUris();
        // An empty string yields an empty intent array without splitting.
        if (entry.getIntentUris().length() > 0) {
            ArrayList<Intent> parsed = new ArrayList<>();
            // index counts every split line, parsed or not, so only a valid first line gets
            // FLAG_ACTIVITY_NEW_TASK; with three lines where only the second is malformed, two
            // intents result and only the first carries the flag, and if the first line is
            // malformed none does.
            int index = 0;
            for (Object item : StringHelpers.split(this.intentUris, new String[]{"\n"})) {
                Intent intent;
                try {
                    intent = Intent.parseUri((String) item, 0);
                    // only the first intent starts a new task
                    if (index == 0) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                } catch (URISyntaxException e) {
                    intent = null;
                }
                if (intent != null) {
                    parsed.add(intent);
                }
                index++;
            }
            this.intents = parsed.toArray(new Intent[0]);
        } else {
            this.intents = new Intent[0];
        }
        this.label = entry.getLabel();
        this.launchType = entry.getLaunchType();
        this.flags = entry.getFlags();
        this.rank = entry.getRank();
        // These three are set to true here, so isEnabled, isVisible and canPin return true for
        // every instance.
        this.enabled = true;
        this.visible = true;
        this.pinnable = true;
        this.shortLabel = entry.getShortLabel();
        this.timestamp = entry.getUserSerial();
    }

    @Override
    public Object launchWith(Context context, boolean interactive, BaseContinuation continuation) {
        // Delegates to the handler, passing pinned status taken from bit 2 of flags.
        return handler.handle(this, isPinned(), interactive, continuation);
    }

    @Override
    public final boolean isDynamic() {
        return isPinned();
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void execute(LaunchEnvironment code, View view, LaunchSource source, Bundle options) {
        DefaultLaunchEnvironment ref = (DefaultLaunchEnvironment) code;
        // Items whose flags share a bit with 40 are not removable; for them only a prompt
        // coroutine is started, and nothing is recorded or launched.
        if (!isRemovable()) {
            CoroutineBuildersKt.launch(ref.scope, null, 0, new PromptCoroutine(ref, this, null, 21), 3);
        } else {
            ((LaunchRecorder) ref.launchStats.recorder).record(pinRequest);
            ErrorHandler errorHandler = ref.errorHandler;
            BackgroundRunner scope = ref.scope;
            SharedContract contract = ref.contract;
            Context context = ref.context;
            LaunchReporter reporter = ((ReporterProvider) (ref.reporterProvider.getValue())).getReporter();
            // The pin request is recorded above before this dispatch, so it is counted even when
            // the launch below fails; an unknown launch type throws SwitchCaseException.
            switch (this.launchType) {
                case 0:
                    // Type 0 starts the platform shortcut by package name and url; when the
                    // feature flag is off, an IllegalStateException is shown instead.
                    if (FeatureFlags.shortcutsSupported) {
                        try {
                            ShortcutSupport support = ref.shortcutSupport;
                            String id = pinRequest.packageName;
                            String url = this.url;
                            Rect bounds = view != null ? ButtonStyler.getBoundsOnScreen(view) : null;
                            ActivityOptions sourceBounds;
                            if (view != null) {
                                int w = view.getMeasuredWidth();
                                int h = view.getMeasuredHeight();
                                // The scale-up animation starts from a centered square the size of
                                // the view's smaller side: for a 100x160 view it starts at (0, 30)
                                // with size 100x100.
                                sourceBounds = w < h ? ActivityOptions.makeScaleUpAnimation(view, 0, (h - w) / 2, w, w) : ActivityOptions.makeScaleUpAnimation(view, (w - h) / 2, 0, h, h);
                            } else {
                                // Without a view there is nothing to scale from, so a slide
                                // animation is used.
                                sourceBounds = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.slide_out_top);
                            }

                            Bundle optionsBundle = LaunchUtils.toBundle(sourceBounds);
                            UserHandle user;
                            // Items without a user handle launch as the current user.
                            if ((user = pinRequest.user) == null) {
                                user = ((UserProvider) ref.userProvider).currentUser;
                            }

                            ((NougatShortcutController) ((ShortcutSupportImpl) support).controller).startShortcut(id, url, bounds, optionsBundle, user);
                            ref.onLaunched(reporter, this, source, 0);
                        } catch (NougatShortcutOpException e) {
                            // Shortcut start failures are reported through an error coroutine
                            // rather than shown directly.
                            CoroutineBuildersKt.launch(scope, null, 0, new ErrorCoroutine(ref, this, e, null, 26), 3);
                        }
                    } else {
                        IllegalStateException exception = new IllegalStateException("Android version to low");
                        ((ErrorHandlerImpl) errorHandler).showError(null, exception);
                    }
                    return;
                case 1:
                    try {
                        // A single intent goes through startActivity; several are started
                        // together, the first carrying FLAG_ACTIVITY_NEW_TASK from parsing.
                        if (this.intents.length == 1) {
                            context.startActivity(ArrayUtils.first(this.intents), options);
                        } else {
                            context.startActivities(this.intents, options);
                        }

                        ref.onLaunched(reporter, this, source, 0);
                    } catch (SecurityException e) {
                        if (this.intents.length == 1) {
                            Intent it = ArrayUtils.first(this.intents);
                            RefundFilter permissions = ref.permissions;
                            // A SecurityException on a single implicit CALL intent asks for the
                            // phone permission instead, but only when the prompt is enabled,
                            // runtime permissions apply, CALL_PHONE is missing and the device has
                            // telephony; that path returns before logging.
                            if (!FeatureFlags.callPromptDisabled && FeatureFlags.runtimePermissions && it.getComponent() == null && Logger.areEqual(it.getAction(), "android.intent.action.CALL")) {
                                PermissionChecker root = (PermissionChecker) permissions;
                                if (!root.hasPermission("android.permission.CALL_PHONE") && root.context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                                    CoroutineBuildersKt.launch(scope, null, 0, new PermissionCoroutine(ref, null, 3), 3);
                                    return;
                                }
                            }
                        }

                        // Other security failures are logged and reported with the flag true; the
                        // general exception path below passes false.
                        Logger.log(e);
                        PlayerUtils.withHost(contract, new LaunchFailureCallback(this, true, 2));
                    } catch (Exception e) {
                        Logger.log(e);
                        PlayerUtils.withHost(contract, new LaunchFailureCallback(this, false, 2));
                    }
                    return;
                case 2:
                    // Type 2 gives the first intent to the Sesame bridge after adding its package
                    // authorization and starts it only when the bridge reports it is available.
                    if (this.intents.length == 0) {
                        RuntimeException exception = new RuntimeException("no intent found");
                        ((ErrorHandlerImpl) errorHandler).showError(null, exception);
                        return;
                    } else {
                        Intent intent = ArrayUtils.first(this.intents);
                        SesameBridgeImpl sesame = (SesameBridgeImpl) ref.sesame;
                        Context sesameContext = sesame.context;
                        if (sesame.isAvailable()) {
                            SesameFrontend.addPackageAuth(sesameContext, intent);
                            sesameContext.startActivity(intent);
                        }
                        ref.onLaunched(reporter, this, source, 0);
                        return;
                    }
                case 3:
                    CustomActionHandler actionHandler = ref.customActionHandler;
                    // Custom actions are performed against the view, so a null view throws.
                    if (view == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    actionHandler.perform(this, ref, source, view);
                    return;
                case 4:
                    try {
                        // Type 4 opens url with a VIEW intent; a failed start is shown as an error
                        // and not reported as launched.
                        LaunchUtils.startActivity((new Intent("android.intent.action.VIEW")).setData(Uri.parse(this.url)), context, view);
                        ref.onLaunched(reporter, this, source, 0);
                    } catch (ActivityLaunchFailedException e) {
                        ((ErrorHandlerImpl) errorHandler).showError(null, e);
                    }
                    break;
                default:
                    throw new SwitchCaseException(this.launchType);
            }

        }
    }

    @Override
    public final boolean isRemovable() {
        // Removable only when flags has neither of the bits in 40 (8 and 32) set; flags 8 gives
        // false, flags 2 gives true.
        return (flags & 40) == 0;
    }

    @Override
    public final boolean isStandardLaunch() {
        int type = launchType;
        // Types 0, 1 and 2 count as standard; 3 and 4 do not, and showPreview rejects them.
        return type == 0 || type == 1 || type == 2;
    }

    @Override
    public final boolean canPin() {
        return pinnable;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    public final boolean isPinned() {
        // Pinned when bit 2 of flags is set; flags 42 (32 + 8 + 2) is pinned and also not
        // removable.
        return (flags & 2) == 2;
    }

    public final boolean isCustomAction() {
        return launchType == 3;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public String toString() {
        // Label and short label are printed as asterisks; only the item id appears.
        return "Sii(l=***, i=" + itemId + ", si=***)";
    }

    @Override
    public final Long getRank() {
        return rank;
    }

    public final ShortcutRow toInfo() {
        // Copies the stored fields, including the inherited item id, position, title and category,
        // into a row; position and rank go last in the argument list, so keep that order when
        // changing it.
        int itemIdValue = itemId.id;
        String packageName = pinRequest.packageName;
        int position = this.position;
        Long rank = this.rank;
        String shortLabel = this.shortLabel;
        long timestamp = this.timestamp;
        String url = this.url;
        String intentUris = this.intentUris;
        String title = this.title;
        ComponentCategory category = this.category;
        String label = this.label;
        int flags = this.flags;
        int launchType = this.launchType;
        return new ShortcutRow(itemIdValue, packageName, shortLabel, timestamp, url, intentUris, title, category, label, flags, launchType, position, rank);
    }

    public final boolean isFrozen() {
        // Frozen when bit 512 of flags is set; this bit affects neither isRemovable nor isPinned.
        return (flags & 512) == 512;
    }

    @Override
    public final void showPreview(PreviewCallback callback, Rect bounds, Bundle bundle) {
        // Previews are allowed only for standard launch types; other types throw before the
        // callback runs.
        if (!isStandardLaunch()) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            callback.onPreview(pinRequest, shortLabel, bounds, bundle);
        }
    }
}
