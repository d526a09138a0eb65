/*
 * Message holding a title, a label, a list of nested SettingsMessage items and three numeric
 * values. Each scalar setter sets its presence bit in bitField0, so the has methods can tell a set
 * value from a default. The clear methods reset both the bit and the value. One default instance,
 * registered in the static block, is the prototype for builders and the source of default field
 * values.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SettingsMessage extends LiteMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is title, 2 is label, 4 is longValue, 8 is floatValue, 16 is doubleValue.
     */
    private int bitField0;
    private String title = "";
    private String label = "";
    private MessageList items = MessageLists.EMPTY;
    private double doubleValue;
    private float floatValue;
    private long longValue;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final void addAllItems(ArrayList values) {
        MessageList current = this.items;
        // A list that is not mutable is replaced, before anything is appended, by the list
        // withCapacity returns for twice its size; 3 items ask for 6.
        if (!((BaseMessageList) current).mutable) {
            int size = current.size();
            this.items = current.withCapacity(size + size);
        }
        ListAppender.addAll(values, this.items);
    }

    public final double getDoubleValue() {
        return this.doubleValue;
    }

    public final float getFloatValue() {
        return this.floatValue;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List getItemsList() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasFloatValue() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasLongValue() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Maps method codes to results. Code 1 gives the byte 1, 3 the field layout, 4 a new empty
        // message, 5 a builder on the default instance, and 6 the default instance itself.
        int kind = method - 1;
        if (kind != 0) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsMessageBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            Object[] objects = {"", "", "", "", "", "", "", SettingsMessage.class};
            return new MessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public final void setDoubleValue(double value) {
        this.bitField0 |= 16;
        this.doubleValue = value;
    }

    public final void setLabel(String label) {
        // getClass on a null label throws NullPointerException, so null is rejected before the
        // presence bit is set.
        label.getClass();
        this.bitField0 |= 2;
        this.label = label;
    }

    public final void setLongValue(long value) {
        this.bitField0 |= 4;
        this.longValue = value;
    }

    public final void setTitle(String title) {
        title.getClass();
        this.bitField0 |= 1;
        this.title = title;
    }

    public final void addItems(SettingsMessage settingsMessage) {
        MessageList current = this.items;
        if (!((BaseMessageList) current).mutable) {
            int size = current.size();
            this.items = current.withCapacity(size + size);
        }
        this.items.add(settingsMessage);
    }

    public final void clearDoubleValue() {
        // -17 has every bit set except 16, so only the doubleValue presence bit is cleared. The
        // same pattern with -3 and -5 below clears the label and longValue bits.
        this.bitField0 &= -17;
        this.doubleValue = 0.0d;
    }

    public final void clearItems() {
        this.items = MessageLists.EMPTY;
    }

    public final void clearLabel() {
        this.bitField0 &= -3;
        this.label = DEFAULT_INSTANCE.label;
    }

    public final void clearLongValue() {
        this.bitField0 &= -5;
        this.longValue = 0L;
    }
}
