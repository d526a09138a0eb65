/*
 * Joins the timelines of several playlist entries into one by offsetting indices. The constructor
 * records, for each entry, the global index of its first window and its first period. Each lookup
 * then finds the entry with entryOf, asks that entry's own timeline using the local index, and
 * shifts the returned indices back to global ones. Uids are wrapped in UidPair with the entry's
 * uid, so getIndexOfPeriod can find the entry again. The offsets and counts are worked out once,
 * in the constructor.
 */
package app.ui;

import java.util.List;

/**
 * The timeline of a whole playlist: the entries' timelines one after another. A period's uid is
 * the pair of its entry's uid and its own uid.
 */
public final class PlaylistTimeline extends TimelineBase {
    public final HolderEntry[] entries;
    public final PlayOrder order;
    /**
     * These are prefix sums: firstWindows[i] is the global index of entry i's first window. For
     * example, entries with 2, 3 and 1 windows give {0, 2, 5} and a windowCount of 6.
     */
    public final int[] firstWindows;
    public final int[] firstPeriods;
    public final int windowCount;
    public final int periodCount;

    public PlaylistTimeline(List holders, PlayOrder order) {
        this.entries = (HolderEntry[]) holders.toArray(new HolderEntry[0]);
        this.order = order;
        this.firstWindows = new int[entries.length];
        this.firstPeriods = new int[entries.length];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < entries.length; i++) {
            firstWindows[i] = windows;
            firstPeriods[i] = periods;
            windows += entries[i].meta.timeline.getWindowCount();
            periods += entries[i].meta.timeline.getPeriodCount();
        }
        this.windowCount = windows;
        this.periodCount = periods;
    }

    /**
     * Scans for the last entry whose first index is at or below index; with firsts {0, 2, 5} and
     * index 4 it stops at entry 1. An entry with no windows shares its first index with the next
     * entry, and the scan moves past it. An index past the end maps to the last entry.
     */
    private static int entryOf(int[] firsts, int index) {
        int entry = 0;
        while (entry + 1 < firsts.length && firsts[entry + 1] <= index) {
            entry++;
        }
        return entry;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // With firsts {0, 2, 5}, window 4 asks entry 1's timeline for its local window 4 - 2 = 2.
        // The filled window's period indices are then shifted by the entry's first period, so they
        // refer to this timeline.
        int entry = entryOf(firstWindows, windowIndex);
        entries[entry].meta.timeline.getWindow(windowIndex - firstWindows[entry], window, defaultPositionProjectionUs);
        window.uid = new UidPair(entries[entry].uid, window.uid);
        window.firstPeriodIndex += firstPeriods[entry];
        window.lastPeriodIndex += firstPeriods[entry];
        return window;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        int entry = entryOf(firstPeriods, periodIndex);
        entries[entry].meta.timeline.getPeriod(periodIndex - firstPeriods[entry], period, setIds);
        // The window index is shifted the same way, while the uid is wrapped only when setIds asks
        // for ids.
        period.windowIndex += firstWindows[entry];
        if (setIds) {
            period.uid = new UidPair(entries[entry].uid, period.uid);
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Only a UidPair can match. Its first part picks the entry and its second part is looked
        // up in that entry's timeline. Only the first entry with an equal uid is searched, and -1
        // is passed through when the period is not found there.
        if (!(uid instanceof UidPair)) {
            return -1;
        }
        UidPair pair = (UidPair) uid;
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].uid.equals(pair.first)) {
                int index = entries[i].meta.timeline.getIndexOfPeriod(pair.second);
                return index == -1 ? -1 : firstPeriods[i] + index;
            }
        }
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int entry = entryOf(firstPeriods, periodIndex);
        return new UidPair(entries[entry].uid, entries[entry].meta.timeline.getUidOfPeriod(periodIndex - firstPeriods[entry]));
    }

    /** With shuffled set, the first window of the entry that the play order puts first. */
    @Override
    public int getFirstIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        // Unshuffled, the first window is 0. Shuffled, order.indices[0] is an entry index and is
        // turned into that entry's first window, while an empty order falls back to 0.
        return shuffled && order.indices.length > 0 ? firstWindows[order.indices[0]] : 0;
    }
}
