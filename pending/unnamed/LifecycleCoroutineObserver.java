/*
 * Drives a FrameScheduler and an optional resume gate from lifecycle events. ON_CREATE launches an
 * undispatched ObserverLaunch coroutine in scope; ON_START opens the gate and un-pauses the
 * dispatcher, resuming whatever was waiting on either; ON_STOP pauses the dispatcher again and
 * ON_DESTROY closes it. Gate and dispatcher state are only changed while holding their own locks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LifecycleCoroutineObserver implements LifecycleEventObserver {
        public final CoroutineScope scope;
        public final PendingHolder pending;
        public final FrameScheduler dispatcher;
        public final ServiceHandle service;

        public LifecycleCoroutineObserver(
                CoroutineScope scope, PendingHolder pending, FrameScheduler dispatcher, ServiceHandle service) {
            this.scope = scope;
            this.pending = pending;
            this.dispatcher = dispatcher;
            this.service = service;
        }

        @Override
        public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            CancellableContinuation waiter = null;
            switch (event) {
                case ON_CREATE:
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ObserverLaunch(service, dispatcher, source, this, null, 5));
                    return;
                case ON_START:
                    if (pending != null) {
                        ResumeGate gate = (ResumeGate) pending.gate;
                        synchronized (gate.lock) {
                            boolean open;
                            // The inner lock is on the same object as the outer one and Java
                            // monitors are reentrant, so this read never blocks.
                            synchronized (gate.lock) {
                                open = gate.open;
                            }
                            if (!open) {
                                // Swap the lists, then resume everything that was waiting.
                                ArrayList waiting = (ArrayList) gate.waiting;
                                // New waiters then collect in the former spare list while the old
                                // list is drained outside their reach.
                                gate.waiting = (ArrayList) gate.spare;
                                gate.spare = waiting;
                                gate.open = true;
                                int size = waiting.size();
                                for (int i = 0; i < size; i++) {
                                    ((Continuation) waiting.get(i)).resumeWith(Unit.INSTANCE);
                                }
                                // Clearing the drained list leaves it empty, ready to become the
                                // waiting list on the next swap.
                                waiting.clear();
                            }
                        }
                    }
                    // Only a start that flips paused from true to false takes a waiter; a start
                    // while already running resumes nothing.
                    synchronized (dispatcher.lock) {
                        if (dispatcher.paused) {
                            dispatcher.paused = false;
                            waiter = dispatcher.takeWaiter();
                        }
                    }
                    // The waiter is resumed after the lock is released, so its resumption never
                    // runs inside the dispatcher's lock.
                    if (waiter != null) {
                        ((Continuation) waiter).resumeWith(Unit.INSTANCE);
                    }
                    break;
                case ON_STOP:
                    synchronized (dispatcher.lock) {
                        dispatcher.paused = true;
                    }
                    return;
                case ON_DESTROY:
                    dispatcher.close();
                    return;
                case ON_PAUSE:
                case ON_RESUME:
                // These events leave the gate and dispatcher untouched.
                case ON_ANY:
                    break;
                default:
                    ThrowHelpers.throwNoWhenBranchMatched();
                    return;
            }
        }
    }
