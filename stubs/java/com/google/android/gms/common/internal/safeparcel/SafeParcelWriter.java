/*
 * Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
 * (play-services-basement, Android-only, no JVM build). Written from its callers (the app's
 * parcelable records), which write an object as a block of numbered fields:
 *   int start = beginObjectHeader(parcel, 20293);
 *   writeHeader(parcel, id, 4); parcel.writeInt(value);      // fixed-size fields
 *   writeString(parcel, id, text);                          // nothing is written for null
 *   finishObjectHeader(parcel, start);
 * A field header is one int: the field id in the low 16 bits and the size in the high 16 bits, or
 * 0xFFFF there and the size in the next int (used for blocks whose size is filled in at the end).
 * SafeParcelReader reads this layout back.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Writes the header of field id with the given size in bytes. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | size << 16);
        }
    }

    /** Opens a block for field id whose size is filled in later; returns the position of its data. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the block opened at start (the value beginObjectHeader returned). */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes text as field id; a null text writes nothing. */
    public static void writeString(Parcel parcel, int id, String text) {
        if (text == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(text);
        finishObjectHeader(parcel, start);
    }
}
