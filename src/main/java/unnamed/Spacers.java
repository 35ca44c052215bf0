/*
 * The log list's spacer items (StateActionHandler 2): TOP above the first entry, the small list gap
 * of ProxyScreenContent 28, and BOTTOM after the last, ProxyScreenContent 27's list bottom spacer
 * (24 units over the navigation bar).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class Spacers {
    public static final Function3 TOP = ComposableLambdaKt.composableLambdaInstance(-1380462181, false, new ProxyScreenContent(28));
    public static final Function3 BOTTOM = ComposableLambdaKt.composableLambdaInstance(1905837026, false, new ProxyScreenContent(27));

    private Spacers() {
    }
}
