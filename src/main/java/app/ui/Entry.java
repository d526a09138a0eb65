/*
 * Holds a case number that picks one interface class out of thirty. When the registry runs the
 * callback on a binding's definition, the definition's filters list is swapped for what
 * CollectionOps.filter returns for the current list and that class's key. The definition is
 * changed in place, and the call returns only Defaults.INSTANCE, so callers see the effect through
 * the FilterState itself. The case is fixed at construction, so one instance always works on the
 * same type.
 */
package app.ui;

/**
 * An option callback of a registry binding (ServiceRegistry's Entry(n)): it adds one secondary
 * type to the binding, an interface that the bound class implements, so the same instance also
 * resolves under that type.
 */
public final class Entry implements ValueFunction {
    /**
     * Valid values are 0 to 29; any other number is accepted here and fails only when process
     * runs.
     */
    public final int kind;

    /**
     * Stores the case only; nothing is checked until process.
     */
    public Entry(int kind) {
        this.kind = kind;
    }

    /**
     * Adds this case's secondary type to the binding's definition, a FilterState.
     */
    @Override
    public Object process(Object value) {
        // The value must be a FilterState; any other object throws ClassCastException before
        // filters is touched.
        FilterState definition = (FilterState) value;
        // Cases map in order to the types below, for example kind 0 to LayoutEditSource, kind 12
        // to AnalyticsSink and kind 29 to ShortcutSource; the numbers are positions only, so
        // reordering the cases changes what each existing Entry(n) registers.
        switch (kind) {
            case 0:
                // Each case differs only in its class literal; ClassKeys.forClass turns it into
                // the key, and the field takes whatever list CollectionOps.filter returns.
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(LayoutEditSource.class));
                break;
            case 1:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(GridSource.class));
                break;
            case 2:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(PageIndicatorSource.class));
                break;
            case 3:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(LabelCacheSource.class));
                break;
            case 4:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(IconCacheSource.class));
                break;
            case 5:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(CategorySource.class));
                break;
            case 6:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(AppTagSource.class));
                break;
            case 7:
                // Entries with different kinds can run on one definition in turn, each passing on
                // the list left by the one before.
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(FavoriteAppsSource.class));
                break;
            case 8:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(PlayStoreSource.class));
                break;
            case 9:
                // Running the same Entry twice on one definition calls CollectionOps.filter twice
                // with the same key.
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(RecentAppsSource.class));
                break;
            case 10:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(UserProfileSource.class));
                break;
            case 11:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(NotesSource.class));
                break;
            case 12:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(AnalyticsSink.class));
                break;
            case 13:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(TodoSource.class));
                break;
            case 14:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(ReminderSource.class));
                break;
            case 15:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(BookmarkSource.class));
                break;
            case 16:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(FeedSource.class));
                break;
            case 17:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(NewsSource.class));
                break;
            case 18:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(PackageChangeSource.class));
                break;
            case 19:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(StocksSource.class));
                break;
            case 20:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(SportsSource.class));
                break;
            case 21:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(GreetingSource.class));
                break;
            case 22:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(QuoteSource.class));
                break;
            case 23:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(PlaybackControls.class));
                break;
            case 24:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(StatsSource.class));
                break;
            case 25:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(PushTokenSource.class));
                break;
            case 26:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(MessageSource.class));
                break;
            case 27:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(InboxSource.class));
                break;
            case 28:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(AnnouncementSource.class));
                break;
            case 29:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(ShortcutSource.class));
                break;
            // An unknown kind throws IllegalStateException naming it, for example "No Entry case
            // 30", and leaves filters unchanged.
            default:
                throw new IllegalStateException("No Entry case " + kind);
        }
        // The return value carries no data; the result is the change made to the definition.
        return Defaults.INSTANCE;
    }
}
