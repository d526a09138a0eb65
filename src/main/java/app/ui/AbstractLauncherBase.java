/*
 * Empty abstract subclass of BaseComponent that adds no fields or behavior of its own.
 */
package app.ui;

public abstract class AbstractLauncherBase extends BaseComponent {
}
