/*
 * UI state of a feature that needs a device to be present (a camera) before its view may show:
 * isPresent says whether the device is there, isReady whether the view can be shown now,
 * stateFlag is raised when the feature is switched on with the device present (SuspendActionBlock
 * case 4), and visible shows the view once a pending request finds it ready (BridgeCoroutine
 * case 15).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class CameraPresenceSource {
    public final MutableState present = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState ready = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState stateFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public CameraPresenceSource() {
    }

    public boolean isPresent() {
        return (Boolean) present.getValue();
    }

    public boolean isReady() {
        return (Boolean) ready.getValue() && isPresent();
    }
}
