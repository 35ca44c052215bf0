/*
 * Callback that gives an iz1 the horizontal factor for the stored layout direction. It passes -1
 * to W for Rtl and 1 for every other direction, then returns tu5.a.
 */
package unnamed;

import kotlin.Unit;

public final class RtlScaleAction implements yu1 {
    /**
     * Compared by identity with vm2.Rtl, so any other value counts as left to right.
     */
    public final vm2 layoutDirection;
    /**
     * Selects a branch in j, but every branch, including default, does the same work. Any int
     * value gives the same result.
     */
    public final int kind;

    public RtlScaleAction(int kind, vm2 layoutDirection) {
        this.kind = kind;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                iz1 workflow1 = (iz1) obj;
                workflow1.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 1:
                iz1 workflow12 = (iz1) obj;
                workflow12.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 2:
                iz1 workflow13 = (iz1) obj;
                workflow13.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 3:
                iz1 workflow14 = (iz1) obj;
                workflow14.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 4:
                iz1 workflow15 = (iz1) obj;
                workflow15.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 5:
                iz1 workflow16 = (iz1) obj;
                workflow16.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 6:
                iz1 workflow17 = (iz1) obj;
                workflow17.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 7:
                iz1 workflow18 = (iz1) obj;
                workflow18.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 8:
                iz1 workflow19 = (iz1) obj;
                workflow19.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 9:
                iz1 workflow110 = (iz1) obj;
                workflow110.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 10:
                iz1 workflow111 = (iz1) obj;
                workflow111.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 11:
                iz1 workflow112 = (iz1) obj;
                workflow112.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 12:
                iz1 workflow113 = (iz1) obj;
                workflow113.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 13:
                iz1 workflow114 = (iz1) obj;
                workflow114.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 14:
                iz1 workflow115 = (iz1) obj;
                workflow115.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            case 15:
                iz1 workflow116 = (iz1) obj;
                workflow116.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
            default:
                iz1 workflow117 = (iz1) obj;
                workflow117.W(this.layoutDirection == vm2.Rtl ? -1f : 1f);
                return Unit.INSTANCE;
        }
    }
}
