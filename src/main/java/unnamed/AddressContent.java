/*
 * A postal address of a scanned contact: type and address lines. One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AddressContent implements Parcelable {
    public static final Parcelable.Creator<AddressContent> CREATOR = new Parcelable.Creator<AddressContent>() {
        @Override
        public AddressContent createFromParcel(Parcel source) {
            return new AddressContent(
                    source.readInt(),
                    readList(source, String.class));
        }

        @Override
        public AddressContent[] newArray(int size) {
            return new AddressContent[size];
        }
    };

    public final int type;
    public final List addressLines;

    public AddressContent(int type, List addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }

    private static List readList(Parcel source, Class type) {
        ArrayList list = new ArrayList();
        source.readList(list, type.getClassLoader(), type);
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeList(addressLines);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressContent)) {
            return false;
        }
        AddressContent other = (AddressContent) o;
        return type == other.type && Objects.equals(addressLines, other.addressLines);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, addressLines);
    }

    @Override
    public String toString() {
        return "AddressContent(type=" + type + ", addressLines=" + addressLines + ")";
    }
}
