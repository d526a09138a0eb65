/*
 * Reads a parcel written as a sized object of numbered fields and rebuilds the parcelable chosen
 * by kind; only kind 19, a BooleanParcelable, is known, and newArray follows the same switch.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the app's parcelables back, picked by kind: 19 is BooleanParcelable (field 1, the flag).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        int header = source.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // When the header's high 16 bits are all ones the size follows in the next int; otherwise
        // the high half is the size, so a high half of 12 means 12 bytes.
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? source.readInt() : (header >>> 16);
        int end = source.dataPosition() + size;
        boolean enabled = false;
        while (source.dataPosition() < end) {
            int fieldHeader = source.readInt();
            int fieldSize = (fieldHeader & 0xFFFF0000) == 0xFFFF0000 ? source.readInt() : (fieldHeader >>> 16);
            int fieldEnd = source.dataPosition() + fieldSize;
            if ((fieldHeader & 0xFFFF) == 1 && kind == 19) {
                enabled = source.readInt() != 0;
            }
            // Jumping to fieldEnd skips unread or unknown fields whole.
            source.setDataPosition(fieldEnd);
        }
        // Leaves the parcel just past the object.
        source.setDataPosition(end);
        switch (kind) {
            case 19:
                return new BooleanParcelable(enabled);
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19:
                return new BooleanParcelable[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }
}
