/*
 * Message with six text fields, two long values and two ExtrasMessage values, plus one presence
 * bit for each text or long field. A default instance, built and registered at class load,
 * supplies builders and the values that the clear methods restore. Setters raise a bit and store
 * the value, clear methods drop the bit and copy the default back, and has methods only read the
 * bit.
 */
package app.ui;

public final class ProtoSettingsMessage extends MessageBase {
    private static final ProtoSettingsMessage defaultInstance;
    private ExtrasMessage defaultExtras;
    private long deadline;
    private ExtrasMessage extras;
    private String footer;
    private String label;
    private String message;
    private String note;
    private long timestamp;
    private String title;
    private String subtitle;
    /**
     * Presence flags are 1 title, 2 message, 4 label, 8 timestamp, 0x10 subtitle, 0x20 note, 0x40
     * footer and 0x80 deadline.
     */
    private int presenceBits;

    static {
        // This is the only object stored in defaultInstance. Mutating it would change what every
        // clear method restores.
        ProtoSettingsMessage instance = new ProtoSettingsMessage();
        defaultInstance = instance;
        MessageBase.registerDefaultInstance(ProtoSettingsMessage.class, instance);
    }

    public ProtoSettingsMessage() {
        // Both extras fields start out pointing at the same ExtrasMessage.EMPTY. getExtras and
        // getDefaults replace that object when it is flagged immutable.
        this.defaultExtras = this.extras = ExtrasMessage.EMPTY;
        this.title = "";
        this.message = "";
        this.label = "";
        this.subtitle = "";
        this.note = "";
        this.footer = "";
    }

    public static ProtoSettingsMessageBuilder newBuilder() {
        // The cast succeeds only if createBuilder yields a ProtoSettingsMessageBuilder, which is
        // what dynamicMethod produces for index 5.
        return (ProtoSettingsMessageBuilder) defaultInstance.createBuilder();
    }

    public static ProtoSettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Generated-message operations selected by index; unsupported indices throw.
    @Override
    public final Object dynamicMethod(int method) {
        Object result;
        // Indices are shifted down by one. Method 1 returns the byte 1, 3 the field metadata, 4 a
        // fresh message, 5 a builder on the default instance and 6 the default itself. Index 2 and
        // anything else reach default.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                result = new RawFieldInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", FieldTypes.mapField, "", TypeConstants.stringPair});
                break;
            case 3:
                result = new ProtoSettingsMessage();
                break;
            case 4:
                result = new ProtoSettingsMessageBuilder(defaultInstance);
                break;
            case 5:
                result = defaultInstance;
                break;
            default:
                throw null;
        }

        return result;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        // The bit is marked even when the value equals the default, so hasTitle reports true after
        // any setTitle call.
        this.presenceBits |= 1;
        this.title = title;
    }

    public final void clearTitle() {
        // -2 is every bit except 1, so only the title flag is dropped. The other clear methods use
        // -3, -5, -17, -33 and -65 the same way.
        this.presenceBits &= -2;
        this.title = defaultInstance.title;
    }

    public final boolean hasTitle() {
        int bits = this.presenceBits;
        return (bits & 1) != 0;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.presenceBits |= 2;
        this.message = message;
    }

    public final void clearMessage() {
        this.presenceBits &= -3;
        this.message = defaultInstance.message;
    }

    public final boolean hasMessage() {
        int bits = this.presenceBits;
        return (bits & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.presenceBits |= 8;
        this.timestamp = timestamp;
    }

    public final boolean hasTimestamp() {
        int bits = this.presenceBits;
        return (bits & 8) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasLabel() {
        return (this.presenceBits & 4) != 0;
    }

    public final void setLabel(String label) {
        this.presenceBits |= 4;
        this.label = label;
    }

    public final void clearLabel() {
        this.presenceBits &= -5;
        this.label = defaultInstance.label;
    }

    public final boolean hasSubtitle() {
        return (this.presenceBits & 0x10) != 0;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.presenceBits |= 0x10;
        this.subtitle = subtitle;
    }

    public final void clearSubtitle() {
        this.presenceBits &= -17;
        this.subtitle = defaultInstance.subtitle;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setNote(String note) {
        this.presenceBits |= 0x20;
        this.note = note;
    }

    public final void clearNote() {
        this.presenceBits &= -33;
        this.note = defaultInstance.note;
    }

    public final boolean hasNote() {
        int bits = this.presenceBits;
        return (bits & 0x20) != 0;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final void setFooter(String footer) {
        this.presenceBits |= 0x40;
        this.footer = footer;
    }

    public final void clearFooter() {
        this.presenceBits &= -65;
        this.footer = defaultInstance.footer;
    }

    public final boolean hasFooter() {
        return (this.presenceBits & 0x40) != 0;
    }

    /**
     * Returns 0 until setDeadline is called, because the field is never initialised. hasDeadline
     * tells that apart from an explicitly set 0.
     */
    public final long getDeadline() {
        return this.deadline;
    }

    public final boolean hasDeadline() {
        return (this.presenceBits & 0x80) != 0;
    }

    public final void setDeadline(long deadline) {
        this.presenceBits |= 0x80;
        this.deadline = deadline;
    }

    public final ExtrasMessage getExtras() {
        // When the stored object is flagged immutable, the mutableCopy result replaces it and is
        // stored, so later calls return that same object while its flag stays false.
        ExtrasMessage extras = this.extras;
        if (extras.immutable) {
            extras = extras.mutableCopy();
            this.extras = extras;
        }

        return extras;
    }

    public final ExtrasMessage getDefaults() {
        // Works like getExtras but on the second field, independently. Replacing either one ends
        // their shared use of EMPTY.
        ExtrasMessage defaults = this.defaultExtras;
        if (defaults.immutable) {
            defaults = defaults.mutableCopy();
            this.defaultExtras = defaults;
        }

        return defaults;
    }
}
