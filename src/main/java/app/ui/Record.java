package app.ui;

/**
 * A registry record: its id, title and subtitle, and its row id once stored.
 */
public final class Record {
    public final String id;
    public final String title;
    public final String subtitle;
    /**
     * Null until the record is stored, and then the row id it got.
     */
    public Long recordId;

    public Record(String id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }
}
