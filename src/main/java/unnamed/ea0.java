/*
 * Decides retries for camera initialisation by delegating to an io5 built from the timeout. Kind 1
 * passes io5's answer and io5.b straight through. Kind 0 wraps a kind-1 ea0 and maps the inner
 * answer: an allowed retry gives uf4.e, and a refused retry gives uf4.d, or uf4.f when state.c is
 * an rb0 whose U is above 0.
 */
package unnamed;

import android.util.Log;

public final class ea0 implements vf4 {
    public final int b;
    public final vf4 c;

    /**
     * Every kind other than 1 builds an inner ea0(1, timeout), so a kind-0 instance reaches its
     * io5 through two casts in both a and b.
     */
    public ea0(int kind, long timeout) {
        b = kind;
        switch (kind) {
            case 1:
                c = new io5(timeout, new da0(timeout));
                return;
            default:
                c = new ea0(1, timeout);
                return;
        }
    }

    @Override
    public final uf4 a(ca0 state) {
        int kind = this.b;
        vf4 delegate = this.c;
        switch (kind) {
            case 0:
                {
                    uf4 config;
                    // When no more retries are allowed, finish quietly if some cameras were still found.
                    if (!((io5) ((ea0) delegate).c).a(state).b) {
                        Throwable cause = (Throwable) state.c;
                        if (cause instanceof rb0) {
                            Log.w("CameraX",
                                    "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                            if (((rb0) cause).U > 0) {
                                return uf4.f;
                            }
                        }
                        config = uf4.d;
                    } else {
                        config = uf4.e;
                    }
                    return config;
                }
            default:
                return ((io5) delegate).a(state);
        }
    }

    @Override
    public final long b() {
        int kind = this.b;
        vf4 delegate = this.c;
        switch (kind) {
            case 0:
                return ((io5) ((ea0) delegate).c).b;
            default:
                return ((io5) delegate).b;
        }
    }
}
