package app.ui;

import android.content.Context;

/**
 * Keeps the calendar data in sync; bound as TodoRepository.
 */
public class CalendarSync extends TodoRepository {
    public final Context context;
    public final SharedContract sharedContract;
    public final ReceiptSource source;
    public final ShortcutStore store;
    public final SyncFilter filter;
    public final BackgroundRunner runner;
    /**
     * A second source, typed as the calendar source interface that CalendarRepository implements,
     * distinct from the ReceiptSource in source.
     */
    public final CalendarSource source2;
    public final ShortcutFilter shortcutFilter;
    public final CalendarFilter calendarFilter;
    public final LocaleFilter localeFilter;
    public final CalendarHelper calendarHelper;

    /**
     * Arguments are kept as passed, without null checks or copying.
     */
    public CalendarSync(Context context, SharedContract sharedContract, ReceiptSource source, ShortcutStore store, SyncFilter filter, BackgroundRunner runner, CalendarSource source2, ShortcutFilter shortcutFilter, CalendarFilter calendarFilter, LocaleFilter localeFilter, CalendarHelper calendarHelper) {
        this.context = context;
        this.sharedContract = sharedContract;
        this.source = source;
        this.store = store;
        this.filter = filter;
        this.runner = runner;
        this.source2 = source2;
        this.shortcutFilter = shortcutFilter;
        this.calendarFilter = calendarFilter;
        this.localeFilter = localeFilter;
        this.calendarHelper = calendarHelper;
    }
}
