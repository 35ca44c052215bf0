/*
 * The fixed items of the chain editor's list (ProxyChainContentBuilder mode 0): the chain page's
 * bodies of ProxyScreenContent, each built once as a composable lambda: 15 group title, 16 path
 * title, 17 path empty, 18 fewer than two hops, 19 candidates title, 20 no candidates, 21 bottom
 * spacer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons6 {
    public static final Function3 groupTitle = slot(-1094771715, 15);
    public static final Function3 pathTitle = slot(-1094771716, 16);
    public static final Function3 pathEmpty = slot(-1094771717, 17);
    public static final Function3 pathMin = slot(-1094771718, 18);
    public static final Function3 candidatesTitle = slot(-1094771719, 19);
    public static final Function3 candidatesEmpty = slot(-1094771720, 20);
    public static final Function3 bottomSpacer = slot(-1094771721, 21);

    private static Function3 slot(int key, int variant) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, new ProxyScreenContent(variant));
    }
}
