/*
 * The encoded payload of a telemetry event (EventInternal.encodedPayload): the encoding's name and
 * the encoded bytes. Two payloads are equal when both are.
 */
package unnamed;

import java.util.Arrays;

public final class zi1 {
    public final String encoding;
    public final byte[] bytes;

    public zi1(String encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof zi1)) {
            return false;
        }
        zi1 payload = (zi1) other;
        return encoding.equals(payload.encoding) && Arrays.equals(bytes, payload.bytes);
    }

    @Override
    public int hashCode() {
        return (encoding.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "EncodedPayload{encoding=" + encoding + ", bytes=[...]}";
    }
}
