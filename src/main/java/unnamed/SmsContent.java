/*
 * A scanned SMS: message and phone number. One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SmsContent implements Parcelable {
    public static final Parcelable.Creator<SmsContent> CREATOR = new Parcelable.Creator<SmsContent>() {
        @Override
        public SmsContent createFromParcel(Parcel source) {
            return new SmsContent(
                    source.readString(),
                    source.readString());
        }

        @Override
        public SmsContent[] newArray(int size) {
            return new SmsContent[size];
        }
    };

    public final String message;
    public final String phoneNumber;

    public SmsContent(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(phoneNumber);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmsContent)) {
            return false;
        }
        SmsContent other = (SmsContent) o;
        return Objects.equals(message, other.message) && Objects.equals(phoneNumber, other.phoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, phoneNumber);
    }

    @Override
    public String toString() {
        return "SmsContent(message=" + message + ", phoneNumber=" + phoneNumber + ")";
    }
}
