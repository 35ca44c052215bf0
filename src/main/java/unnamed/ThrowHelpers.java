/*
 * Throw helpers that the compiled code calls in place of a throw statement (the caller then
 * returns a dummy value the compiler needs). The Kotlin runtime has no public helper for these
 * exceptions; kotlin.jvm.internal.Intrinsics covers the IllegalState/IllegalArgument/NPE ones with
 * a plain message.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** An exhaustive when/switch met a value none of its branches covers. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A value the caller cannot handle: the message followed by the value. */
    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
