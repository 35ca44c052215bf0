/*
 * Parcelable holding two token strings, written through a header block; CREATOR rebuilds instances
 * from a parcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

/** @noinspection ALL */
public final class AuthTokenParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthTokenParcel> CREATOR = new ParcelCreator(10);
    public String idToken;
    public String refreshToken;

    /**
     * Writes idToken as field 2 and refreshToken as field 3 between beginHeader and finishHeader;
     * finishHeader takes the position that beginHeader returned.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.idToken);
        SafeParcelWriter.writeString(parcel, 3, this.refreshToken);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
