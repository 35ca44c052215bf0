/*
 * Bodies of composable-lambda singletons (the compiler's ComposableSingletons) that the first
 * commit keeps as static fields: Ip6tablesScripts.v6Rules/v6Teardown (kinds 21, 22),
 * RuleOverrideScreensKt.primaryLambda/secondaryLambda (27, 28), SegmentUtils.DEFAULT (6). Nothing
 * in the app reads those fields or invokes the lambdas, and no caller tells what they drew, so
 * every kind composes nothing: invoked as a (Composer, Int) lambda it skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaFactory implements Function2 {
    public final int kind;

    public LambdaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
