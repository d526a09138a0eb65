package app.ui;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Parses UTC offsets with java.time formatters: the ISO form (+05:30, Z), the basic form (+0530,
 * Z) and the four-digit form (+0530, +0000).
 */
public final class OffsetParser {
    /**
     * Lazy, so each formatter is built on first use only; all three ignore letter case.
     */
    public static final Lazy defaultFormatter = LazyKt.lazy(() ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter());
    /**
     * A zero offset reads as Z here.
     */
    public static final Lazy fullFormatter = LazyKt.lazy(() ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter());
    /**
     * A zero offset reads as +0000 here, not Z.
     */
    public static final Lazy shortFormatter = LazyKt.lazy(() ->
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter());

    private OffsetParser() {
    }

    /** Parses text with the formatter; throws IllegalArgumentException when it doesn't fit. */
    public static UtcOffset parse(String text, DateTimeFormatter formatter) {
        try {
            return new UtcOffset(ZoneOffset.from(formatter.parse(text)));
        } catch (DateTimeException e) {
            // Callers need catch only IllegalArgumentException; the java.time error stays as the
            // cause.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
