/*
 * Parcelable value object wrapping one boolean; it is compared and hashed by that boolean alone
 * and written to a Parcel as a framed object.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreator(19);
    public final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = Boolean.valueOf(enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.enabled == ((BooleanParcelable) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishObject after the last field is
        // written, so the two calls bracket every field write.
        int headerPosition = ButtonStyler.beginObject(dest, 20293);
        ButtonStyler.writeHeader(dest, 1, 4);
        // The boolean is stored as an int: 1 for true, 0 for false.
        dest.writeInt(this.enabled ? 1 : 0);
        ButtonStyler.finishObject(dest, headerPosition);
    }
}
