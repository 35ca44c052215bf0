/*
 * Declares four CompositionLocal values created once when the class loads. They differ only in the
 * DefaultValueLambda they are built with, numbered 21 to 24, and all four pass 1 as the first
 * argument.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class TextStyles {
    public static final ProvidableCompositionLocal styleOne;
    public static final ProvidableCompositionLocal styleTwo;
    public static final ProvidableCompositionLocal styleThree;
    public static final ProvidableCompositionLocal styleFour;

    static {
        DefaultValueLambda defaults = new DefaultValueLambda(21);
        styleOne = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaults);
        DefaultValueLambda defaults2 = new DefaultValueLambda(22);
        styleTwo = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaults2);
        DefaultValueLambda defaults3 = new DefaultValueLambda(23);
        styleThree = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaults3);
        DefaultValueLambda defaults4 = new DefaultValueLambda(24);
        styleFour = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaults4);
    }
}
