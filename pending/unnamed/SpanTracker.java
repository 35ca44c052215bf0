/*
 * Tracks a range from start to end together with a SpanTree of packed spans, and keeps the spans
 * consistent when the range grows at either end. extendHigh and extendLow share one pattern. They
 * walk the tree to collect the nodes inside the newly covered stretch into the tree's index list,
 * remap each span's ends, and delete spans that became empty or fell out of order, resetting the
 * out-of-order ones. They then clear the list, compact the tree and only after that move end or
 * start. Equality and hashing depend on the range and the tree.
 */
package unnamed;
import androidx.collection.MutableIntList;

public final class SpanTracker {
    public final boolean searchOffscreen;
    public final SpanTree spanTree;
    public int start;
    public int end;

    public SpanTracker(SpanTracker focusChild, boolean searchOffscreen) {
        this.searchOffscreen = searchOffscreen;
        if (focusChild != null) {
            focusChild.spanTree.prepareForCopy();
        }
        this.spanTree = focusChild != null ? new SpanTree(focusChild.spanTree) : new SpanTree(null);
        if (focusChild != null) {
            this.start = focusChild.start;
            this.end = focusChild.end;
        } else {
            this.start = 0;
            this.end = 1000;
        }
    }

    /**
     * The remapping below compares against the still-old this.end, so end moves only on the last
     * line; a zero amount returns before the tree is touched.
     */
    public final void extendHigh(int amount) {
        if (amount == 0) {
            return;
        }
        int oldEnd = this.end;
        int newEnd = oldEnd + amount;
        SpanTree spanTree = this.spanTree;
        MutableIntList nodes = spanTree.getIndexList();
        int nil = spanTree.nil;
        int root = spanTree.root;
        // Collect the nodes lying within the affected range
        if ((root != nil) && spanTree.lowOf(root) >= oldEnd && spanTree.highOf(spanTree.root) <= newEnd) {
            // traversal drives a stackless in-order walk: 0 descends left, 1 visits the node and
            // then tries the right child, 2 climbs to the parent. The walk ends when it climbs
            // above the root, whose parent is nil.
            int traversal = 0;
            int node = spanTree.root;
            while (true) {
                if (node == nil) {
                    break;
                } else if (traversal != 0) {
                    if (traversal != 1) {
                        if (traversal == 2) {
                            if (spanTree.parentOf(node) != nil) {
                                // Climbing out of a left child means the parent is visited next
                                // (state 1); out of a right child the parent is already done, so
                                // climbing continues (state 2).
                                traversal = node == spanTree.leftOf(spanTree.parentOf(node)) ? 1 : 2;
                            }
                            node = spanTree.parentOf(node);
                        }
                    } else {
                        if (spanTree.getMax(node) <= newEnd && spanTree.getMin(node) >= oldEnd) {
                            nodes.add(node);
                        }
                        if (spanTree.rightOf(node) == nil || spanTree.lowOf(spanTree.rightOf(node)) < oldEnd || spanTree.highOf(spanTree.rightOf(node)) > newEnd) {
                            traversal = 2;
                        } else {
                            node = spanTree.rightOf(node);
                            traversal = 0;
                        }
                    }
                } else if (spanTree.leftOf(node) == nil || spanTree.lowOf(spanTree.leftOf(node)) < oldEnd) {
                    traversal = 1;
                } else {
                    node = spanTree.leftOf(node);
                }
            }
        }
        int size = nodes.getSize();
        // lastStart holds the start of the last span kept in place; a rewritten span starting
        // below it is out of order and goes to the reinsert group.
        int lastStart = oldEnd;
        int removed = 0;
        for (int index = 0; index < size; index++) {
            int node = nodes.get(index);
            long value = spanTree.getValue(node);
            int startOf = SpanCodec.startOf(value);
            int currentEnd = this.end;
            int spanStart;
            // A start equal to the old end moves to newEnd (end 1000, amount 50 turns start 1000
            // into 1050); a start past it up to newEnd goes to this.start if left-open, else to
            // newEnd.
            if (startOf == currentEnd) {
                spanStart = newEnd;
            } else if (currentEnd <= SpanCodec.startOf(value) && SpanCodec.startOf(value) <= newEnd) {
                if (SpanCodec.isLeftOpen(value)) {
                    spanStart = this.start;
                } else {
                    spanStart = newEnd;
                }
            } else {
                spanStart = SpanCodec.startOf(value);
            }
            // The end is the low 31 bits of the packed value. An end equal to the old end goes to
            // newEnd; one inside the stretch goes to newEnd when right-open and to this.start
            // otherwise.
            int spanEnd = (int) (value & Integer.MAX_VALUE);
            int bound = this.end;
            if (spanEnd == bound) {
                spanEnd = newEnd;
            } else if (bound <= spanEnd && spanEnd <= newEnd) {
                if (SpanCodec.isRightOpen(value)) {
                    bound = newEnd;
                } else {
                    bound = this.start;
                }
                spanEnd = bound;
            }
            // A span with start not below end, or one covering the whole new range start..newEnd,
            // is stored as an empty span at its start with both flags cleared. For example, with
            // start 0, a closed span 1000..1020 extended by 50 gets start 1050 and end 0, so it
            // becomes empty at 1050.
            long pack = (spanStart >= spanEnd || (spanStart == this.start && spanEnd == newEnd)) ? SpanCodec.pack(spanStart, spanStart, false, false) : SpanCodec.pack(spanStart, spanEnd, SpanCodec.isLeftOpen(value), SpanCodec.isRightOpen(value));
            int max = spanTree.getMax(node);
            // max is read before the packed value is written into slot node + 2, so the order
            // check below uses the node's earlier maximum.
            spanTree.values.set(node + 2, pack);
            spanTree.detach(node);
            int packedStart = SpanCodec.startOf(pack);
            // Empty spans are deleted and committed. Spans starting before lastStart or past
            // newEnd are deleted and queued for reinsertion, as are those whose earlier max was
            // below oldEnd and differs from the new start. All other spans stay and advance
            // lastStart.
            if (packedStart >= ((int) (pack & Integer.MAX_VALUE))) {
                spanTree.deleteNode(node);
                spanTree.commitNode(node);
            } else if (packedStart < lastStart || packedStart > newEnd || (packedStart != max && max < oldEnd)) {
                spanTree.deleteNode(node);
                // Writes into slot removed, which never runs ahead of index, so entries still to
                // be read are not overwritten.
                nodes.set(removed, nodes.get(index));
                removed++;
            } else {
                lastStart = packedStart;
            }
        }
        // Re-insert the nodes that were taken out of order
        for (int index = 0; index < removed; index++) {
            int node = nodes.get(index);
            spanTree.setFlag(node, 0);
            spanTree.setValue(node, spanTree.getValue(node));
            spanTree.setLeft(node, nil);
            spanTree.setRight(node, nil);
            spanTree.reset(node);
        }
        // Both extend methods append to this list and read it from index 0, so it must be left
        // empty for the next call.
        nodes.clear();
        spanTree.compact();
        this.end += amount;
    }

    /**
     * Mirror of extendHigh for the low side: it collects nodes inside newStart..oldStart, remaps
     * them and moves start down by amount last.
     */
    public final void extendLow(int amount) {
        if (amount == 0) {
            return;
        }
        int oldStart = this.start;
        int newStart = oldStart - amount;
        SpanTree spanTree = this.spanTree;
        MutableIntList indexList = spanTree.getIndexList();
        int nil = spanTree.nil;
        int root = spanTree.root;
        // Collect the nodes lying within the affected range
        if ((root != nil) && spanTree.lowOf(root) >= newStart && spanTree.highOf(spanTree.root) <= oldStart) {
            int traversal = 0;
            int node = spanTree.root;
            while (true) {
                if (node == nil) {
                    break;
                } else if (traversal != 0) {
                    if (traversal != 1) {
                        if (traversal == 2) {
                            if (spanTree.parentOf(node) != nil) {
                                traversal = node == spanTree.leftOf(spanTree.parentOf(node)) ? 1 : 2;
                            }
                            node = spanTree.parentOf(node);
                        }
                    } else {
                        if (spanTree.getMax(node) <= oldStart && spanTree.getMin(node) >= newStart) {
                            indexList.add(node);
                        }
                        if (spanTree.rightOf(node) == nil || spanTree.lowOf(spanTree.rightOf(node)) < newStart || spanTree.highOf(spanTree.rightOf(node)) > oldStart) {
                            traversal = 2;
                        } else {
                            node = spanTree.rightOf(node);
                            traversal = 0;
                        }
                    }
                } else if (spanTree.leftOf(node) == nil || spanTree.lowOf(spanTree.leftOf(node)) < newStart) {
                    traversal = 1;
                } else {
                    node = spanTree.leftOf(node);
                }
            }
        }
        int size = indexList.getSize();
        int lastStart = newStart;
        int removed = 0;
        for (int index = 0; index < size; index++) {
            int node = indexList.get(index);
            long value = spanTree.getValue(node);
            int startOf = SpanCodec.startOf(value);
            int currentStart = this.start;
            int spanStart;
            // A start equal to the old start moves to newStart (start 0, amount 10 gives -10); one
            // from newStart up to but below the old start goes to newStart if left-open, else to
            // this.end.
            if (startOf == currentStart) {
                spanStart = newStart;
            } else if (newStart <= SpanCodec.startOf(value) && SpanCodec.startOf(value) < currentStart) {
                if (SpanCodec.isLeftOpen(value)) {
                    spanStart = newStart;
                } else {
                    spanStart = this.end;
                }
            } else {
                spanStart = SpanCodec.startOf(value);
            }
            int spanEnd = (int) (value & Integer.MAX_VALUE);
            int bound = this.start;
            // An end equal to the old start goes to newStart; one inside the new stretch goes to
            // this.end when right-open, else to newStart.
            if (spanEnd == bound) {
                spanEnd = newStart;
            } else if (newStart <= spanEnd && spanEnd < bound) {
                if (SpanCodec.isRightOpen(value)) {
                    spanEnd = this.end;
                } else {
                    spanEnd = newStart;
                }
            }
            // The whole-range collapse test here uses newStart..this.end, the bounds the range
            // will have once start moves.
            long pack = (spanStart >= spanEnd || (spanStart == newStart && spanEnd == this.end)) ? SpanCodec.pack(spanStart, spanStart, false, false) : SpanCodec.pack(spanStart, spanEnd, SpanCodec.isLeftOpen(value), SpanCodec.isRightOpen(value));
            int max = spanTree.getMax(node);
            spanTree.values.set(node + 2, pack);
            spanTree.detach(node);
            int packedStart = SpanCodec.startOf(pack);
            if (packedStart >= ((int) (pack & Integer.MAX_VALUE))) {
                spanTree.deleteNode(node);
                spanTree.commitNode(node);
            } else if (packedStart < lastStart || packedStart > oldStart || (packedStart != max && max < newStart)) {
                spanTree.deleteNode(node);
                indexList.set(removed, indexList.get(index));
                removed++;
            } else {
                lastStart = packedStart;
            }
        }
        // Re-insert the nodes that were taken out of order
        for (int index = 0; index < removed; index++) {
            int node = indexList.get(index);
            spanTree.setFlag(node, 0);
            spanTree.setValue(node, spanTree.getValue(node));
            spanTree.setLeft(node, nil);
            spanTree.setRight(node, nil);
            spanTree.reset(node);
        }
        indexList.clear();
        spanTree.compact();
        this.start -= amount;
    }

    /**
     * A tracker built without a source starts at 0..1000, so this returns 1000 until it is
     * extended.
     */
    public final int length() {
        return this.end - this.start;
    }

    /**
     * start, end and the SpanTrees must all match; searchOffscreen is ignored here, as it is in
     * hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanTracker)) {
            return false;
        }
        SpanTracker spanTracker = (SpanTracker) other;
        return this.start == spanTracker.start && this.end == spanTracker.end && this.spanTree.equals(spanTracker.spanTree);
    }

    /**
     * For example, tree hash 1, start 0 and end 1000 give (1 * 31 + 0) * 31 + 1000 = 1961.
     */
    public int hashCode() {
        return (((this.spanTree.hashCode() * 31) + this.start) * 31) + this.end;
    }

}
