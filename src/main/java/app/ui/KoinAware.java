/*
 * Lets an implementer hand out its DependencyContainer through getKoin.
 */
package app.ui;

public interface KoinAware {
    DependencyContainer getKoin();
}
