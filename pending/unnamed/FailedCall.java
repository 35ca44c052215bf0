/*
 * Stands for a call that has already failed. getSnapshot and getResult both return the CallState
 * built from the throwable, isExecuted reports false, and retry, cancel and execute each throw
 * IllegalStateException instead of acting.
 */
package unnamed;

public final class FailedCall implements vj4 {
    public final CallState result;

    public FailedCall(Throwable e) {
        // Built once from this instance, the throwable and the code 2, and returned unchanged by
        // every getter.
        this.result = new CallState(this, e, 2);
    }

    @Override
    public final vj4 retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final CallState getSnapshot() {
        return this.result;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final qb4 execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isExecuted() {
        return false;
    }

    @Override
    public final CallState getResult() {
        return this.result;
    }
}
