/*
 * The metadata of one camera (its CameraCharacteristics) and the control modes it supports:
 * afModes, awbModes and aeModes list the available auto-focus, auto-white-balance and
 * auto-exposure modes; aeMode picks the wanted exposure mode when the camera has it, else ON (1)
 * when it has that, else OFF (0).
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

public final class g90 {
    public final CameraCharacteristics characteristics;

    public g90(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    private static List<Integer> modes(g90 metadata, CameraCharacteristics.Key<int[]> key) {
        List<Integer> modes = new ArrayList<>();
        int[] values = metadata.characteristics != null ? metadata.characteristics.get(key) : null;
        if (values != null) {
            for (int value : values) {
                modes.add(value);
            }
        }
        return modes;
    }

    public static List<Integer> afModes(g90 metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
    }

    public static List<Integer> awbModes(g90 metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
    }

    public static List<Integer> aeModes(g90 metadata) {
        return modes(metadata, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
    }

    public static Integer aeMode(g90 metadata, int wanted) {
        List<Integer> available = aeModes(metadata);
        if (available.contains(wanted)) {
            return wanted;
        }
        return available.contains(1) ? 1 : 0;
    }
}
