package app.ui;

/**
 * Where an item lives: its kind (0 app list slot, 1 pinned tag, 2 stored shortcut, 6 provider
 * item) and its index or id within that kind. Equal queries name the same item.
 */
public class SlotQuery {
    public final int kind;
    public final int slotIndex;
    /** The same value as slotIndex, under the name items use for their id. */
    public final int id;

    public SlotQuery(int kind, int slotIndex) {
        this.kind = kind;
        this.slotIndex = slotIndex;
        // id always equals slotIndex, so equals and hashCode need not read it.
        this.id = slotIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SlotQuery)) {
            return false;
        }
        SlotQuery other = (SlotQuery) o;
        return kind == other.kind && slotIndex == other.slotIndex;
    }

    @Override
    public int hashCode() {
        // This uses the same two fields as equals, so equal queries hash alike. For example, kind
        // 2, slot 5 gives 67.
        return kind * 31 + slotIndex;
    }

    @Override
    public String toString() {
        // For example, kind 2 and slot 5 print as "2:5".
        return kind + ":" + slotIndex;
    }
}
