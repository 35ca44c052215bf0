/*
 * Output stream settings for a given Surface (output type do7.b0); see up3.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class tp3 extends up3 {
    public tp3(Size size, int format, String cameraId, wp3 mirrorMode, vp3 dynamicRange, xp3 streamUseCase, yp3 timestampBase, List sharedOutputs) {
        super(size, format, cameraId, do7.b0, mirrorMode, dynamicRange, streamUseCase, timestampBase, sharedOutputs);
    }
}
