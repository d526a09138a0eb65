/*
 * Keeps a formatted clock string in step with the time zone, the 12/24-hour system setting and
 * time ticks, and notifies registered clock listeners. The constructor builds the calendar from
 * the time zone source and computes the patterns and the first formatted time. It then subscribes
 * itself to time zone changes, the settings observer and the tick source. Each tick goes through
 * updateTime, which sets the calendar, reformats with timePattern and runs the enabled listeners.
 * setTimeZone only swaps the calendar and onUpdate only recomputes patterns, so the shown text
 * changes on the next tick.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class ClockTextProvider implements TimeZoneListener, TimeTickListener, FormatUpdateListener {
    public static final ClockTextProviderCompanion Companion = new ClockTextProviderCompanion();

    public final Context context;
    public final ListenerList listeners;
    public CharSequence formattedTime;
    public Calendar calendar;
    /**
     * The locale's best pattern as returned, keeping any AM/PM marker; formatTime uses it.
     */
    public String rawTimePattern;
    /**
     * rawTimePattern with every 'a' and space removed; formattedTime and formatDateTime use it.
     */
    public String timePattern;
    /**
     * Weekday, month and day pattern from the skeleton "EEE, MMMd", refreshed with the time
     * patterns.
     */
    public String datePattern;

    public ClockTextProvider(Context context, TimeZoneSettings timeZoneSettings, TimeTickProvider timeTickProvider) {
        this.context = context;
        this.listeners = new ListenerList();

        Handler handler = new Handler(Looper.getMainLooper());
        TimeFormatObserver is24HourObserver = new TimeFormatObserver(this, handler);

        // The constructor needs the concrete type to read its time zone and listener list, so any
        // other TimeZoneSettings implementation fails here with ClassCastException.
        TimeZoneSettingsImpl timeZoneSource = (TimeZoneSettingsImpl) timeZoneSettings;
        this.calendar = Calendar.getInstance(timeZoneSource.timeZone);

        // The patterns must exist before the first format call below, which reads timePattern.
        updatePatterns();

        Calendar calendar = this.calendar;
        CharSequence timeFormatted = DateFormat.format(this.timePattern, calendar == null ? null : calendar);
        this.formattedTime = timeFormatted;

        timeZoneSource.listeners.add(this);

        // Refresh the patterns when the 12/24 hour setting changes
        Uri is24HourUri = Settings.System.getUriFor("time_12_24");
        ContentResolver resolver = context.getContentResolver();
        // is24HourObserver was built with a handler on the main looper, and descendant URIs are
        // included.
        resolver.registerContentObserver(is24HourUri, true, is24HourObserver);

        TimeTickProviderImpl timeTicksSource = (TimeTickProviderImpl) timeTickProvider;
        timeTicksSource.timeTicks.add(this);
    }

    @Override
    public final void setTimeZone(TimeZone timeZone) {
        // Only the calendar changes; formattedTime keeps showing the old zone until the next
        // updateTime.
        this.calendar = Calendar.getInstance(timeZone);
    }

    /**
     * Uses rawTimePattern, so unlike formattedTime the AM/PM marker is kept; DateFormat formats a
     * millisecond value in the default time zone, not in this.calendar's zone.
     */
    public final CharSequence formatTime(long time) {
        return DateFormat.format(this.rawTimePattern, time);
    }

    public final CharSequence formatDateTime(LocalDateTime dateTime) {
        // LocalDateTime months run 1-12 and Calendar months are 0-based, so March (3) becomes 2.
        // Nanoseconds are dropped and the default time zone applies.
        GregorianCalendar calendar = new GregorianCalendar(
                dateTime.getYear(),
                dateTime.getMonthValue() - 1,
                dateTime.getDayOfMonth(),
                dateTime.getHour(),
                dateTime.getMinute(),
                dateTime.getSecond()
        );
        return DateFormat.format(this.timePattern, calendar);
    }

    @Override
    public final Object onUpdate(SuspendCallback continuation) {
        updatePatterns();
        return Defaults.UNIT;
    }

    public final void updatePatterns() {
        Locale locale = Locale.getDefault();
        // The skeleton fixes only the hour style, "HH:mm" for 24-hour and "h:mm" otherwise; the
        // locale's best pattern may add an 'a' and separators, e.g. "h:mm a".
        this.rawTimePattern = DateFormat.getBestDateTimePattern(locale, DateFormat.is24HourFormat(this.context) ? "HH:mm" : "h:mm");
        // Drop the AM/PM marker and spaces from the displayed time
        this.timePattern = StringUtils.replace(StringUtils.replace(this.rawTimePattern, "a", ""), " ", "");
        this.datePattern = DateFormat.getBestDateTimePattern(locale, "EEE, MMMd");
    }

    public final void updateTime(long time) {
        Calendar calendar = this.calendar;
        (calendar == null ? null : calendar).setTimeInMillis(time);
        Calendar calendar2 = this.calendar;
        CharSequence timeFormatted = DateFormat.format(this.timePattern, calendar2 == null ? null : calendar2);
        this.formattedTime = timeFormatted;

        // Listeners run from last to first, and a listener runs only when Logger.isEnabled passes
        // for its presenter's parentItem.
        ArrayList items = this.listeners.items;
        if (!items.isEmpty()) {
            for (int i = items.size() - 1; i >= 0; i--) {
                ClockListener action = (ClockListener) items.get(i);
                if (Logger.isEnabled(action.getPresenter().parentItem, action)) {
                    action.run();
                }
            }
        }
    }

    @Override
    public final void onTimeTick(long time) {
        updateTime(time);
    }
}
