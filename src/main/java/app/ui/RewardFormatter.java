package app.ui;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Formats when a reward of some days, added to a trial that ends at a time, runs out.
 */
public abstract class RewardFormatter {
    public static String format(long trialEnd, int days) {
        // Counts from the later of trial end and now, so an expired trial plus 7 days ends a week
        // from now.
        long end = Math.max(trialEnd, System.currentTimeMillis()) + TimeUnit.DAYS.toMillis(days);
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(end));
    }
}
