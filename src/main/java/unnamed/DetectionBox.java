/*
 * One detected object's bounding box in a telemetry record: its corner coordinates (xMin, yMin,
 * xMax, yMax) and the detector's confidence score. DetectionBoxEncoder writes the five values.
 */
package unnamed;

public final class DetectionBox {
    public final float xMin;
    public final float yMin;
    public final float xMax;
    public final float yMax;
    public final float confidenceScore;

    public DetectionBox(float xMin, float yMin, float xMax, float yMax, float confidenceScore) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
        this.confidenceScore = confidenceScore;
    }
}
