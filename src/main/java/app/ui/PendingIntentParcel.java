/*
 * A Parcelable holder for a single PendingIntent, written as one field inside an object header.
 * Equality and hashing depend on that intent alone.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentParcel extends AbstractParcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new PendingIntentCreator(13);
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        CursorColumns.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns a marker that finishObjectHeader needs afterwards, so the
        // pending intent written as field 1 falls between them; writing it after the finish would
        // leave it outside the object.
        int header = ButtonStyler.beginObjectHeader(parcel, 20293);
        ButtonStyler.writeParcelable(parcel, 1, this.pendingIntent, flags);
        ButtonStyler.finishObjectHeader(parcel, header);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PendingIntentParcel)) {
            return false;
        }
        return CoroutineBuildersKt.equal(this.pendingIntent, ((PendingIntentParcel) obj).pendingIntent);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array keeps hashCode consistent with equals, which also compares
        // only pendingIntent.
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }
}
