/*
 * A scanned URL bookmark: its title and the URL. One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UrlContent implements Parcelable {
    public static final Parcelable.Creator<UrlContent> CREATOR = new Parcelable.Creator<UrlContent>() {
        @Override
        public UrlContent createFromParcel(Parcel source) {
            return new UrlContent(
                    source.readString(),
                    source.readString());
        }

        @Override
        public UrlContent[] newArray(int size) {
            return new UrlContent[size];
        }
    };

    public final String title;
    public final String url;

    public UrlContent(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlContent)) {
            return false;
        }
        UrlContent other = (UrlContent) o;
        return Objects.equals(title, other.title) && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, url);
    }

    @Override
    public String toString() {
        return "UrlContent(title=" + title + ", url=" + url + ")";
    }
}
