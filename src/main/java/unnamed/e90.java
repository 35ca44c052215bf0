/*
 * Each of the four CameraDevice.StateCallback events is passed on with the same device and error
 * code, walking a.a in list order. If one callback throws, the callbacks after it miss that event.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.List;

// Forwards each camera state change to every registered callback.
public final class e90 extends CameraDevice.StateCallback {
    /**
     * a is read afresh on every event, so it must be assigned before the first callback arrives;
     * if it is null, each handler throws NullPointerException.
     */
    public sq a;

    @Override
    public final void onClosed(CameraDevice device) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) a.a) {
            callback.onClosed(device);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) a.a) {
            callback.onDisconnected(device);
        }
    }

    @Override
    public final void onError(CameraDevice device, int error) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) a.a) {
            callback.onError(device, error);
        }
    }

    @Override
    public final void onOpened(CameraDevice device) {
        for (CameraDevice.StateCallback callback : (List<CameraDevice.StateCallback>) a.a) {
            callback.onOpened(device);
        }
    }
}
