/*
 * The camera image-analysis session of the QR scanner (a CameraX analysis use case under another
 * name). The scanned-barcode handler (ResultDispatcher case 19) stops it under lock: it cancels
 * the pending frame task, marks the session stopped (state 2) and releases it while a target is
 * still active, then clears the callback and target so no further result is delivered. The QR
 * scanner stand-in (io.github.g00fy2.quickie.QRScannerActivity) creates one per scan.
 */
package unnamed;

public final class ScannerSession {
    /** Guards pendingTask, activeTarget, state and callback. */
    public final Object lock = new Object();
    /** The frame analysis in progress, or null. */
    public PendingTask pendingTask;
    /** The analyzer frames go to while the session runs; null once stopped. */
    public Object activeTarget;
    /** 0 idle, 1 active, 2 stopped. */
    public int state;
    /** Receives the analysis results; null once stopped. */
    public Object callback;

    public ScannerSession() {
    }

    /** Lets go of the frame task held for analysis. */
    public void release() {
        synchronized (lock) {
            pendingTask = null;
        }
    }
}
