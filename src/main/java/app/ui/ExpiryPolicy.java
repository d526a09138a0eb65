package app.ui;

import java.util.concurrent.TimeUnit;

/**
 * How long a stored entry stays fresh.
 */
public final class ExpiryPolicy {
    /**
     * One minute, which is 60000 ms.
     */
    public static final ExpiryPolicy DEFAULT = new ExpiryPolicy(TimeUnit.MINUTES.toMillis(1));

    public final long durationMillis;

    public ExpiryPolicy(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
