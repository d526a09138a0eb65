package app.ui;

/**
 * An entry's information together with the label shown next to it.
 */
public class AppInfoHolder {
    public final EntryInfo info;
    public final Label label;

    public AppInfoHolder(EntryInfo info, Label label) {
        // Both references are stored as passed, with no copy and no null check.
        this.info = info;
        this.label = label;
    }
}
