package app.ui;

/**
 * Turns stored shortcut rows into IntentShortcut items of the session, with the handler that
 * launches them and the custom action that type-3 rows show.
 */
public class RowMapper {
    public final AppSession session;
    public final ShortcutHandler handler;
    public final CustomActionInfo customAction;

    public RowMapper(AppSession session, ShortcutHandler handler, CustomActionInfo customAction) {
        this.session = session;
        this.handler = handler;
        this.customAction = customAction;
    }

    public AppInfo map(ShortcutEntry entry) {
        // The same session, handler and customAction go into every item this mapper builds.
        return new IntentShortcut(entry, session, handler, customAction);
    }

    /** A row read with the listed columns only; it has no colour. */
    public AppInfo map(ShortcutRow row) {
        // Wraps the row without copying it.
        return map(new RowEntry(row));
    }

    /** A listed-columns row as the entry IntentShortcut is built from. */
    private static final class RowEntry implements ShortcutEntry {
        /**
         * Each getter reads the row when called, so later changes to the row show through the
         * entry.
         */
        private final ShortcutRow row;

        RowEntry(ShortcutRow row) {
            this.row = row;
        }

        @Override
        public int getId() {
            return row.id;
        }

        @Override
        public String getPackageName() {
            return row.packageName;
        }

        @Override
        public long getUserSerial() {
            return row.user;
        }

        @Override
        public String getTitle() {
            return row.label;
        }

        @Override
        public ComponentCategory getCategory() {
            return row.category;
        }

        @Override
        public int getLaunchType() {
            return row.type;
        }

        @Override
        public String getLabel() {
            return row.sectionLabel;
        }

        @Override
        public Integer getColor() {
            // Rows read with the listed columns carry no colour, so every entry reports null.
            return null;
        }

        @Override
        public String getUrl() {
            return row.shortcutId;
        }

        @Override
        public String getIntentUris() {
            return row.launchIntents;
        }

        @Override
        public int getFlags() {
            return row.flags;
        }

        @Override
        public Long getRank() {
            // customIconId is what the entry reports as its rank.
            return row.customIconId;
        }

        @Override
        public String getShortLabel() {
            // className is what the entry reports as its short label.
            return row.className;
        }
    }
}
