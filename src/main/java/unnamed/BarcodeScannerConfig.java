/*
 * The QR scanner's analyzer settings: the ML Kit barcode formats to look for and the handler a
 * failure goes to. DispatchingProducer case 11 builds the ML Kit scanner client from them and
 * sends a failure to errorHandler. The QR scanner stand-in (io.github.g00fy2.quickie.
 * QRScannerActivity) creates it from the formats its intent asks for.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BarcodeScannerConfig {
    public final int[] formats;
    public final Function1<Exception, Unit> errorHandler;

    public BarcodeScannerConfig(int[] formats, Function1<Exception, Unit> errorHandler) {
        this.formats = formats;
        this.errorHandler = errorHandler;
    }
}
