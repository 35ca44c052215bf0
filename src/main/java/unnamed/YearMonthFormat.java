/*
 * The ISO year-month format SerializableYearMonth prints with and YearMonthSerializer reads
 * ("2024-03"), built on first use and shared.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class YearMonthFormat {
    public static final Lazy formatter = LazyKt.lazy(() -> DateTimeFormatter.ofPattern("uuuu-MM"));

    private YearMonthFormat() {
    }
}
