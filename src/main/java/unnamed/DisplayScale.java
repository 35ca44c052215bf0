/*
 * The device's unscaled display density and system font scale, compared by value so that a
 * configuration change can tell whether either moved.
 */
package unnamed;

public final class DisplayScale {
    public final float density;
    public final float fontScale;

    public DisplayScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayScale)) {
            return false;
        }
        DisplayScale that = (DisplayScale) other;
        return Float.compare(density, that.density) == 0 && Float.compare(fontScale, that.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DisplayScale(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
