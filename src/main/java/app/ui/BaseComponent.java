package app.ui;

/**
 * Base of the launcher's components; AbstractLauncherBase builds on it.
 */
public abstract class BaseComponent {
    protected BaseComponent() {
    }
}
