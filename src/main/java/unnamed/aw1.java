/*
 * Callbacks for the end of a pending result (sv2), picked by the kind given at construction.
 * Kind 4 holds an analyzed image (ba2) and closes it when the analysis ends, whether it succeeded
 * or failed, so the image reader can reuse its buffer.
 */
package unnamed;

public final class aw1 {
    public final int kind;
    public final Object target;

    public aw1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSuccess(Object result) {
        finish();
    }

    public void onFailure(Throwable error) {
        finish();
    }

    private void finish() {
        if (kind == 4) {
            ((ba2) target).close();
        }
    }
}
