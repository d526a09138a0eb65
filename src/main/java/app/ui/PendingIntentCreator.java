/*
 * Rebuilds a PendingIntentParcel from a parcel holding a sized object of numbered fields; the kind
 * is checked before any bytes are read, and a missing or empty field 1 yields a null pending
 * intent.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads parcelables back, picked by kind: 13 is PendingIntentParcel (field 1, the pending intent,
 * written as a sized parcelable).
 */
public final class PendingIntentCreator implements Parcelable.Creator<PendingIntentParcel> {
    public final int kind;

    public PendingIntentCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PendingIntentParcel createFromParcel(Parcel source) {
        if (kind != 13) {
            throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
        int header = source.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // Objects and fields share one size rule: a high half of all ones means the size is in the
        // next int, else the high half is the size.
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? source.readInt() : (header >>> 16);
        int end = source.dataPosition() + size;
        PendingIntent pendingIntent = null;
        while (source.dataPosition() < end) {
            int fieldHeader = source.readInt();
            int fieldSize = (fieldHeader & 0xFFFF0000) == 0xFFFF0000 ? source.readInt() : (fieldHeader >>> 16);
            int fieldEnd = source.dataPosition() + fieldSize;
            // A zero-sized field 1 is skipped, keeping the intent null.
            if ((fieldHeader & 0xFFFF) == 1 && fieldSize > 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(source);
            }
            source.setDataPosition(fieldEnd);
        }
        // Leaves the parcel just past this object.
        source.setDataPosition(end);
        return new PendingIntentParcel(pendingIntent);
    }

    @Override
    public PendingIntentParcel[] newArray(int size) {
        return new PendingIntentParcel[size];
    }
}
