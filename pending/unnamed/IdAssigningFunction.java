/*
 * A two-kind callback: kind 0 cancels its target, and any other kind wraps the argument as an Item
 * with a fresh id and the target function.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ReadonlySnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class IdAssigningFunction implements Function1 {

    // selects which lambda body invoke() runs
    public final int kind;

    public final Object target;

    public IdAssigningFunction(int kind, Object state) {
        this.kind = kind;
        this.target = state;
    }

    @Override
    public final Object invoke(Object throwable) {
        switch (kind) {

            case 0:

                ((Cancellable) target).cancel();

                return Unit.INSTANCE;

            default:

                final SnapshotIdSet item = (SnapshotIdSet) throwable;

                final long id;
                //id生成唯一性负责线程安全
                synchronized (SnapshotKt.getLock()) {
                     // The post-increment hands out the counter's current value and then advances
                     // it, so the ids are consecutive.
                     id=Clock.counter++;
                }

                final Function1 state = (Function1) target;

                return new ReadonlySnapshot(id, item, state);
        }
    }
}
