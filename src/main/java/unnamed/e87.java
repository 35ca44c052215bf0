package unnamed;

public abstract class e87 {
    public static jx a(ua image) {
        int width = image.a.getWidth();
        // Width in the high 32 bits, height in the low 32 bits.
        long size = image.a.getHeight() & 0xffffffffL | (long) width << 32;
        jx painter = new jx(image, size);
        painter.g = 1;
        return painter;
    }

    // Spreads the hash code with the Murmur3 mixing constants.
    public static int b(Object obj) {
        return (int) (Integer.rotateLeft((int) ((obj == null ? 0 : obj.hashCode()) * -862048943L), 15) * 461845907L);
    }
}
