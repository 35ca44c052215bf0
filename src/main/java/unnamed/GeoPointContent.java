/*
 * A scanned geographic point: latitude and longitude. One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class GeoPointContent implements Parcelable {
    public static final Parcelable.Creator<GeoPointContent> CREATOR = new Parcelable.Creator<GeoPointContent>() {
        @Override
        public GeoPointContent createFromParcel(Parcel source) {
            return new GeoPointContent(
                    source.readDouble(),
                    source.readDouble());
        }

        @Override
        public GeoPointContent[] newArray(int size) {
            return new GeoPointContent[size];
        }
    };

    public final double lat;
    public final double lng;

    public GeoPointContent(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoPointContent)) {
            return false;
        }
        GeoPointContent other = (GeoPointContent) o;
        return Double.compare(lat, other.lat) == 0 && Double.compare(lng, other.lng) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lng);
    }

    @Override
    public String toString() {
        return "GeoPointContent(lat=" + lat + ", lng=" + lng + ")";
    }
}
