package app.ui;

/**
 * Checks locale-dependent behaviour; bound as ReminderRepository.
 */
public class LocaleChecker extends ReminderRepository {
    public final LocaleFilter localeFilter;

    public LocaleChecker(LocaleFilter localeFilter) {
        // The filter is kept as given.
        this.localeFilter = localeFilter;
    }
}
