/*
 * A camera session's capture settings (BridgeCoroutine labels 24 and 25). All fields below d are
 * guarded by d. Subclasses report errors (c) and re-apply the session when its template changes (f).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class u25 {
    /** The camera's characteristics. */
    public final g90 metadata;
    /** Lock for the fields below. */
    public final Object d = new Object();
    /** The camera control, or null while the camera is not active. */
    public volatile cw5 e;
    /** Listeners told when a settings update completes. */
    public final Collection f = new ArrayList();
    /** Id of the latest settings request; older requests are dropped. */
    public long g;
    /** Flash mode: 0 auto, 1 on, 2 off. */
    public int h;
    /** Capture template type (1 preview, 3 record). */
    public int i = 1;
    /** True while the torch is on. */
    public boolean j;
    /** An AE mode forced from outside, or null. */
    public Integer k;

    protected u25(g90 metadata) {
        this.metadata = metadata;
    }

    /** Reports a failure of a settings update. */
    public abstract void c(Throwable error);

    /** Re-applies the session after its template type changed. */
    public abstract void f();

    /**
     * The wanted CONTROL_AE_MODE: a forced mode wins, a lit torch needs plain ON (1), otherwise
     * flash auto gives ON_AUTO_FLASH (2), flash on gives ON_ALWAYS_FLASH (3) and off gives ON (1).
     */
    public int d(int flashMode, boolean torch, Integer forced) {
        if (forced != null) {
            return forced;
        }
        if (torch) {
            return 1;
        }
        switch (flashMode) {
            case 0:
                return 2;
            case 1:
                return 3;
            default:
                return 1;
        }
    }
}
