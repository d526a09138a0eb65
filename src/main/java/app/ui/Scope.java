package app.ui;

/**
 * The scope a binding is resolved in; the registry's bindings resolve in the root scope, which is
 * passed to the factories as null.
 */
public class Scope {
}
