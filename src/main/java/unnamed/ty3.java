/*
 * One phase of a client pipeline (cz3) with how it was inserted (b) and its interceptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ty3 {
    public final l70 a;
    public final te2 b;
    public final List<Object> interceptors = new ArrayList<>();

    public ty3(l70 phase, te2 relation) {
        this.a = phase;
        this.b = relation;
    }
}
