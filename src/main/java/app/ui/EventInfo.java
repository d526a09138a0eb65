package app.ui;

/**
 * An analytics event of a settings screen, by id.
 */
public class EventInfo {
    public final int id;

    public EventInfo(int id) {
        this.id = id;
    }

    public String name() {
        // The name is built from the id: id 4 gives "setting_4".
        return "setting_" + id;
    }
}
