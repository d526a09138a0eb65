/*
 * Static parcel helpers: reading a parcelable that may be null behind an int presence flag, and
 * checking that a parcel has no unread data.
 */
package app.ui;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {
    public static final int DEFAULT_FLAGS;

    public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        Parcelable parcelable;
        // A zero flag means null and consumes only the int; any other value lets the creator read
        // the object.
        if (parcel.readInt() == 0) {
            parcelable = null;
        } else {
            parcelable = (Parcelable) creator.createFromParcel(parcel);
        }
        return parcelable;
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(TextNumbers.concat("Parcel data not fully consumed, unread size: ", dataAvail));
        }
    }

    static {
        ParcelUtils.class.getClassLoader();
        DEFAULT_FLAGS = 0;
    }
}
