/*
 * Body of GET /calnolio/runtime: {"runtimeId": <int>}, the id the core was started with. Read by
 * RuntimeProbe through RuntimeResponse.Companion.serializer(); runtimeId is required.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class RuntimeResponse {
    public static final Companion Companion = new Companion();
    public final int runtimeId;

    public RuntimeResponse(int runtimeId) {
        this.runtimeId = runtimeId;
    }

    // Decoding constructor: bit 0 of seen marks that runtimeId was present.
    public RuntimeResponse(int seen, int runtimeId) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.runtimeId = runtimeId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RuntimeResponse && ((RuntimeResponse) other).runtimeId == this.runtimeId);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.runtimeId);
    }

    @Override
    public String toString() {
        return "RuntimeResponse(runtimeId=" + this.runtimeId + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            descriptor = new PluginGeneratedSerialDescriptor("com.calnolio.android.core.RuntimeResponse", INSTANCE, 1);
            descriptor.addElement("runtimeId", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(descriptor);
            int seen = 0;
            int runtimeId = 0;
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                runtimeId = in.decodeIntElement(descriptor, 0);
                seen |= 1;
            }
            in.endStructure(descriptor);
            return new RuntimeResponse(seen, runtimeId);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            CompositeEncoder out = encoder.beginStructure(descriptor);
            out.encodeIntElement(descriptor, 0, ((RuntimeResponse) value).runtimeId);
            out.endStructure(descriptor);
        }
    }
}
