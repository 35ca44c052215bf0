/*
 * The Parcelable.Creator of ParcelableSpan (kind 8): reads back the numbered fields its
 * writeToParcel wrote with SafeParcelWriter (1 major, 2 minor, 3 patch, 4 build, 5 the long
 * timestamp), skipping fields it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SpanCreator implements Parcelable.Creator<ParcelableSpan> {
    public final int kind;

    public SpanCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableSpan createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int[] ints = new int[5];
        long timestamp = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 4) {
                ints[id] = SafeParcelReader.readInt(parcel, header);
            } else if (id == 5) {
                timestamp = SafeParcelReader.readLong(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableSpan(ints[1], ints[2], ints[3], timestamp, ints[4]);
    }

    @Override
    public ParcelableSpan[] newArray(int size) {
        return new ParcelableSpan[size];
    }
}
