/*
 * A scanned phone number and its type (ML Kit Barcode.Phone codes). One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PhoneContent implements Parcelable {
    public static final Parcelable.Creator<PhoneContent> CREATOR = new Parcelable.Creator<PhoneContent>() {
        @Override
        public PhoneContent createFromParcel(Parcel source) {
            return new PhoneContent(
                    source.readString(),
                    source.readInt());
        }

        @Override
        public PhoneContent[] newArray(int size) {
            return new PhoneContent[size];
        }
    };

    public final String number;
    public final int type;

    public PhoneContent(String number, int type) {
        this.number = number;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeInt(type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneContent)) {
            return false;
        }
        PhoneContent other = (PhoneContent) o;
        return Objects.equals(number, other.number) && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, type);
    }

    @Override
    public String toString() {
        return "PhoneContent(number=" + number + ", type=" + type + ")";
    }
}
