package app.ui;

import android.os.Parcel;

import android.graphics.Rect;
import android.view.View;

/**
 * View helpers for buttons and launch animations.
 */
public final class ButtonStyler {
    /** The view's bounds in screen coordinates. */
    public static Rect getBoundsOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    private ButtonStyler() {
    }

    /**
     * Starts a parcelled object with the given id: writes its header and a length placeholder,
     * and returns the position after them for finishObject.
     */
    public static int beginObject(Parcel parcel, int id) {
        // All ones in the high 16 bits mark the long form, with the size in the next int.
        parcel.writeInt(0xFFFF0000 | id);
        // A placeholder length that finishObject fills in later.
        parcel.writeInt(0);
        // This is the position just after the length int, which finishObject needs.
        return parcel.dataPosition();
    }

    /** Writes a field header: the field id with its size in bytes. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // A size of 0xFFFF or more does not fit in 16 bits beside the marker, so it goes into its
        // own int.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            // For example, id 3 and size 8 give 0x00080003; an id must fit in 16 bits or it
            // corrupts the size.
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Fills in the length of the object started at start. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder length int written by beginObject.
        parcel.setDataPosition(start - 4);
        // The length counts only the bytes after the length int.
        parcel.writeInt(end - start);
        // Restores the end position, so later writes append after the object.
        parcel.setDataPosition(end);
    }

    /** Gives a button the filled look in colour, with white text. */
    public static void applyStyle(android.widget.TextView button, int color) {
        button.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
        button.setTextColor(0xFFFFFFFF);
    }

    /** Starts a parcelled object (beginObject). */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginObject(parcel, id);
    }

    /** Fills in the length of the object started at start (finishObject). */
    public static void finishObjectHeader(Parcel parcel, int start) {
        finishObject(parcel, start);
    }

    /**
     * Writes a parcelable as field id: a sized field holding what the parcelable writes; a null
     * parcelable gives an empty field.
     */
    public static void writeParcelable(Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) {
            writeHeader(parcel, id, 0);
            return;
        }
        int start = beginObject(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }
}
