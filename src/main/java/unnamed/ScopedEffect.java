/*
 * A two-argument composable body that hosts a LogViewerContent inside ContentHost, with kind
 * choosing between two sets of arguments. Both constructors fill the same fields with different
 * types. Kind 0 keeps strings, an ActionSet, a ResourceSet and an ImportViewModel; kind 1 keeps a
 * Palette, a Shape, a Typography and two MutableState values. invoke receives a Composer and an
 * Integer of change flags, then either composes the content or skips the group, and always returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.TopAppBarScrollBehavior;

public final class ScopedEffect implements Function2 {

    /**
     * Set to 1 by the Palette constructor and to 0 by the String one; invoke treats any value
     * other than 0 as the second layout.
     */
    public final int kind;
    public final ShadowLayerRenderer scope;
    public final boolean animated;
    public final long duration;
    /**
     * first through fifth hold different types depending on kind; invoke casts them back to match
     * the constructor that set them.
     */
    public final Object first;
    public final Object second;
    public final Function0 callback;
    public final Object third;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final State state;
    public final Object fourth;
    public final Object fifth;

    public ScopedEffect(ShadowLayerRenderer scope, boolean animated, long duration, TopAppBarScrollBehavior first, LogsViewModel second, Function0 callback, CoroutineScope third, CoroutineScope coroutineScope, Context context, State state, State fourth, State fifth) {
        kind = 1;
        this.scope = scope;
        this.animated = animated;
        this.duration = duration;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.state = state;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o1 must be an Integer: a null fails on unboxing, and any other type fails the cast.
        int intValue = (Integer) o1;
        int selector = kind;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean animatedValue = animated;
        ShadowLayerRenderer scope = this.scope;
        switch (selector) {
            case 0:
                {
                    String title = (String) first;
                    Object actionSet = third;
                    Object resources = fourth;
                    ImportViewModel viewModel = (ImportViewModel) fifth;
                    String subtitle = (String) second;
                    Composer composer = (Composer) o;
                    // The second argument is false only when the low two flag bits equal 2. For
                    // example, flags 2 give (0, false), flags 3 give (1, true) and flags 0 give
                    // (0, true).
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : defaultFlag, intValue & 1)) {
                        ContentHost.host(scope, animatedValue, ComposableLambdaKt.rememberComposableLambda(-1517827669, true, new LogViewerContent(title, duration, callback, actionSet, resources, viewModel, subtitle, coroutineScope, context, state), composer, 54), composer, 384);
                    } else {
                        // When shouldExecute declines, the current group is skipped instead of
                        // composing the content.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    TopAppBarScrollBehavior palette = (TopAppBarScrollBehavior) first;
                    LogsViewModel shape = (LogsViewModel) second;
                    CoroutineScope typography = (CoroutineScope) third;
                    State stateA = (MutableState) fourth;
                    State stateB = (MutableState) fifth;
                    Composer composer = (Composer) o;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : defaultFlag, intValue & 1)) {
                        // Uses the same flag handling as kind 0, but the content receives the
                        // theme objects and both extra states instead of the strings and the view
                        // model.
                        ContentHost.host(scope, animatedValue, ComposableLambdaKt.rememberComposableLambda(-1294179585, true, new LogViewerContent(duration, palette, shape, callback, typography, coroutineScope, context, state, stateA, stateB), composer, 54), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ScopedEffect(ShadowLayerRenderer scope, boolean animated, String first, long duration, Function0 callback, Object third, Object fourth, ImportViewModel fifth, String second, CoroutineScope coroutineScope, Context context, State state) {
        kind = 0;
        this.scope = scope;
        this.animated = animated;
        this.first = first;
        this.duration = duration;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.state = state;
    }
}
