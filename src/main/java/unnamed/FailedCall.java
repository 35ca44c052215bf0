/*
 * Stands for a connection plan that has already failed (OkHttp's RoutePlanner.Plan). connectTcp and
 * connectTlsEtc both return the ConnectResult built from the throwable, isReady reports false, and
 * retry, cancel and handleSuccess each throw IllegalStateException instead of acting.
 */
package unnamed;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RoutePlanner;

public final class FailedCall implements RoutePlanner.Plan {
    public final RoutePlanner.ConnectResult result;

    public FailedCall(Throwable e) {
        // Built once from this instance, the throwable and the code 2, and returned unchanged by
        // every getter.
        this.result = new RoutePlanner.ConnectResult(this, null, e);
    }

    @Override
    public final RoutePlanner.Plan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final RoutePlanner.ConnectResult connectTcp() {
        return this.result;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final RealConnection handleSuccess() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final RoutePlanner.ConnectResult connectTlsEtc() {
        return this.result;
    }
}
