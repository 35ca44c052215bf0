/*
 * Callback that gives an iz1 the horizontal factor for the stored layout direction. It passes -1
 * to W for Rtl and 1 for every other direction, then returns tu5.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.LayoutDirection;

public final class RtlScaleAction implements Function1 {
    /**
     * Compared by identity with vm2.Rtl, so any other value counts as left to right.
     */
    public final LayoutDirection layoutDirection;
    /**
     * Selects a branch in j, but every branch, including default, does the same work. Any int
     * value gives the same result.
     */
    public final int kind;

    public RtlScaleAction(int kind, LayoutDirection layoutDirection) {
        this.kind = kind;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope workflow1 = (GraphicsLayerScope) obj;
                workflow1.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope workflow12 = (GraphicsLayerScope) obj;
                workflow12.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 2:
                GraphicsLayerScope workflow13 = (GraphicsLayerScope) obj;
                workflow13.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 3:
                GraphicsLayerScope workflow14 = (GraphicsLayerScope) obj;
                workflow14.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 4:
                GraphicsLayerScope workflow15 = (GraphicsLayerScope) obj;
                workflow15.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 5:
                GraphicsLayerScope workflow16 = (GraphicsLayerScope) obj;
                workflow16.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 6:
                GraphicsLayerScope workflow17 = (GraphicsLayerScope) obj;
                workflow17.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 7:
                GraphicsLayerScope workflow18 = (GraphicsLayerScope) obj;
                workflow18.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 8:
                GraphicsLayerScope workflow19 = (GraphicsLayerScope) obj;
                workflow19.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 9:
                GraphicsLayerScope workflow110 = (GraphicsLayerScope) obj;
                workflow110.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 10:
                GraphicsLayerScope workflow111 = (GraphicsLayerScope) obj;
                workflow111.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 11:
                GraphicsLayerScope workflow112 = (GraphicsLayerScope) obj;
                workflow112.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 12:
                GraphicsLayerScope workflow113 = (GraphicsLayerScope) obj;
                workflow113.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 13:
                GraphicsLayerScope workflow114 = (GraphicsLayerScope) obj;
                workflow114.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 14:
                GraphicsLayerScope workflow115 = (GraphicsLayerScope) obj;
                workflow115.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 15:
                GraphicsLayerScope workflow116 = (GraphicsLayerScope) obj;
                workflow116.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope workflow117 = (GraphicsLayerScope) obj;
                workflow117.setScaleX(this.layoutDirection == LayoutDirection.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
        }
    }
}
