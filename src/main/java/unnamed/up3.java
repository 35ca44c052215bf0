/*
 * The settings of one camera output stream (CaptureFactory.createSessionConfig): size, format,
 * camera id, output type, mirror mode, dynamic range, stream use case, timestamp base and shared
 * outputs. tp3 is the one for a given Surface, sp3 the deferred one.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public abstract class up3 {
    public final Size size;
    public final int format;
    public final String cameraId;
    public final do7 outputType;
    public final wp3 mirrorMode;
    public final vp3 dynamicRange;
    public final xp3 streamUseCase;
    public final yp3 timestampBase;
    public final List sharedOutputs;

    protected up3(Size size, int format, String cameraId, do7 outputType, wp3 mirrorMode, vp3 dynamicRange, xp3 streamUseCase, yp3 timestampBase,
            List sharedOutputs) {
        this.size = size;
        this.format = format;
        this.cameraId = cameraId;
        this.outputType = outputType;
        this.mirrorMode = mirrorMode;
        this.dynamicRange = dynamicRange;
        this.streamUseCase = streamUseCase;
        this.timestampBase = timestampBase;
        this.sharedOutputs = sharedOutputs;
    }
}
