/*
 * Turns launcher items and component references into the target object a caller acts on, paired
 * with the item's package name.
 */
package app.ui;

import android.content.ComponentName;

public final class ComponentUtils {
    public static Object resolveIntent(ComponentRef componentRef) {
        // Kind 0 yields a ComponentUserPair of package, class and user; any other kind yields a
        // ShortcutId with the ref's id and type 2.
        if (componentRef.getKind() == 0) {
            return new ComponentUserPair(new ComponentName(componentRef.getPackageName(), componentRef.getClassName()), componentRef.getUser());
        }
        return new ShortcutId(componentRef.getId(), 2);
    }

    public static ResolvedTarget resolveResult(AppInfo item) {
        PinRequest itemInfo = item.component;
        ShortcutId shortcutId = item.shortcutId;
        Object obj = shortcutId;
        // Type 0 uses the item's fallback. Otherwise the shortcut id is kept unless a subclass
        // below supplies a URL, a resolved intent or a handler.
        if (shortcutId.type == 0) {
            obj = item.fallback;
        } else {
            // An item whose package name matches this fixed name keeps its shortcut id.
            if (!Logger.matches(itemInfo.packageName, "dralalio.launcher")) {
                if (item instanceof SystemAppInfo) {
                    obj = ((SystemAppInfo) item).url;
                } else if (item instanceof IntentShortcut) {
                    obj = resolveIntent(((IntentShortcut) item).toInfo());
                } else if (item instanceof HandlerShortcut) {
                    obj = ((HandlerShortcut) item).handler;
                }
            }
        }
        return new ResolvedTarget(itemInfo.packageName, obj);
    }
}
