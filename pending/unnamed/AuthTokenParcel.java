/*
 * Parcelable holding two token strings, written through a header block; CREATOR rebuilds instances
 * from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** @noinspection ALL */
public final class AuthTokenParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<AuthTokenParcel> CREATOR = new ParcelCreator(10);
    public String idToken;
    public String refreshToken;

    /**
     * Writes idToken as field 2 and refreshToken as field 3 between beginHeader and finishHeader;
     * finishHeader takes the position that beginHeader returned.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.idToken);
        ParcelWriter.writeString(parcel, 3, this.refreshToken);
        ParcelWriter.finishHeader(parcel, header);
    }
}
