/*
 * A finished camera output configuration (CaptureFactory.createOutputConfiguration).
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class mb {
    public final OutputConfiguration a;

    public mb(OutputConfiguration configuration) {
        this.a = configuration;
    }
}
