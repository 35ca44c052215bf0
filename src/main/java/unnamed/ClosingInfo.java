/*
 * Records why something closed, an optional error code and exception, and the elapsedRealtimeNanos
 * timestamp read when the instance is built. equals and hashCode include that timestamp, so
 * instances made at different moments compare unequal.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.internal.Intrinsics;

public final class ClosingInfo {
    public final CloseReason reason;
    public final long closingTimestamp;
    public final CameraErrorCode errorCode;
    public final Throwable exception;

    public ClosingInfo(CloseReason closeReason, CameraErrorCode cameraErrorCode, Exception exception2, int defaultMask) {
        long l = SystemClock.elapsedRealtimeNanos();
        // Bit 4 of defaultMask forces errorCode to null and bit 8 forces exception to null,
        // whatever was passed.
        CameraErrorCode localCameraErrorCode = (defaultMask & 4) != 0 ? null : cameraErrorCode;
        Exception localException = (defaultMask & 8) != 0 ? null : exception2;
        this.reason = closeReason;
        this.closingTimestamp = l;
        this.errorCode = localCameraErrorCode;
        this.exception = localException;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ClosingInfo) {
                ClosingInfo other = (ClosingInfo) o;
                if (reason == other.reason && closingTimestamp == other.closingTimestamp
                        && Intrinsics.areEqual(errorCode, other.errorCode)
                        && Intrinsics.areEqual(exception, other.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.add(reason.hashCode() * 31, 31, this.closingTimestamp);
        CameraErrorCode code = this.errorCode;
        // The error code is hashed by its numeric code, and a null code adds 0.
        int withCode = (hash + (code == null ? 0 : Integer.hashCode(code.code))) * 31;
        Throwable cause = this.exception;
        return withCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The timestamp is shown through TimestampNs.format instead of as raw nanoseconds.
        return "ClosingInfo(reason=" + reason + ", closingTimestamp=" + TimestampNs.format(closingTimestamp)
                + ", errorCode=" + errorCode + ", exception=" + exception + ")";
    }
}
