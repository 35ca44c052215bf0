/*
 * The name of a scanned contact, in its parts. One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PersonNameContent implements Parcelable {
    public static final Parcelable.Creator<PersonNameContent> CREATOR = new Parcelable.Creator<PersonNameContent>() {
        @Override
        public PersonNameContent createFromParcel(Parcel source) {
            return new PersonNameContent(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString());
        }

        @Override
        public PersonNameContent[] newArray(int size) {
            return new PersonNameContent[size];
        }
    };

    public final String first;
    public final String formattedName;
    public final String last;
    public final String middle;
    public final String prefix;
    public final String pronunciation;
    public final String suffix;

    public PersonNameContent(String first, String formattedName, String last, String middle, String prefix, String pronunciation, String suffix) {
        this.first = first;
        this.formattedName = formattedName;
        this.last = last;
        this.middle = middle;
        this.prefix = prefix;
        this.pronunciation = pronunciation;
        this.suffix = suffix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(formattedName);
        dest.writeString(last);
        dest.writeString(middle);
        dest.writeString(prefix);
        dest.writeString(pronunciation);
        dest.writeString(suffix);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonNameContent)) {
            return false;
        }
        PersonNameContent other = (PersonNameContent) o;
        return Objects.equals(first, other.first) && Objects.equals(formattedName, other.formattedName) && Objects.equals(last, other.last) && Objects.equals(middle, other.middle) && Objects.equals(prefix, other.prefix) && Objects.equals(pronunciation, other.pronunciation) && Objects.equals(suffix, other.suffix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, formattedName, last, middle, prefix, pronunciation, suffix);
    }

    @Override
    public String toString() {
        return "PersonNameContent(first=" + first + ", formattedName=" + formattedName + ", last=" + last + ", middle=" + middle + ", prefix=" + prefix + ", pronunciation=" + pronunciation + ", suffix=" + suffix + ")";
    }
}
