package app.ui;

import android.app.AlarmManager;
import android.content.Context;

/**
 * The time of the next alarm clock the user set, or 0 when none is set.
 */
public class NextAlarmSource {
    public final Context context;

    public NextAlarmSource(Context context) {
        this.context = context;
    }

    public long getNextAlarmTime() {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // getSystemService can return null; that case and the case of no alarm clock set both give
        // 0.
        AlarmManager.AlarmClockInfo next = alarms != null ? alarms.getNextAlarmClock() : null;
        // The trigger time is wall-clock time in epoch milliseconds.
        return next != null ? next.getTriggerTime() : 0L;
    }
}
