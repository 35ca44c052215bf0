/*
 * A scanned calendar event. One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CalendarEventContent implements Parcelable {
    public static final Parcelable.Creator<CalendarEventContent> CREATOR = new Parcelable.Creator<CalendarEventContent>() {
        @Override
        public CalendarEventContent createFromParcel(Parcel source) {
            return new CalendarEventContent(
                    source.readString(),
                    source.readParcelable(CalendarDateTimeContent.class.getClassLoader(), CalendarDateTimeContent.class),
                    source.readString(),
                    source.readString(),
                    source.readParcelable(CalendarDateTimeContent.class.getClassLoader(), CalendarDateTimeContent.class),
                    source.readString(),
                    source.readString());
        }

        @Override
        public CalendarEventContent[] newArray(int size) {
            return new CalendarEventContent[size];
        }
    };

    public final String description;
    public final CalendarDateTimeContent end;
    public final String location;
    public final String organizer;
    public final CalendarDateTimeContent start;
    public final String status;
    public final String summary;

    public CalendarEventContent(String description, CalendarDateTimeContent end, String location, String organizer, CalendarDateTimeContent start, String status, String summary) {
        this.description = description;
        this.end = end;
        this.location = location;
        this.organizer = organizer;
        this.start = start;
        this.status = status;
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeParcelable(end, flags);
        dest.writeString(location);
        dest.writeString(organizer);
        dest.writeParcelable(start, flags);
        dest.writeString(status);
        dest.writeString(summary);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarEventContent)) {
            return false;
        }
        CalendarEventContent other = (CalendarEventContent) o;
        return Objects.equals(description, other.description) && Objects.equals(end, other.end) && Objects.equals(location, other.location) && Objects.equals(organizer, other.organizer) && Objects.equals(start, other.start) && Objects.equals(status, other.status) && Objects.equals(summary, other.summary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, end, location, organizer, start, status, summary);
    }

    @Override
    public String toString() {
        return "CalendarEventContent(description=" + description + ", end=" + end + ", location=" + location + ", organizer=" + organizer + ", start=" + start + ", status=" + status + ", summary=" + summary + ")";
    }
}
