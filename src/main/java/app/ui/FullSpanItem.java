/*
 * Carries one position's gap record and writes it into a Parcel as mPosition, mGapDir, a 0/1 flag,
 * then a length-prefixed int array.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {

    /**
     * Reads instances back from a Parcel, which must take the fields in the same order
     * writeToParcel puts them.
     */
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new SavedStateCreator(20);
    public int mGapDir;
    public int[] mGapPerSpan;
    public boolean mHasUnwantedGapAfter;
    public int mPosition;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.mPosition + ", mGapDir=" + this.mGapDir + ", mHasUnwantedGapAfter=" + this.mHasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.mGapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPosition);
        dest.writeInt(this.mGapDir);
        dest.writeInt(this.mHasUnwantedGapAfter ? 1 : 0);
        // A null and an empty mGapPerSpan both write only a 0 length, so the two cannot be told
        // apart once written.
        if (this.mGapPerSpan != null && this.mGapPerSpan.length > 0) {
            dest.writeInt(this.mGapPerSpan.length);
            dest.writeIntArray(this.mGapPerSpan);
        } else {
            dest.writeInt(0);
        }
    }
}
