/*
 * What the home speed panel shows (ProgressBars.ProgressBar, drawn by ContentLambda case 0): the
 * recent upload/download rates as a graph behind the panel, and the current upload and download
 * rates as display text ("1.2 MB/s").
 */
package unnamed;

public final class ProgressState {
    public final SpeedHistory progress;
    public final String upload;
    public final String download;

    public ProgressState(SpeedHistory progress, String upload, String download) {
        this.progress = progress;
        this.upload = upload;
        this.download = download;
    }
}
