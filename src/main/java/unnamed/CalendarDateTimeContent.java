/*
 * A date-time of a scanned calendar event, in its parts, with the text it was read from. One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CalendarDateTimeContent implements Parcelable {
    public static final Parcelable.Creator<CalendarDateTimeContent> CREATOR = new Parcelable.Creator<CalendarDateTimeContent>() {
        @Override
        public CalendarDateTimeContent createFromParcel(Parcel source) {
            return new CalendarDateTimeContent(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt());
        }

        @Override
        public CalendarDateTimeContent[] newArray(int size) {
            return new CalendarDateTimeContent[size];
        }
    };

    public final int day;
    public final int hours;
    public final int minutes;
    public final int month;
    public final String rawValue;
    public final int seconds;
    public final boolean utc;
    public final int year;

    public CalendarDateTimeContent(int day, int hours, int minutes, int month, String rawValue, int seconds, boolean utc, int year) {
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.month = month;
        this.rawValue = rawValue;
        this.seconds = seconds;
        this.utc = utc;
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeInt(hours);
        dest.writeInt(minutes);
        dest.writeInt(month);
        dest.writeString(rawValue);
        dest.writeInt(seconds);
        dest.writeInt(utc ? 1 : 0);
        dest.writeInt(year);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDateTimeContent)) {
            return false;
        }
        CalendarDateTimeContent other = (CalendarDateTimeContent) o;
        return day == other.day && hours == other.hours && minutes == other.minutes && month == other.month && Objects.equals(rawValue, other.rawValue) && seconds == other.seconds && utc == other.utc && year == other.year;
    }

    @Override
    public int hashCode() {
        return Objects.hash(day, hours, minutes, month, rawValue, seconds, utc, year);
    }

    @Override
    public String toString() {
        return "CalendarDateTimeContent(day=" + day + ", hours=" + hours + ", minutes=" + minutes + ", month=" + month + ", rawValue=" + rawValue + ", seconds=" + seconds + ", utc=" + utc + ", year=" + year + ")";
    }
}
