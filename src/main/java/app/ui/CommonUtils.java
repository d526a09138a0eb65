package app.ui;

import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.ResolverStyle;
import java.util.Locale;

/**
 * Finishes format builders into java.time formatters (ISO chronology, strict resolving).
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static DateTimeFormatter build(DateFormatBuilder builder) {
        return finish(builder.builder);
    }

    public static DateTimeFormatter build(Writer builder) {
        return finish(builder.builder);
    }

    private static DateTimeFormatter finish(DateTimeFormatterBuilder builder) {
        // Locale.ROOT keeps the output independent of the device locale. STRICT rejects dates such
        // as 31 February instead of adjusting them.
        return builder.toFormatter(Locale.ROOT).withResolverStyle(ResolverStyle.STRICT).withChronology(IsoChronology.INSTANCE);
    }

    /**
     * The values of an enum that is kept as plain numbers: 1 to count in order (0 stands for
     * null).
     */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            // Example: count 3 gives [1, 2, 3]. 0 is left out because it stands for null.
            values[i] = i + 1;
        }
        return values;
    }
}
