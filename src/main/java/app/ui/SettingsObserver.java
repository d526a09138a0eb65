/*
 * Watches content changes in one of two modes, chosen by the constructor. In mode 1, each change
 * rereads a value through SettingsHolder.readValue and stores it in the holder's cachedValue. In
 * mode 0, each change cancels the job launched by the previous change and launches a
 * SettingsSyncAction on the ScopeHolder's context, with callbacks on the main looper. The owner
 * and resolver fields hold different types in each mode.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public final class SettingsObserver extends ContentObserver {
    public final int mode;
    /**
     * Mode 1 keeps the SettingsHolder here; mode 0 starts with null and then keeps the last
     * launched Job.
     */
    public Object owner;
    public final Object resolver;

    public SettingsObserver(SettingsHolder holder, ContentResolver resolver, Handler handler) {
        super(handler);
        this.mode = 1;
        this.owner = holder;
        this.resolver = resolver;
    }

    public SettingsObserver(ScopeHolder owner) {
        super(new Handler(Looper.getMainLooper()));
        this.mode = 0;
        this.resolver = owner;
    }

    @Override public final void onChange(boolean selfChange) {
        switch (this.mode) {
            case 0:
                onChange(selfChange, (Uri) null);
                return;
            default:
                ((SettingsHolder) this.owner).cachedValue = SettingsHolder.readValue((ContentResolver) this.resolver);
                return;
        }
    }

    @Override public void onChange(boolean selfChange, Uri uri) {
        switch (this.mode) {
            case 0:
                // replace the previously launched action with a new one
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.owner;
                // Cancels the old job before launching a new one, so only the newest sync action
                // runs.
                if (job != null) {
                    job.cancel(null);
                }
                ScopeHolder scopeHolder = (ScopeHolder) this.resolver;
                this.owner = CoroutineLauncher.launch(scopeHolder.context, null, 0, new SettingsSyncAction(scopeHolder, null, 0), 3);
                return;
            default:
                // In mode 1, ContentObserver's default forwards to onChange(boolean), so a change
                // with a Uri also ends in a reread.
                super.onChange(selfChange, uri);
                return;
        }
    }
}
