package app.ui;

/**
 * The collaborators of each change path of NougatShortcutController.applyChange: the saver and
 * the states for removal, addition and update.
 */
public class ShortcutStateHolder {
    public final Object saver;
    public final Object removeState;
    public final Object addState;
    public final Object saveContext;

    /**
     * Fields are typed Object, so readers must cast back to these parameter types.
     */
    public ShortcutStateHolder(ShortcutSaver saver, ShortcutRemoveState removeState, ShortcutAddState addState, SaveContext saveContext) {
        this.saver = saver;
        this.removeState = removeState;
        this.addState = addState;
        this.saveContext = saveContext;
    }
}
