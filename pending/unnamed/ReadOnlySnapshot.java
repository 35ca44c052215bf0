/*
 * A snapshot that rejects writes in n and reports its observer from e. The constructor calls
 * parentSnapshot.k, and c later calls parentSnapshot.l, with the c flag keeping that to a single
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends tz4 {

    public final tz4 parentSnapshot;
    public final Function1 observer;

    public ReadOnlySnapshot(
                             long id,
                             yz4 invalid,
                             Function1 observer,
                             tz4 parentSnapshot) {
        super(id, invalid);
        this.observer = observer;
        this.parentSnapshot = parentSnapshot;
        parentSnapshot.k();
    }

    @Override
    public final void c() {
        tz4 parent = this.parentSnapshot;
        if (!this.c) {
            // a() runs first only when this snapshot's b differs from the parent's g().
            if (this.b != parent.g()) {
                a();
            }
            parent.l();
            // Once c is true, later calls skip the whole block, so parent.l and o run at most once
            // per snapshot.
            this.c = true;
            synchronized (b05.c) {
                o();
            }
        }
    }

    @Override
    public final Function1 e() {
        return this.observer;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final Function1 i() {
        return null;
    }

    @Override
    public final void k() {
        o13.u0();
        throw null;
    }

    @Override
    public final void l() {
        o13.u0();
        throw null;
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(g35 stateObject) {
        lo4 lock = b05.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final tz4 u(Function1 readObserver) {
        // The new snapshot gets this one's parent rather than this, so its constructor calls the
        // parent's k and never this class's k; b05.i merges the two observers.
        return new ReadOnlySnapshot(
                this.b,
                this.a,
                b05.i(readObserver, this.observer, true),
                parentSnapshot
        );
    }
}
