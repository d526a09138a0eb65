package app.ui;

/**
 * The names of the days of the week that a format writes; DEFAULT holds the English abbreviations.
 */
public final class ActionHolder {
    /**
     * Monday first: index 0 is Mon and index 6 is Sun.
     */
    public static final ActionHolder DEFAULT = new ActionHolder(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});

    public final String[] names;

    public ActionHolder(String[] names) {
        this.names = names;
    }
}
