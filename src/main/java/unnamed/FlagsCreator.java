/*
 * The Parcelable.Creator of ParcelableFlags (kind 14): reads back the five numbered int fields its
 * writeToParcel wrote with SafeParcelWriter (1 kind, 2 enabled, 3 visible, 4 level, 5 priority),
 * skipping fields it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagsCreator implements Parcelable.Creator<ParcelableFlags> {
    public final int kind;

    public FlagsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableFlags createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int[] ints = new int[6];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 5) {
                ints[id] = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableFlags(ints[1], ints[2] != 0, ints[3] != 0, ints[4], ints[5]);
    }

    @Override
    public ParcelableFlags[] newArray(int size) {
        return new ParcelableFlags[size];
    }
}
