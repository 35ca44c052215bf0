/*
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (barcode-scanning,
 * Android-only, no JVM build). Written from its caller (DispatchingProducer case 11): getClient
 * returns the scanner client for the options.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
