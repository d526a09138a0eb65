/*
 * Adds nothing to ProtoBuilder except requiring a ProtoSettingsMessage as the default instance.
 */
package app.ui;

/**
 * Builder of ProtoSettingsMessage.
 */
public final class ProtoSettingsMessageBuilder extends ProtoBuilder {
    public ProtoSettingsMessageBuilder(ProtoSettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
