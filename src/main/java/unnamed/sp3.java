/*
 * Output stream settings for a deferred output (a SurfaceTexture, SurfaceHolder, MediaCodec or
 * MediaRecorder output, whose surface comes later); see up3.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class sp3 extends up3 {
    public sp3(Size size, int format, String cameraId, do7 outputType, wp3 mirrorMode, vp3 dynamicRange, xp3 streamUseCase, yp3 timestampBase,
            List sharedOutputs) {
        super(size, format, cameraId, outputType, mirrorMode, dynamicRange, streamUseCase, timestampBase, sharedOutputs);
    }
}
