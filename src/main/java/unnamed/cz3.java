/*
 * A client pipeline: its phases in order (a holds l70 phases or ty3 entries), e says whether a
 * phase is in it, c gives a phase's index (-1 if absent) and f adds an interceptor to a phase.
 */
package unnamed;

import java.util.ArrayList;

public final class cz3 {
    public final ArrayList a = new ArrayList();

    public cz3(l70... phases) {
        for (l70 phase : phases) {
            a.add(new ty3(phase, new gz3()));
        }
    }

    private static l70 phaseOf(Object entry) {
        return entry instanceof ty3 ? ((ty3) entry).a : (l70) entry;
    }

    public boolean e(l70 phase) {
        return c(phase) != -1;
    }

    public int c(l70 phase) {
        for (int index = 0; index < a.size(); index++) {
            if (phaseOf(a.get(index)) == phase) {
                return index;
            }
        }
        return -1;
    }

    public void f(l70 phase, Object interceptor) {
        int index = c(phase);
        if (index == -1) {
            throw new z1("Phase " + phase + " was not registered for this pipeline", 2);
        }
        Object entry = a.get(index);
        if (!(entry instanceof ty3)) {
            entry = new ty3(phase, new gz3());
            a.set(index, entry);
        }
        ((ty3) entry).interceptors.add(interceptor);
    }
}
