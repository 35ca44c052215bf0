/*
 * kotlinx.coroutines' private NO_RECEIVE_RESULT marker (BufferedChannelKt), the "no element"
 * value that ComposeContentLambda2 8 (the decompiled copy of BufferedChannel's receive-cancellation
 * handler) compares with. The library keeps it private, so it is read once by reflection; the
 * object is the library's own, so identity comparisons behave as in the library.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ChannelMarkers {
    public static final Object EMPTY = read();

    private ChannelMarkers() {
    }

    private static Object read() {
        try {
            Field field = Class.forName("kotlinx.coroutines.channels.BufferedChannelKt").getDeclaredField("NO_RECEIVE_RESULT");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
