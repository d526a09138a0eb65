package app.ui;

/**
 * A request for items: the query, up to four optional numbers that narrow it, and the injector
 * that serves it.
 */
public final class ItemRequest {
    /**
     * Arguments are stored as passed; nothing here checks or copies them.
     */
    public final ItemQuery query;
    /**
     * Boxed Integers, so null means that number is not given.
     */
    public final Integer first;
    public final Integer second;
    public final Integer third;
    public final Integer fourth;
    public final InjectorImpl injector;

    public ItemRequest(ItemQuery query, Integer first, Integer second, Integer third, Integer fourth, InjectorImpl injector) {
        this.query = query;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.injector = injector;
    }
}
