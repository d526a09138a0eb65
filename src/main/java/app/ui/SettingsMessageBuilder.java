/*
 * Builds SettingsMessage values, starting from the given default instance.
 */
package app.ui;

/**
 * Builder of SettingsMessage.
 */
public final class SettingsMessageBuilder extends ProtoBuilder {
    public SettingsMessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
