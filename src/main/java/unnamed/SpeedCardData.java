/*
 * What the home speed card shows (SpeedComposables.renderProgressIndicator, ContentLambda case 14):
 * a title, a subtitle (empty for none) and the current upload and download rates in bytes per
 * second.
 */
package unnamed;

public final class SpeedCardData {
    public final String title;
    public final String subtitle;
    public final long uploadSpeed;
    public final long downloadSpeed;

    public SpeedCardData(String title, String subtitle, long uploadSpeed, long downloadSpeed) {
        this.title = title;
        this.subtitle = subtitle;
        this.uploadSpeed = uploadSpeed;
        this.downloadSpeed = downloadSpeed;
    }
}
