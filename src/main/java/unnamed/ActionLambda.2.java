/*
 * Packs five unrelated no-argument actions into one class, picked by kind and fed by the three
 * untyped fields set in the constructor. invoke() casts first, second and third to the types the
 * chosen branch expects, so each kind must be built with matching argument types or a
 * ClassCastException follows. Kinds 0, 3 and 4 and the default branch run side effects on the
 * objects they were given and return VoidResult.INSTANCE. Kinds 1 and 2 build and return a new
 * object from values read at the moment invoke() runs, not when the action was created.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActionLambda implements ComposeModifier {
    /**
     * Selects the branch of invoke(): 0 through 4 each have a branch, and every other value falls
     * through to the default branch.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind; each branch casts them in that order
     * to its own types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Used only by kind 4, where it becomes 1 when the clip flag differs from the last
        // recorded one.
        int changed = 0;
        VoidResult unit = VoidResult.INSTANCE;
        Object thirdArg = third;
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 0:
                {
                    TrackedObject trackedObject = (TrackedObject) firstArg;
                    ObjectMetadata objectMetadata = (ObjectMetadata) secondArg;
                    MetadataEntry metadataEntry = (MetadataEntry) thirdArg;
                    // The tracked object is released before the counter is touched, so the
                    // decrement below always follows the release.
                    trackedObject.release();
                    AtomicInteger counter = (CountedAtomic) objectMetadata.counter;
                    int tag = metadataEntry.tag;
                    int current;
                    // Decrement only while bits 27..30 of the counter still carry this entry's tag.
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                    return unit;
                }
            case 1:
                {
                    State state = (MutableState) firstArg;
                    State state2 = (MutableState) secondArg;
                    ComposeModifier composeModifier = (ComposeModifier) thirdArg;
                    // Both states are read when invoke() runs, so the TransitionState reflects
                    // their current values; the third argument must yield a Number, whose int
                    // value becomes the duration key.
                    return new TransitionState((ContentFunction) state.getValue(), (ComposableFunction) state2.getValue(), ((Number) composeModifier.invoke()).intValue());
                }
            case 2:
                {
                    LazyHolder lazyHolder = (LazyHolder) firstArg;
                    SegmentedAnimationCoroutine animation = (SegmentedAnimationCoroutine) secondArg;
                    SegmentedAnimationConfig config = (SegmentedAnimationConfig) thirdArg;
                    // The lazy holder is asked for its value on every invoke; the same value feeds
                    // both the builder and the returned CombinedAction.
                    TransitionSpecValue value = (TransitionSpecValue) lazyHolder.getValue();
                    // The builder's target comes from the action stored in the animation's
                    // context, which must be a CombineAction.
                    TransitionBuilder builder = new TransitionBuilder((TransitionTarget) ((CombineAction) animation.context.action).getValue(), value);
                    return new CombinedAction(animation, value, config, builder);
                }
            case 3:
                {
                    Lambda2 callback = (Lambda2) firstArg;
                    ValueHolder holder = (ValueHolder) secondArg;
                    LayoutKey key = (LayoutKey) thirdArg;
                    OuterLayoutWrapper wrapper = (OuterLayoutWrapper) holder.value;
                    WrapperCache cache = wrapper.wrapperCache;
                    // The cache is created on first use and stored back on the wrapper, so later
                    // calls for the same wrapper share it.
                    if (cache == null) {
                        long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                        cache = new WrapperCache();
                        wrapper.wrapperCache = cache;
                    }
                    Object cached = cache.get(key);
                    // At most one LayoutNodeWrapper exists per key; later calls with an equal key
                    // reuse the cached one instead of building a new one.
                    if (cached == null) {
                        cached = new LayoutNodeWrapper(wrapper);
                        cache.put(key, cached);
                    }
                    LayoutNodeWrapper nodeWrapper = (LayoutNodeWrapper) cached;
                    // A reused wrapper may have been marked released earlier, so the flag is
                    // cleared before the callback receives it.
                    nodeWrapper.released = false;
                    callback.invoke(nodeWrapper, key);
                    return unit;
                }
            case 4:
                {
                    ComposableFunction block = (ComposableFunction) firstArg;
                    LayerNode node = (LayerNode) secondArg;
                    FlagHolder boundsChanged = (FlagHolder) thirdArg;
                    // SCOPE is a static instance shared by every call; block writes shape, clip,
                    // size, layout direction and density into it, and they are read back right
                    // after.
                    LayerScope scope = LayerNode.SCOPE;
                    block.invoke(scope);
                    boolean shapeSame = ComposeUtils.areEqual(node.lastShape, scope.shape);
                    if (node.lastClip != scope.clip) {
                        changed = 1;
                    }
                    // The new outline is stored on the scope so the lines below read the same
                    // outline that was just compared.
                    Outline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                    scope.outline = outline;
                    // A null outline compares as null bounds, so a node whose last bounds are null
                    // counts as unchanged.
                    boolean boundsSame = ComposeUtils.areEqual(node.lastBounds, outline != null ? outline.bounds() : null);
                    // The caller learns whether bounds moved through this flag, which is set on
                    // every call, including the first.
                    boundsChanged.value = !boundsSame;
                    if (!shapeSame || changed != 0 || !boundsSame) {
                        node.lastShape = scope.shape;
                        node.lastClip = scope.clip;
                        Outline currentOutline = scope.outline;
                        Rect rounded = Rect.ZERO;
                        Rect bounds;
                        // Without an outline, or with an outline that has no bounds, the recorded
                        // bounds fall back to Rect.ZERO.
                        if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
                            bounds = rounded;
                        }
                        node.lastBounds = bounds;
                        Outline latestOutline = scope.outline;
                        if (latestOutline != null) {
                            Rect outlineBounds = latestOutline.bounds();
                            if (outlineBounds != null) {
                                // The rounded bounds stay Rect.ZERO unless the outline has bounds
                                // to round.
                                rounded = RectUtils.toRect(RectUtils.round(outlineBounds));
                            }
                        }
                        node.lastRoundedBounds = rounded;
                        // Redraw is requested only after the first call, and only when the clip
                        // flag toggled or the shape changed while clipping is on; lastClip already
                        // holds the new clip here. A change in bounds alone does not invalidate
                        // and is reported through boundsChanged instead.
                        if (node.initialized && (changed != 0 || node.lastClip && !shapeSame)) {
                            node.owner.invalidate();
                        }
                    }
                    // Set after the comparison, so the first call records shape, clip and bounds
                    // without invalidating the owner.
                    node.initialized = true;
                    return unit;
                }
            default:
                {
                    View view = (ComposeHostView) firstArg;
                    AttachListener listener = (AttachListener) secondArg;
                    ViewCallback callback = (ViewCallback) thirdArg;
                    // Default branch, reached for any kind other than 0 to 4: detaches the
                    // listener and removes the callback from the view's callback list.
                    view.removeOnAttachStateChangeListener(listener);
                    UiHelpers.callbacksOf(view).callbacks.remove(callback);
                    return unit;
                }
        }
    }
}
