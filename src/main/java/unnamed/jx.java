/*
 * Paints an image (ua) at its source size (packed: width in the high 32 bits, height in the low
 * 32 bits), with filter quality g (e87.a sets 1, low). e87.a makes one per image.
 */
package unnamed;

public final class jx {
    public final ua image;
    public final long size;
    public int g;

    public jx(ua image, long size) {
        this.image = image;
        this.size = size;
    }
}
