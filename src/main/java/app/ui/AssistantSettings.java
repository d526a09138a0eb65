package app.ui;

/**
 * The icon assistant's settings.
 */
public interface AssistantSettings {
}
