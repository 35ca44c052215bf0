/*
 * Parcelable record holding six ints, a boolean and a label, written as tagged fields.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator(19);
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    public final int fifthInt;
    public final int sixthInt;
    public final boolean enabled;
    public final String label;

    public ParcelableSettings(int i, int i2, int i3, int i4, int i5, int i6, boolean z, String str) {
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.fourthInt = i4;
        this.fifthInt = i5;
        this.sixthInt = i6;
        this.enabled = z;
        this.label = str;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header starts with beginObjectHeader. Its return value must be passed to
        // finishObjectHeader at the end so that the block is closed.
        int iG = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field is tagged with its id, 1 to 6, and a width of 4 before its value is
        // written. Ids and order go together.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstInt);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondInt);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.thirdInt);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.fourthInt);
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fifthInt);
        SafeParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.sixthInt);
        SafeParcelWriter.writeHeader(parcel, 7, 4);
        // The boolean is written as an int, 1 for true and 0 for false, under id 7.
        parcel.writeInt(this.enabled ? 1 : 0);
        // The label is written last under id 8 by writeString, before finishObjectHeader closes the block.
        SafeParcelWriter.writeString(parcel, 8, this.label);
        SafeParcelWriter.finishObjectHeader(parcel, iG);
    }
}
