/*
 * Recreates saved-state objects from a Parcel and allocates their arrays, with kind choosing the
 * class; kind 20 builds a FullSpanItem, and any other kind throws.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for saved-state classes; the kind picks the class it reads.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 20: {
                // Reads the fields in the order FullSpanItem.writeToParcel writes them.
                FullSpanItem item = new FullSpanItem();
                item.mPosition = source.readInt();
                item.mGapDir = source.readInt();
                // The flag was written as an int, so 1 reads as true and any other value as false.
                item.mHasUnwantedGapAfter = source.readInt() == 1;
                int length = source.readInt();
                // A count of zero or less leaves mGapPerSpan null. A positive count sizes the
                // array so readIntArray can fill it.
                if (length > 0) {
                    item.mGapPerSpan = new int[length];
                    source.readIntArray(item.mGapPerSpan);
                }
                return item;
            }
            default:
                throw new IllegalStateException("Unknown saved state kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 20:
                return new FullSpanItem[size];
            default:
                throw new IllegalStateException("Unknown saved state kind " + kind);
        }
    }
}
