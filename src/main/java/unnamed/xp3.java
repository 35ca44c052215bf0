/*
 * The stream use case of a camera output (a: CameraMetadata SCALER_AVAILABLE_STREAM_USE_CASES_*).
 */
package unnamed;

public final class xp3 {
    public final long a;

    public xp3(long useCase) {
        this.a = useCase;
    }
}
