/*
 * The kind of the device's IPv4 address that the home system card shows as a badge next to "IP"
 * (ContentLambda case 15): Lan for private, CGNAT and link-local ranges, Wan for any other address,
 * Tun for the VPN's own 198.18.0.0/15 range, None when the address is missing, malformed or all
 * zero. The card picks the badge colour by declaration position (first primary, second and fourth
 * secondary, third the accent).
 */
package unnamed;

public enum NetworkKind {
    Lan("LAN"),
    Wan("WAN"),
    Tun("TUN"),
    None("N/A");

    public final String label;

    NetworkKind(String label) {
        this.label = label;
    }
}
