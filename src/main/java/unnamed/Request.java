/*
 * Makes child requests that point back to this one and share its params array and flags. A child
 * is enabled only when params is non-null and this request is enabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Request {
    public Object[] params;
    public boolean enabled;
    public int flags;
    public Object parent;

    public Request newChild() {
        if ((Request) this.parent == null) Intrinsics.throwIllegalState("execute parameter required");
        Object[] params = this.params;
        boolean enabled = this.enabled;
        int flags = this.flags;
        Request request2 = new Request();
        request2.parent = this;
        request2.params = params;
        request2.enabled = params != null && enabled;
        request2.flags = flags;
        return request2;
    }
}
