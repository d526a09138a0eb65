package app.ui;

import android.content.Context;

/**
 * Finds the launcher's own drawn icon for an item's app (a drawable named ic_ip_app_ plus the
 * package name with dots as underscores), and tells its listeners when those icons change.
 */
public class LaunchHandler {
    public final Context context;
    public final BindingListeners listeners = new BindingListeners();

    public LaunchHandler(Context context) {
        this.context = context;
    }

    public void addListener(BindingHolder holder) {
        listeners.register(holder);
    }

    /**
     * The item's app icon resource, or null when the launcher has none for it.
     */
    public Integer resolve(AppInfo item) {
        // An item without a package can have no named drawable, so it gets null before any name is
        // built.
        if (item.packageName == null) {
            return null;
        }
        // For example, package com.example.mail gives the name ic_ip_app_com_example_mail.
        String name = "ic_ip_app_" + item.packageName.replace('.', '_');
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no such drawable exists, and that 0 becomes null.
        return id != 0 ? id : null;
    }

    public void iconsChanged() {
        listeners.notifyChanged();
    }
}
