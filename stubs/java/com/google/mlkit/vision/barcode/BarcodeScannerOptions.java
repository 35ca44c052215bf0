/*
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions (barcode-scanning,
 * Android-only, no JVM build). Written from its caller (DispatchingProducer case 11, which builds
 * the scanner client): a Builder taking the wanted barcode formats (first one, then the rest) and
 * build(). An empty format list, or 0, means every format.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** The formats as a bit set; 0 stands for all formats. */
    public int getBarcodeFormats() {
        return formats;
    }

    public static class Builder {
        private int formats;

        public Builder() {
        }

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int bits = format == -1 ? 0 : format;
            if (moreFormats != null) {
                for (int more : moreFormats) {
                    bits |= more;
                }
            }
            formats = bits;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
