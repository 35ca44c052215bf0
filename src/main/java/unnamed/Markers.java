/*
 * The shared Marker instance (a DefaultMarker); ValueGetterAdapter's last variant reads it.
 */
package unnamed;

public final class Markers {
    public static final Marker marker = new DefaultMarker();

    private Markers() {
    }
}
