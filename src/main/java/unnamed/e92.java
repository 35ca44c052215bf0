/*
 * Takes images with reader.r(). e gives the result of b(image) a cw1 that wraps an aw1 holding the
 * image, and c does nothing.
 */
package unnamed;

public final class e92 extends d92 {
    @Override
    public final ba2 a(ea2 reader) {
        return reader.r();
    }

    @Override
    public final void c() {}

    @Override
    public final void e(ba2 image) {
        sv2 result = b(image);
        aw1 callback = new aw1(4, image);
        result.a(y71.a(), new cw1(0, result, callback));
    }
}
