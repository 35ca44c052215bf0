/*
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (barcode-scanning,
 * Android-only, no JVM build): the client BarcodeScanning.getClient returns. The app only builds
 * and holds it; the QR scanner stand-in (io.github.g00fy2.quickie.QRScannerActivity) asks it for
 * its options and closes it. Decoding itself happens in the scanner stand-in, since the camera
 * frame it would process is a picture file there.
 */
package com.google.mlkit.vision.barcode;

import java.io.Closeable;

public class BarcodeScanner implements Closeable {
    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public BarcodeScannerOptions getOptions() {
        return options;
    }

    @Override
    public void close() {
    }
}
