/*
 * Stand-in for the quickie QR scanner library's io.github.g00fy2.quickie.QRResult (Android-only
 * library, no JVM build): what a scan gave, as ScanQRCode.parseResult reads it from the scanner's
 * result. QRSuccess carries the scanned text (getRawValue), its raw bytes and its ML Kit value
 * type; QRUserCanceled, QRMissingPermission and QRError (with the exception) are the other ends.
 */
package io.github.g00fy2.quickie;

public abstract class QRResult {
    private QRResult() {
    }

    public static final class QRSuccess extends QRResult {
        private final String rawValue;
        private final byte[] rawBytes;
        private final int valueType;

        public QRSuccess(String rawValue, byte[] rawBytes, int valueType) {
            this.rawValue = rawValue;
            this.rawBytes = rawBytes;
            this.valueType = valueType;
        }

        public String getRawValue() {
            return rawValue;
        }

        public byte[] getRawBytes() {
            return rawBytes;
        }

        public int getValueType() {
            return valueType;
        }

        @Override
        public String toString() {
            return "QRSuccess(" + rawValue + ")";
        }
    }

    public static final class QRUserCanceled extends QRResult {
        public static final QRUserCanceled INSTANCE = new QRUserCanceled();

        private QRUserCanceled() {
        }
    }

    public static final class QRMissingPermission extends QRResult {
        public static final QRMissingPermission INSTANCE = new QRMissingPermission();

        private QRMissingPermission() {
        }
    }

    public static final class QRError extends QRResult {
        private final Exception exception;

        public QRError(Exception exception) {
            this.exception = exception;
        }

        public Exception getException() {
            return exception;
        }
    }
}
