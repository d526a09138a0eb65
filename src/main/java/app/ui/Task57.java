package app.ui;

/**
 * A type that one of the extra bindings (DispatchFunction kind 15) is kept from resolving under:
 * its option callback takes this type out of the binding's secondary types.
 */
public interface Task57 {
}
