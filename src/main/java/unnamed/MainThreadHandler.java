/*
 * Builds an asynchronous Handler on the main looper at class load. Handler.createAsync is reached
 * by reflection, and any failure is caught and captured as a CaughtFailure rather than thrown from
 * the static initializer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;
import kotlinx.coroutines.android.HandlerContext;
import kotlin.ResultKt;
import kotlin.Result;

public abstract class MainThreadHandler {

    private static volatile Choreographer choreographer;
    public final static int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Object mainDispatcher;
        try {
            // Any throwable from creating the handler lands in the catch below, so class
            // initialization itself never fails here.
            mainDispatcher = new HandlerContext(createAsyncHandler(Looper.getMainLooper()), null);
        } catch (Throwable e) {
            mainDispatcher = ResultKt.createFailure(e);
        }
        HandlerContext dispatcher = (HandlerContext) (mainDispatcher instanceof Result.Failure ? null : mainDispatcher);
    }

    public static Handler createAsyncHandler(Looper main) {
            try {
                // Looks up the static Handler.createAsync(Looper), so the call returns a Handler
                // whose messages are not held back by sync barriers.
                Method method = Handler.class .getDeclaredMethod("createAsync",Looper.class);
                Object obj = method.invoke(null,main);

                return( Handler) obj;
            } catch (Throwable e) {
                // rethrows the original throwable unchanged
                rethrow(e);
                return null;
            }
    }

    /**
     * The cast to T is erased, so this throws any Throwable, checked or not, without wrapping it
     * or declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
