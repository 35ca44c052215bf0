/*
 * Stand-in for the quickie QR scanner library's result contract io.github.g00fy2.quickie.
 * ScanQRCode (Android-only library, no JVM build): createIntent starts QRScannerActivity (looking
 * for QR codes only), parseResult turns the activity's result into a QRResult. Its shapes are
 * those of the app's activity-result contracts (unnamed.ResultContract), which wrap it (kind 4).
 * RESULT_OK carries the value under "quickie-value" (and "quickie-bytes", "quickie-type"),
 * RESULT_CANCELED is a cancelled scan, the scanner's RESULT_MISSING_PERMISSION and RESULT_ERROR
 * (exception under "quickie-exception") the failures.
 */
package io.github.g00fy2.quickie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.mlkit.vision.barcode.common.Barcode;

public class ScanQRCode {
    public ScanQRCode() {
    }

    public Intent createIntent(Context context, Object input) {
        return new Intent(context, QRScannerActivity.class).putExtra(QRScannerActivity.EXTRA_FORMATS, new int[] {Barcode.FORMAT_QR_CODE});
    }

    public QRResult parseResult(int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data == null) {
                    return new QRResult.QRError(new IllegalStateException("scan result without data"));
                }
                return new QRResult.QRSuccess(data.getStringExtra(QRScannerActivity.EXTRA_VALUE), data.getByteArrayExtra(QRScannerActivity.EXTRA_BYTES),
                        data.getIntExtra(QRScannerActivity.EXTRA_TYPE, Barcode.TYPE_UNKNOWN));
            case Activity.RESULT_CANCELED:
                return QRResult.QRUserCanceled.INSTANCE;
            case QRScannerActivity.RESULT_MISSING_PERMISSION:
                return QRResult.QRMissingPermission.INSTANCE;
            default:
                Exception error = data != null ? (Exception) data.getSerializableExtra(QRScannerActivity.EXTRA_EXCEPTION, Exception.class) : null;
                return new QRResult.QRError(error != null ? error : new IllegalStateException("scan failed with result " + resultCode));
        }
    }
}
