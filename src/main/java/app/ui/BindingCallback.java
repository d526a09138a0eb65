package app.ui;

/**
 * An option callback of a registry binding (ServiceRegistry's BindingCallback(n)): it adds one
 * secondary type to the binding, an interface that the bound class implements, so the same
 * instance also resolves under that type.
 */
public final class BindingCallback implements ValueFunction {
    public final int kind;

    public BindingCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Adds this case's secondary type to the binding's definition, a FilterState.
     */
    @Override
    public Object process(Object value) {
        // value must be a FilterState; anything else throws ClassCastException.
        FilterState definition = (FilterState) value;
        // Each kind adds exactly one secondary type. The numbers must match the BindingCallback(n)
        // calls in ServiceRegistry, or a binding resolves under the wrong type.
        switch (kind) {
            case 0:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(SyncSource.class));
                break;
            case 1:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(MediaSessionSource.class));
                break;
            case 2:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(ContactsSource.class));
                break;
            case 3:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(CalendarEventsSource.class));
                break;
            case 4:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(WeatherSource.class));
                break;
            case 5:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(NotificationListSource.class));
                break;
            case 6:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(UnitConversionSource.class));
                break;
            case 7:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(CurrencyRateSource.class));
                break;
            case 8:
                definition.filters = CollectionOps.filter(definition.filters, ClassKeys.forClass(FileSearchSource.class));
                break;
            default:
                // An unknown kind throws when the callback runs, not when it is built.
                throw new IllegalStateException("No BindingCallback case " + kind);
        }
        // The change is made on the definition itself; the return value carries nothing.
        return Defaults.INSTANCE;
    }
}
