package app.ui;

/**
 * App icons as a source; IconLoader is bound to it through BindingOptions(2).
 */
public interface IconSource {
}
