package app.ui;

/**
 * The contacts as a source; ContactRepository is bound to it through BindingOptions(7).
 */
public interface ContactSource {
}
