package app.ui;

/**
 * The app's parcelable base under another name (ParcelableBase does the work).
 */
public abstract class AbstractParcelable extends ParcelableBase {
}
