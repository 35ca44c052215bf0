/*
 * The initializer RuleOverrideScreensKt.SaveTemplateDialog hands rememberSaveable (kind 21): the
 * template name field's state, starting empty.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class BoxLambda implements Function0 {
    public final int kind;

    public BoxLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
