/*
 * Conversions for the calendar contents of a scanned barcode: toDateTime copies an ML Kit calendar
 * date-time into a CalendarDateTimeContent (null stays null).
 */
package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class CalendarContents {
    private CalendarContents() {
    }

    public static CalendarDateTimeContent toDateTime(Barcode.CalendarDateTime dateTime) {
        if (dateTime == null) {
            return null;
        }
        return new CalendarDateTimeContent(dateTime.getDay(), dateTime.getHours(), dateTime.getMinutes(), dateTime.getMonth(), dateTime.getRawValue(),
                dateTime.getSeconds(), dateTime.isUtc(), dateTime.getYear());
    }
}
