/*
 * The configuration type of a camera stream (image format class): PRIV, YUV, JPEG, JPEG_R,
 * RAW.
 */
package unnamed;

public enum sb5 {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW
}
