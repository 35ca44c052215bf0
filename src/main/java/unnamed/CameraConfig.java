/*
 * The settings the camera pipeline is started with; the handler-thread producer
 * (DispatchingProducer kind 28) takes them but reads nothing from them.
 */
package unnamed;

public final class CameraConfig {
    public CameraConfig() {
    }
}
