package app.ui;

/**
 * The suspend checks that decide whether an action applies: checkAll for every item,
 * checkItem for one app item in a context. Each gives a Boolean or the suspended marker.
 */
public interface ItemChecker {
    Object checkAll(Resumable continuation);

    /**
     * Callers must check for the suspended marker before reading the result as a Boolean.
     */
    Object checkItem(AppListItem item, Object context, boolean strict, Resumable continuation);
}
