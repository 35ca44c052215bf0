/*
 * SerializableYearMonth's companion; it hands out the serializer its annotation names.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableYearMonthCompanion {
    public final KSerializer serializer() {
        return YearMonthSerializer.INSTANCE;
    }
}
