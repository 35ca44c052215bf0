/*
 * Wraps another supplier and post-processes what it returns, with the kind picking the
 * transformation. Some kinds clamp a progress value into a 0..1 sub-ramp, invert it or test a
 * threshold. Others call the wrapped supplier only for its effect and return true or Unit. One
 * kind passes a List through with an empty fallback, and the default kind casts the result to a
 * Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0{

    // selects which lambda body get() runs
    public final int kind;

    /**
     * The wrapped supplier. Every case reads it, and only kinds 6, 8 and 9 tolerate it being null.
     */
    public final Function0 supplier;

    public ValueSupplier(int kind, Function0 task) {
        this.kind = kind;
        supplier = task;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 provider = supplier;
        switch (kind) {
            case 0:
                // Ramps 0 to 1 as the input goes from 0.2 to 0.35, clamped outside that range. For
                // example, an input of 0.275 gives (0.075)/0.15 = 0.5.
                return kotlin.ranges.RangesKt.coerceIn(
                        (((Number) provider.invoke()).floatValue() - 0.2f) / 0.15f, 0.0f, 1.0f);
            case 1:
                // The same ramp shifted to the 0.35..0.5 window, so it only starts once kind 0 has
                // finished.
                return kotlin.ranges.RangesKt.coerceIn(
                        (((Number) provider.invoke()).floatValue() - 0.35f) / 0.15f, 0.0f, 1.0f);
            case 2:
                // Inverts a 0..1 value, so 0.25 becomes 0.75. There is no clamp, so inputs outside
                // 0..1 stay out of range.
                return 1.0f - ((Number) provider.invoke()).floatValue();
            case 3:
                // Returns a Boolean that is true only strictly below 0.2, so exactly 0.2 gives
                // false.
                return ((Number) provider.invoke()).floatValue() < 0.2f;
            case 4:
                // An earlier window, 0.05..0.2: an input of 0.125 gives 0.5.
                return kotlin.ranges.RangesKt.coerceIn(
                        (((Number) provider.invoke()).floatValue() - 0.05f) / 0.15f, 0.0f, 1.0f);
            case 5:
                provider.invoke();
                return true;
            case 6:
                if (provider != null) provider.invoke();
                return unit;
            case 7:
                provider.invoke();
                return unit;
            case 8:
                if (provider != null) provider.invoke();
                return unit;
            case 9:
                if (provider != null) provider.invoke();
                return unit;
            case 10:
                provider.invoke();
                return unit;

            case 11:
                // The fallback returned when the supplier fails with an unverified peer.
                List list = java.util.Collections.EMPTY_LIST;
                try {
                    // lets the checked exception be caught below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    Object get = provider.invoke();
                    list = (List) get;
                } catch (SSLPeerUnverifiedException ex) {
                    // an unverified peer yields the empty list
                }
                return list;
            case 12:
                provider.invoke();
                return unit;
            case 13:
                provider.invoke();
                return true;
            default :
                return (Handler) provider.invoke();
        }

    }
}
