package app.ui;

import android.os.Parcelable;

/**
 * Base of the app's parcelables that write themselves as a sized object of numbered fields.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        // 0: the written contents hold no file descriptors.
        return 0;
    }
}
