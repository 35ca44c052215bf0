/*
 * The Parcelable.Creator of the app's Play-services-style parcelable records, picked by the kind
 * given at construction: 3 IdentifiedNameParcel, 10 AuthTokenParcel, 14 SettingsParcelable,
 * 19 ParcelableSettings. createFromParcel reads the numbered fields their writeToParcel wrote with
 * SafeParcelWriter, skipping fields it does not know; newArray makes an array of that record type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

@SuppressWarnings("unchecked")
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        return (T) read(parcel);
    }

    private Object read(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int[] ints = new int[10];
        String[] strings = new String[10];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (isString(id)) {
                strings[id] = SafeParcelReader.createString(parcel, header);
            } else if (id < ints.length) {
                ints[id] = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 3:
                return new IdentifiedNameParcel(strings[2], ints[1]);
            case 10: {
                AuthTokenParcel token = new AuthTokenParcel();
                token.idToken = strings[2];
                token.refreshToken = strings[3];
                return token;
            }
            case 14: {
                SettingsParcelable settings = new SettingsParcelable();
                settings.width = ints[2];
                settings.height = ints[3];
                settings.left = ints[4];
                settings.top = ints[5];
                settings.right = ints[6];
                settings.bottom = ints[7];
                settings.enabled = ints[8] != 0;
                settings.label = strings[9];
                return settings;
            }
            case 19:
                return new ParcelableSettings(ints[1], ints[2], ints[3], ints[4], ints[5], ints[6], ints[7] != 0, strings[8]);
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    /** Whether field id of this kind's record is a string (the others are ints). */
    private boolean isString(int id) {
        switch (kind) {
            case 3:
                return id == 2;
            case 10:
                return id == 2 || id == 3;
            case 14:
                return id == 9;
            case 19:
                return id == 8;
            default:
                return false;
        }
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) array(size);
    }

    private Object[] array(int size) {
        switch (kind) {
            case 3:
                return new IdentifiedNameParcel[size];
            case 10:
                return new AuthTokenParcel[size];
            case 14:
                return new SettingsParcelable[size];
            case 19:
                return new ParcelableSettings[size];
            default:
                return new Object[size];
        }
    }
}
