/*
 * One of the barcode library's telemetry log messages, registered with its encoder (jm6) by
 * CaptureFactory.registerConverters. The app never builds one, and nothing of its fields is
 * known, so it holds none.
 */
package unnamed;

public final class o07 {
}
