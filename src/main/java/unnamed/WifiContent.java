/*
 * A scanned Wi-Fi network: password, SSID and encryption type (ML Kit Barcode.WiFi codes). One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class WifiContent implements Parcelable {
    public static final Parcelable.Creator<WifiContent> CREATOR = new Parcelable.Creator<WifiContent>() {
        @Override
        public WifiContent createFromParcel(Parcel source) {
            return new WifiContent(
                    source.readString(),
                    source.readString(),
                    source.readInt());
        }

        @Override
        public WifiContent[] newArray(int size) {
            return new WifiContent[size];
        }
    };

    public final String password;
    public final String ssid;
    public final int encryptionType;

    public WifiContent(String password, String ssid, int encryptionType) {
        this.password = password;
        this.ssid = ssid;
        this.encryptionType = encryptionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(password);
        dest.writeString(ssid);
        dest.writeInt(encryptionType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WifiContent)) {
            return false;
        }
        WifiContent other = (WifiContent) o;
        return Objects.equals(password, other.password) && Objects.equals(ssid, other.ssid) && encryptionType == other.encryptionType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(password, ssid, encryptionType);
    }

    @Override
    public String toString() {
        return "WifiContent(password=" + password + ", ssid=" + ssid + ", encryptionType=" + encryptionType + ")";
    }
}
