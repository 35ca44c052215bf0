/*
 * Parcelable holding an integer code and a name, written inside an object header with the code as
 * field 1 and the name as field 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class IdentifiedNameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdentifiedNameParcel> CREATOR = new ParcelCreator(3);
    public final int code;
    public final String name;

    public IdentifiedNameParcel(String name, int code) {
        this.code = code;
        this.name = name;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The code goes in field 1, written directly with writeInt after writeHeader; the name goes
        // in field 2.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        // Closes the header using the position that beginObjectHeader returned.
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
