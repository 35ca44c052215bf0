/*
 * Stateless static helpers. The string helpers build text with StringBuilder in a fixed argument
 * order that does not always match the parameter order. The builder helpers return the
 * StringBuilder so callers can keep appending. The remaining helpers run a validation check before
 * creating a marker, order attach and release calls, and close a resource or executor while
 * waiting for termination.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.jvm.functions.Function2;

public abstract class CommonUtils {
    public static int combineHash(int i, int i2, int i3) {
        // Integer.hashCode(i) is i itself, so (3, 4, 31) gives (3+4)*31 = 217; int overflow wraps
        // silently.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static IllegalStateException createChecked(String eventName) {
        // The check runs before construction, and the returned MarkerResult does not keep
        // eventName.
        Objects.requireNonNull(eventName);
        return new IllegalStateException();
    }

    public static ResultBuffer buildFrom(Composer function1) {
        ResultBuffer buffer = new ResultBuffer();
        function1.updateRememberedValue(buffer);
        return buffer;
    }

    public static ClassCastException castFailure(Iterator it) {
        // This consumes one element, and on an empty iterator the next call throws
        // NoSuchElementException.
        Object next = it.next();
        // getClass() makes a null element throw NullPointerException here; otherwise the exception
        // is returned to the caller, not thrown.
        next.getClass();
        return new ClassCastException();
    }

    public static String joinWithInts(int endEx, int startIndex, String prefix, String suffix) {
        // The output order is prefix, endEx, suffix, startIndex, so (5, 2, "a", "b") gives "a5b2".
        return new StringBuilder(prefix).append(endEx).append(suffix).append(startIndex).toString();
    }

    public static String appendInt(String prefix, int startIndex) {
        return new StringBuilder(prefix).append(startIndex).toString();
    }

    public static String joinMixed(String prefix, int startIndex, String separator, int endEx, String suffix) {
        return new StringBuilder(prefix)
                .append(startIndex)
                .append(separator)
                .append(endEx)
                .append(suffix)
                .toString();
    }

    public static String appendLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat2(String prefix, String vararg) {
        return new StringBuilder(prefix).append(vararg).toString();
    }

    public static String appendChar(String prefix, String vararg, char ch) {
        return new StringBuilder(prefix).append(vararg).append(ch).toString();
    }

    public static String prependInt(String prefix, String suffix, int value) {
        // The int goes between the two strings: ("x=", ";", 7) gives "x=7;".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat3(String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(separator).append(suffix).toString();
    }

    public static String concat5(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1)
                .append(s2)
                .append(s3)
                .append(s4)
                .append(s5)
                .toString();
    }

    public static String appendIntAndString(StringBuilder builder, int index, String suffix) {
        // This mutates the caller's builder, and the returned string includes whatever it held
        // before.
        builder.append(index);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third,
            String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static StringBuilder buildFloatPair(String prefix, float a, String separator, float b,
            String suffix) {
        // This returns the builder unfinished, so further appends are possible, unlike the String
        // helpers above.
        return new StringBuilder(prefix).append(a).append(separator).append(b).append(suffix);
    }

    public static StringBuilder buildIntPair(String prefix, int v1, String sep, int v2, String suffix) {
        return new StringBuilder(prefix).append(v1).append(sep).append(v2).append(suffix);
    }

    public static StringBuilder buildLongPair(String prefix, long l, String suffix) {
        return new StringBuilder(prefix).append(l).append(suffix);
    }

    public static StringBuilder buildIntSuffix(String prefix, String suffix, int v) {
        return new StringBuilder(prefix).append(v).append(suffix);
    }

    public static StringBuilder buildThree(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    public static StringBuilder buildFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static void flushAndRelease(int i, Composer composer, Function2 anchor, Composer other) {
        // The anchor (the node's compound-key-hash setter) is applied through composer with i
        // before other is reconciled, and this order is kept.
        Updater.set(anchor, composer, i);
        Updater.syncKeyHash(other);
    }

    public static void resetTo(DrawContext viewHolder, long item) {
        // The canvas restore always runs before the context receives the saved size.
        DrawContexts.restore(viewHolder, item);
    }

    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        // The parameter is typed AutoCloseable, so any non-null argument closes here; only null
        // falls through, fails the ExecutorService check, and reaches Logger.unreachable.
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (!(autoCloseable instanceof ExecutorService)) {
            ThrowHelpers.throwNoWhenBranchMatched();
            return;
        }
        ExecutorService executorService = (ExecutorService) autoCloseable;
        // The common pool is shared by the whole process and is never shut down here.
        if (executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = executorService.isTerminated();
        if (terminated) {
            return;
        }
        // shutdown() stops new submissions but lets queued tasks finish; shutdownNow is used only
        // after an interrupt.
        executorService.shutdown();
        boolean interrupted = false;
        // Keep waiting until terminated; on the first interrupt force a shutdown and remember it.
        while (!terminated) {
            try {
                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // The interrupt was swallowed while waiting, so the thread's interrupt flag is
            // restored for callers.
            Thread.currentThread().interrupt();
        }
    }

    public static IllegalStateException createFromString(String eventName) {
        // This is the same shape as createChecked, but validated by TextChecks instead.
        Objects.requireNonNull(eventName);
        return new IllegalStateException();
    }
}
