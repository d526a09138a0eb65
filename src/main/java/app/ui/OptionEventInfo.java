package app.ui;

/**
 * An analytics event of a settings screen that carries the option picked.
 */
public final class OptionEventInfo extends EventInfo {
    public final Enum option;

    /**
     * id goes to EventInfo; option is carried alongside it as the picked value.
     */
    public OptionEventInfo(int id, Enum option) {
        super(id);
        this.option = option;
    }
}
