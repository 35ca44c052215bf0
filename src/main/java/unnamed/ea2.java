/*
 * Exposes a Surface, registers a da2 listener with its Executor, yields ba2 values from f and r,
 * and can be closed.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ea2 {
    int b();

    int c();

    void close();

    ba2 f();

    Surface getSurface();

    int h();

    void j();

    void k(da2 listener, Executor executor);

    int q();

    ba2 r();
}
