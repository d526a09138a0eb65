/*
 * Tracks the battery for the status bar settings that own it. The constructor registers for the
 * sticky battery-changed broadcast, sets level from the intent that registration returns, and then
 * joins the power source's listeners. Each broadcast recomputes level, and each charger change
 * flips only its charging flag. Both then have the owner refresh everything on the main dispatcher
 * through scope.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The status bar's battery section: follows the battery-changed broadcast and the charger
 * plug-in state, keeps the level text and charging flag, and has the status bar refreshed.
 */
public final class BatteryMonitor extends BroadcastReceiver implements PowerListener, BatteryStateSource {
    public final StatusBarSettings owner;
    public final Context context;
    public final PowerSource powerSource;
    /** Where the refreshes run; cancelled when the section is released. */
    public final CoroutineScope scope;
    public boolean receiverRegistered;
    /**
     * Stays null until a usable intent arrives, and onPowerChanged ignores charger changes until
     * then.
     */
    public BatteryLevel level;

    public BatteryMonitor(StatusBarSettings owner) {
        this.owner = owner;
        this.context = owner.sectionProvider.context;
        this.powerSource = owner.sectionProvider.powerSource;
        this.scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        // The battery broadcast is sticky, so registering hands back the current state at once.
        Intent current = context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        receiverRegistered = true;
        if (current != null) {
            update(current);
        }
        powerSource.listeners.add(this);
    }

    private void update(Intent intent) {
        int levelValue = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A missing level (the -1 default) or a non-positive scale would give a meaningless
        // percent or a division by zero, so the previous level is kept.
        if (levelValue < 0 || scale <= 0) {
            return;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        // Either the charging status or any plugged source counts as charging, so a full battery
        // still on the charger shows as charging.
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        // The level is scaled to 100 and rounded. For example, level 37 of scale 50 gives "74%",
        // and level 1 of scale 3 gives "33%".
        level = new BatteryLevel(Math.round(levelValue * 100f / scale) + "%", charging);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        update(intent);
        refresh();
    }

    @Override
    public void onPowerChanged(boolean connected) {
        // A new label is built only when a level is known and its flag really differs. It keeps
        // the text and avoids needless refreshes.
        if (level != null && level.flagged != connected) {
            level = new BatteryLevel(level.label.toString(), connected);
            refresh();
        }
    }

    private void refresh() {
        // The refresh is launched on scope's main dispatcher, so refreshAll runs later on the main
        // thread, not inside the receiver or listener callback.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> {
                    owner.refreshAll();
                    return kotlin.Unit.INSTANCE;
                });
    }
}
