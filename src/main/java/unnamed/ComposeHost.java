/*
 * A host with one optional task (SwitchedTask kind 3 runs it and returns true).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeHost {
    /** Optional work; SwitchedTask kind 3 runs it when set. */
    public Function0 task;
}
