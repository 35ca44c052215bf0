/*
 * A host with a list of listeners (SwitchedTask kind 18 adds one per run).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObserverHost {
    private final List<HostListener> listeners = new ArrayList<>();

    /** The registered listeners, in order of registration. */
    public final List<HostListener> listeners() {
        return this.listeners;
    }
}
