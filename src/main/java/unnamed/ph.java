/*
 * Camera output helpers for API 35: f makes an output configuration from an image format and a
 * size.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public final class ph {
    private ph() {
    }

    public static OutputConfiguration f(int format, Size size) {
        return new OutputConfiguration(format, size);
    }
}
