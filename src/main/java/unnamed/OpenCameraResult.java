/*
 * Immutable value pairing an optional camera state with an optional error code, compared by both
 * fields and hashed from the state's hash and the error's numeric code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCameraResult {

    public final CameraState cameraState;
    public final CameraErrorCode errorCode;

    /**
     * Bit 1 of mask discards state and bit 2 discards error, so mask 3 leaves both fields null and
     * mask 0 keeps both arguments.
     */
    public OpenCameraResult(CameraState state, CameraErrorCode error, int mask) {
        CameraState cameraState1 = (mask & 1) != 0 ? null : state;
        CameraErrorCode errorCode1 = (mask & 2) != 0 ? null : error;
        this.cameraState = cameraState1;
        this.errorCode = errorCode1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenCameraResult other)) {
            return false;
        }

        if (!Intrinsics.areEqual(cameraState, other.cameraState)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorCode, other.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CameraState cameraState = this.cameraState;
        int hash = (cameraState == null ? 0 : cameraState.hashCode()) * 31;
        CameraErrorCode errorCode = this.errorCode;
        // A null state with error code 5 hashes to 0 * 31 + 5 = 5.
        return hash + (errorCode != null ? Integer.hashCode(errorCode.code) : 0);
    }

    @Override
    public final String toString() {
        return "OpenCameraResult(cameraState=" + cameraState + ", errorCode=" + errorCode + ")";
    }
}
