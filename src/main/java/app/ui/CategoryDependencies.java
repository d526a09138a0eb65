package app.ui;

/**
 * The dependencies that the app category screens share.
 */
public class CategoryDependencies {
    /** The scope the category screens run their work in, on the main thread. */
    public kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(MainLooperDispatcher.INSTANCE));

    /** What the drawer search button opens: its first item, or none for the add action. */
    public final ItemList googleButtonTargets = new ItemList();
}
