package app.ui;

/**
 * Builds a message: instance starts as a new message and is set through its setters; build
 * returns it.
 */
public class ProtoBuilder {
    public final GeneratedProtoMessage defaultInstance;
    public GeneratedProtoMessage instance;

    public ProtoBuilder(GeneratedProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Each builder starts from its own new message, so the default instance is left unchanged.
        this.instance = (GeneratedProtoMessage) defaultInstance.dynamicMethod(4);
    }

    public GeneratedProtoMessage build() {
        // Returns the instance the setters changed, not a copy; setters called after build still
        // change it.
        return instance;
    }
}
