/*
 * Measures pager pages by index, caching each page's measured children in the inherited cache so
 * repeat requests for an index skip remeasuring. measurePage asks the item provider for the page's
 * key and content type and gets the page's measurables from the measure scope. It then wraps the
 * results in a MeasuredPage together with the pager's layout settings and the state holder's snap
 * anchor. All configuration is fixed at construction; only the cache changes between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.layout.Measurable;
import androidx.collection.MutableIntObjectMap;
public final class MeasuredPager extends CachedItemMeasurer {
    public final long childConstraints;
    public final ItemMeasureScope measurables;
    public final int contentPadding;
    public final Alignment.Horizontal alignment;
    public final PageItemProvider itemProvider;
    public final ItemMeasureScope measurer;
    public final long maxSize;
    public final int pageCount;
    public final int pageSpacing;
    public final PagerStateHolder pagerState;
    public final Alignment.Vertical arrangement;
    public final boolean vertical;
    public final int itemSpacing;

    public MeasuredPager(long constraints, boolean vertical, PageItemProvider itemProvider, ItemMeasureScope measurer, int pageCount, int pageSpacing, Alignment.Horizontal alignment, Alignment.Vertical arrangement, int itemSpacing, int contentPadding, long maxSize, PagerStateHolder pagerState) {
        super(0);
        this.vertical = vertical;
        this.measurer = measurer;
        this.pageCount = pageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.itemSpacing = itemSpacing;
        this.contentPadding = contentPadding;
        this.maxSize = maxSize;
        this.pagerState = pagerState;
        this.itemProvider = itemProvider;
        // measurables and measurer are the same object: one reads child measurables, the other the
        // layout direction.
        this.measurables = measurer;
        // The cross axis keeps the incoming bound; the main axis is left unbounded.
        this.childConstraints = ConstraintsKt.Constraints(0, vertical ? ConstraintValues.maxWidth(constraints) : Integer.MAX_VALUE, 0, vertical ? Integer.MAX_VALUE : ConstraintValues.maxHeight(constraints));
    }

    /**
     * The cache is keyed only by index, so a second call for the same index returns the first
     * measurement even when given different constraints.
     */
    public final MeasuredPage measurePage(int index, long constraints) {
        Object key = this.itemProvider.keyAt(index);
        Object contentType = this.itemProvider.contentTypeAt(index);
        MutableIntObjectMap itemCache = (MutableIntObjectMap) this.cache;
        List placeables = (List) itemCache.get(index);
        if (placeables == null) {
            List list = this.measurables.measurablesAt(index);
            int i2 = 0;
            List arrayList = new ArrayList<>(list.size());
            int size = list.size();
            while (i2 < size) {
                ((ArrayList) arrayList).add(ConstraintValues.measure((Measurable) list.get(i2), constraints));
                i2++;
            }
            itemCache.put(index, arrayList);
            placeables = arrayList;
        }
        return new MeasuredPage(
                index,
                placeables,
                this.vertical,
                this.alignment,
                this.arrangement,
                this.measurer.scope.getLayoutDirection(),
                this.itemSpacing,
                this.contentPadding,
                index == this.pageCount + -1 ? 0 : this.pageSpacing,
                this.maxSize,
                key,
                contentType,
                this.pagerState.snapAnchor,
                constraints);
    }
}
