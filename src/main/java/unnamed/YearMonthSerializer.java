/*
 * Serializes a SerializableYearMonth as its ISO string ("2024-03", what toString prints) and reads
 * it back with the same format.
 */
package unnamed;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class YearMonthSerializer implements KSerializer<SerializableYearMonth> {
    public static final YearMonthSerializer INSTANCE = new YearMonthSerializer();
    private static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.YearMonth", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SerializableYearMonth value) {
        encoder.encodeString(value.toString());
    }

    @Override
    public SerializableYearMonth deserialize(Decoder decoder) {
        DateTimeFormatter format = (DateTimeFormatter) YearMonthFormat.formatter.getValue();
        return new SerializableYearMonth(YearMonth.parse(decoder.decodeString(), format));
    }
}
