/*
 * The output type of a camera output configuration: b0 a given Surface, d0 a SurfaceTexture,
 * c0 a SurfaceHolder, f0 a MediaCodec, g0 a MediaRecorder, e0 an ImageReader-style output built
 * from format and size (API 35).
 */
package unnamed;

public enum do7 {
    b0,
    c0,
    d0,
    e0,
    f0,
    g0
}
