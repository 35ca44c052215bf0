/*
 * A scanned e-mail: type (ML Kit Barcode.Email codes), address, body and subject. One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class EmailContent implements Parcelable {
    public static final Parcelable.Creator<EmailContent> CREATOR = new Parcelable.Creator<EmailContent>() {
        @Override
        public EmailContent createFromParcel(Parcel source) {
            return new EmailContent(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString());
        }

        @Override
        public EmailContent[] newArray(int size) {
            return new EmailContent[size];
        }
    };

    public final int type;
    public final String address;
    public final String body;
    public final String subject;

    public EmailContent(int type, String address, String body, String subject) {
        this.type = type;
        this.address = address;
        this.body = body;
        this.subject = subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(address);
        dest.writeString(body);
        dest.writeString(subject);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailContent)) {
            return false;
        }
        EmailContent other = (EmailContent) o;
        return type == other.type && Objects.equals(address, other.address) && Objects.equals(body, other.body) && Objects.equals(subject, other.subject);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, address, body, subject);
    }

    @Override
    public String toString() {
        return "EmailContent(type=" + type + ", address=" + address + ", body=" + body + ", subject=" + subject + ")";
    }
}
