/*
 * Holds the slot that carries a ManagedValuesStore (SwitchedTask kind 8).
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class SlotHolder {
    /** The slot; its element is the ManagedValuesStore. */
    public final Ref.ObjectRef holder = new Ref.ObjectRef();
}
