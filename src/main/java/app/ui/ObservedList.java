package app.ui;

import java.util.List;

/**
 * A list whose changes a StateObserver hears about.
 */
public interface ObservedList extends List {
}
