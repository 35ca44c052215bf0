/*
 * A frame-analysis task that has not finished yet (held by ScannerSession.pendingTask). cancel
 * stops it; the scanned-barcode handler passes no cause and no message.
 */
package unnamed;

public interface PendingTask {
    void cancel(Throwable cause, String message);
}
