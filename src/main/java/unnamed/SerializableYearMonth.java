/*
 * Wraps a java.time YearMonth so it can be serialized through YearMonthSerializer, sorted
 * chronologically and used as a value. Equality, hashing and ordering all delegate to the wrapped
 * YearMonth, while toString formats it with a shared formatter obtained through getValue. The int
 * constructor builds the YearMonth with YearMonth.of and checks its arguments that way.
 */
package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable(with = YearMonthSerializer.class)
public final class SerializableYearMonth implements Comparable, Serializable {
    public static final SerializableYearMonthCompanion Companion = new SerializableYearMonthCompanion();
    public final YearMonth yearMonth;

    public SerializableYearMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast makes comparison with any other type throw ClassCastException.
        SerializableYearMonth that = (SerializableYearMonth) other;
        return this.yearMonth.compareTo(that.yearMonth);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SerializableYearMonth) && Intrinsics.areEqual(this.yearMonth, ((SerializableYearMonth) other).yearMonth);
    }

    @Override
    public final int hashCode() {
        return this.yearMonth.hashCode();
    }

    @Override
    public final String toString() {
        return ((DateTimeFormatter) YearMonthFormat.formatter.getValue()).format(this.yearMonth);
    }

    public SerializableYearMonth(int year, int month) {
        YearMonth yearMonth;
        // YearMonth.of throws DateTimeException for an out-of-range month such as 13; it is
        // rethrown as IllegalArgumentException with the original exception as cause.
        try {
            yearMonth = YearMonth.of(year, month);
        } catch (DateTimeException e10) {
            throw new IllegalArgumentException(e10);
        }
        this.yearMonth = yearMonth;
    }
}
