/*
 * A single ComposableFunction that holds up to two captured objects and chooses its behaviour by
 * kind inside invoke. Most kinds are placement blocks that position a Placeable in a
 * PlacementContext, some with a layer block. Others set up an effect by registering or attaching
 * something, then return a BoundAction or cleanup object holding the same pair. A few kinds
 * publish state or build a draw operation. Each case casts first, second and the argument to the
 * types it expects, so a kind that does not match its captured objects fails with
 * ClassCastException.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.Outline;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.SkiaBackedPath_skikoKt;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.WindowInsetsRulers;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRectKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
public final class ActionLambda implements Function1, Function0 {
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * This constructor stores o1 in second and o2 in first, and every case that uses it reads the
    * fields in that arrangement.
    */
   public ActionLambda(int i, Object o1, Object o2) {
      this.kind = i;
      this.second = o1;
      this.first = o2;
      this.third = null;
   }

   /**
    * The layout constructor keeps handle in first and layer in second, without the swap above.
    */
   public ActionLambda(Object handle, Placeable layer, int i) {
      this.kind = i;
      this.first = handle;
      this.second = layer;
      this.third = null;
   }

   @Override
   public final Object invoke(Object o) {
      final int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object firstValue = this.first;
      Object secondValue = this.second;
      // Any kind outside 0 to 22 falls through to the default lifecycle-binding branch.
      switch (kind) {
         case 0: {
            Placeable badge = (Placeable)secondValue;
            Placeable anchor = (Placeable)firstValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            scope.getClass();
            // A badge wider than 6 dp switches to larger insets. At density 3, 6 dp is 18 px, so a
            // 20 px badge uses 12 dp horizontally and 14 dp vertically.
            boolean wide = badge.getWidth() > ComposeUtils.roundToPx(scope, 6.0F);
            float horizontalInset = wide ? 12.0F : 6.0F;
            float verticalInset = wide ? 14.0F : 6.0F;
            scope.place(anchor, 0, 0, 0.0F);
            // x is the anchor width minus the horizontal inset, capped by the right edge of the
            // safe drawing area minus the badge width (no cap where that ruler is not provided). For example, a 100 px anchor and a 36 px inset give 64 before
            // the cap.
            int x = Math.min(anchor.getWidth() - ComposeUtils.roundToPx(scope, horizontalInset), (int) scope.current(WindowInsetsRulers.Companion.getSafeDrawing().getCurrent().getRight(), Float.POSITIVE_INFINITY) - badge.getWidth());
            int negativeHeight = -badge.getHeight();
            // y starts at the vertical inset minus the badge height, so a 42 px inset and a 20 px
            // badge give 22. The larger of that and the top of the safe drawing area is used.
            scope.place(badge, x, Math.max(ComposeUtils.roundToPx(scope, verticalInset) + negativeHeight, (int) scope.current(WindowInsetsRulers.Companion.getSafeDrawing().getCurrent().getTop(), Float.NEGATIVE_INFINITY)), 0.0F);
            return unit;
         }
         case 1: {
            Placeable layer = (Placeable)secondValue;
            Overlay overlay = (Overlay)firstValue;
            PlacementContext.placeWithLayer((Placeable.PlacementScope) o, layer, 0, 0, overlay.layer, 4);
            return unit;
         }
         case 2: {
            OffsetNode node = (OffsetNode)firstValue;
            Placeable layer = (Placeable)secondValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            scope.getClass();
            // Vertical nodes are placed with offsetPx; all others are placed at the packed zero
            // position.
            if (node.isVertical) {
               PlacementContext.placeWithOffset(scope, layer, 0L, node.offsetPx, 2);
            } else {
               PlacementContext.placeAt(scope, layer, 0L);
            }

            return unit;
         }
         case 3: {
            State state = (State)secondValue;
            Object spec = (Object)firstValue;
            ((DisposableEffectScope)o).getClass();
            // The scope is only null-checked; the returned BoundAction captures the state and the
            // spec.
            return new BoundAction(0, state, spec);
         }
         case 4: {
            ItemRegistry registry = (ItemRegistry)secondValue;
            DisposableEffectScope scope = (DisposableEffectScope)o;
            // The entry is added immediately, and the kind-1 BoundAction keeps the registry and
            // entry together for later.
            registry.entries.add(firstValue);
            return new BoundAction(1, registry, firstValue);
         }
         case 5: {
            Object source = (Object)secondValue;
            Object ref = (Object)firstValue;
            Map map = (Map)o;
            return new ItemRegistry(source, map, ref);
         }
         case 6: {
            Placeable layer = (Placeable)secondValue;
            ValueHolder holder = (ValueHolder)firstValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            scope.getClass();
            PlacementContext.placeWithLayer(scope, layer, 0, 0, new PlacementLambda(1, holder), 4);
            return unit;
         }
         case 7: {
            Rect rect = (Rect)secondValue;
            Rect otherRect = (Rect)firstValue;
            ((DisposableEffectScope)o).getClass();
            return new BoundAction(2, rect, otherRect);
         }
         case 8: {
            SpacingSpec spacing = (SpacingSpec)firstValue;
            Placeable layer = (Placeable)secondValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            boolean relative = spacing.isRelative;
            float start = spacing.startPadding;
            // Cases 8 and 11 share this logic. Relative padding places the layer directly at the
            // start and end paddings in pixels; otherwise placement goes through
            // placeRelative with a 0 argument.
            if (relative) {
               scope.place(layer, ComposeUtils.roundToPx(scope, start), ComposeUtils.roundToPx(scope, spacing.endPadding), 0.0F);
            } else {
               scope.placeRelative(layer, ComposeUtils.roundToPx(scope, start), ComposeUtils.roundToPx(scope, spacing.endPadding), 0.0F);
            }

            return unit;
         }
         case 9: {
            OffsetSpec spec = (OffsetSpec)firstValue;
            Placeable layer = (Placeable)secondValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            // The provider packs x in the high 32 bits and y in the low 32. (5L << 32) | 7 yields
            // x 5 and y 7, and the int cast restores a negative y from its low half.
            long packed = ((IntOffset)spec.offsetProvider.invoke(scope)).getPackedValue();
            // useLayer selects placeAtWithLayer; otherwise placeWithLayer is called with a null
            // layer block.
            if (spec.useLayer) {
               PlacementContext.placeAtWithLayer(scope, layer, (int)(packed >> 32), (int)(packed & 4294967295L));
            } else {
               PlacementContext.placeWithLayer(scope, layer, (int)(packed >> 32), (int)(packed & 4294967295L), null, 12);
            }

            return unit;
         }
         case 10: {
            Placeable layer = (Placeable)secondValue;
            Object info = (Object)firstValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            scope.getClass();
            PlacementContext.placeWithLayer(scope, layer, 0, 0, new PlacementLambda(18, info), 4);
            return unit;
         }
         case 11: {
            SpacingSpec padding = (SpacingSpec)firstValue;
            Placeable layer = (Placeable)secondValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            boolean relative = padding.isRelative;
            float start = padding.startPadding;
            if (relative) {
               scope.place(layer, ComposeUtils.roundToPx(scope, start), ComposeUtils.roundToPx(scope, padding.endPadding), 0.0F);
            } else {
               scope.placeRelative(layer, ComposeUtils.roundToPx(scope, start), ComposeUtils.roundToPx(scope, padding.endPadding), 0.0F);
            }

            return unit;
         }
         case 12: {
            State state = (State)secondValue;
            ArrayList list = (ArrayList)firstValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            ItemLayout layout = new ItemLayout(0, list);
            // The items are placed with the motion-frame-of-reference flag raised only for this
            // pass (withMotionFrameOfReferencePlacement lowers it right after). The state value is
            // then read and discarded.
            scope.withMotionFrameOfReferencePlacement(layout);
            state.getValue();
            return unit;
         }
         case 13: {
            Function1 callbacks = (Function1)secondValue;
            MutableScatterSet map = (MutableScatterSet)firstValue;
            // Every record goes to callbacks; a null map just skips the put.
            callbacks.invoke(o);
            if (map != null) {
               map.add(o);
            }

            return unit;
         }
         case 14: {
            LifecycleOwner host = (LifecycleOwner)secondValue;
            LifecycleHolder holder = (LifecycleHolder)firstValue;
            DisposableEffectScope scope = (DisposableEffectScope)o;
            ComponentListener listener = new ComponentListener(0, holder);
            // A host with a registry gets the listener registered. A null host has no registry, so
            // the holder is moved straight to the ON_RESUME value and refreshed instead.
            if (host != null) {
               Lifecycle registry = host.getLifecycle();
               if (registry != null) {
                  registry.addObserver(listener);
               }
            }

            if (host == null) {
               Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
               holder.getClass();
               holder.state = event.getTargetState();
               holder.refresh();
            }

            // The cleanup object receives the host, which may be null, together with the listener
            // and the holder.
            return new ComponentCleanup(host, listener, holder, 0);
         }
         case 15: {
            StateHolder2 holder = (StateHolder2)secondValue;
            Object previous = (Object)firstValue;
            Object current = (Object)o;
            current.getClass();
            // Each call publishes the captured previous value and the new one together as a
            // PairState.
            PairState pair = new PairState(previous, current);
            holder.getClass();
            holder.state.setValue(pair);
            return unit;
         }
         case 16: {
            Placeable layer = (Placeable)secondValue;
            Overlay span = (Overlay)firstValue;
            PlacementContext.placeWithLayer((Placeable.PlacementScope) o, layer, 0, 0, span.layer, 4);
            return unit;
         }
         case 17: {
            Placeable layer = (Placeable)secondValue;
            Object root = (Object)firstValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            scope.getClass();
            PlacementContext.placeWithLayer(scope, layer, 0, 0, new PlacementLambda(27, root), 4);
            return unit;
         }
         case 18: {
            Object target = (Object)secondValue;
            Object color = (Object)firstValue;
            CacheDrawScope cacheScope = (CacheDrawScope)o;
            cacheScope.getClass();
            Path shared = SkiaBackedPath_skikoKt.Path();
            CacheDrawScope task = cacheScope;
            task.getClass();
            // The paint comes from running the cache's task inside this cache scope. The DrawOp
            // captures the target, the tint, that paint and a freshly created shared scope.
            GraphicsLayer paint = task.obtainGraphicsLayer();
            DrawOp op = new DrawOp(target, color, paint, shared, 2);
            return cacheScope.onDrawWithContent(op);
         }
         case 19: {
            Function2 callback = (Function2)secondValue;
            CallbackPair pair = (CallbackPair)firstValue;
            FrameValues frame = (FrameValues)o;
            // The callback receives the frame's current state value and pair.end applied to the
            // frame offset.
            callback.invoke(frame.state.getValue(), pair.end.invoke(frame.offset));
            return unit;
         }
         case 20: {
            Placeable layer = (Placeable)secondValue;
            Object target = (Object)firstValue;
            Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
            scope.getClass();
            PlacementContext.placeWithLayer(scope, layer, 0, 0, new PlacementLambda(2, target), 4);
            return unit;
         }
         case 21: {
            ListenerSource source = (ListenerSource)secondValue;
            AnimatedVisibilityImpl listener = (AnimatedVisibilityImpl)firstValue;
            DisposableEffectScope scope = (DisposableEffectScope)o;
            // The listener is added now, and the kind-4 BoundAction keeps source and listener
            // paired.
            source.listeners.add(listener);
            return new BoundAction(4, source, listener);
         }
         case 22: {
            ViewAttacher delegate = (ViewAttacher)secondValue;
            View view = (View)firstValue;
            DisposableEffectScope scope = (DisposableEffectScope)o;
            // attach runs immediately, and the kind-5 BoundAction keeps delegate and view paired.
            delegate.attach(view);
            return new BoundAction(5, delegate, view);
         }
         default: {
            LifecycleBinding binding = (LifecycleBinding)secondValue;
            ComposableLambda content = (ComposableLambda)firstValue;
            ViewTreeOwners holder = (ViewTreeOwners)o;
            // Nothing happens once the binding is attached. Otherwise content is stored first,
            // before either registration path runs.
            if (!binding.attached) {
               LifecycleOwner host = holder.host();
               View view = holder.view;
               Lifecycle registry = host.getLifecycle();
               binding.content = content;
               // A null registry means first use: the host's registry is stored and registered
               // with here, or the work is handed to a posted DeferredRegister when the call is
               // off the view's looper.
               if (binding.registry == null) {
                  // Observers must be registered on the view's own thread.
                  if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                     view.post(new DeferredRegister(3, binding, registry));
                  } else {
                     binding.registry = registry;
                     registry.addObserver(binding);
                  }
               } else if (registry.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                  Composition callbacks = binding.callbacks;
                  ContentAttach attach = new ContentAttach(binding, holder, content, 23);
                  callbacks.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1723985096, true, attach));
               }
            }

            return unit;
         }
      }
   }

    /*
     * Packs five unrelated no-argument actions into one class, picked by kind and fed by the three
     * untyped fields set in the constructor. invoke() casts first, second and third to the types the
     * chosen branch expects, so each kind must be built with matching argument types or a
     * ClassCastException follows. Kinds 0, 3 and 4 and the default branch run side effects on the
     * objects they were given and return VoidResult.INSTANCE. Kinds 1 and 2 build and return a new
     * object from values read at the moment invoke() runs, not when the action was created.
     */
    /**
     * Selects the branch of invoke(): 0 through 4 each have a branch, and every other value falls
     * through to the default branch.
     *
     * The meaning of first, second and third depends on kind; each branch casts them in that order
     * to its own types.
     */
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
        Unit unit = Unit.INSTANCE;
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
                    AtomicInteger counter = (AtomicInteger) objectMetadata.counter;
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
                    State state = (State) firstArg;
                    State state2 = (State) secondArg;
                    Function0 composeModifier = (Function0) thirdArg;
                    // Both states are read when invoke() runs, so the TransitionState reflects
                    // their current values; the third argument must yield a Number, whose int
                    // value becomes the duration key.
                    return new TransitionState((Function3) state.getValue(), (Function1) state2.getValue(), ((Number) composeModifier.invoke()).intValue());
                }
            case 2:
                {
                    Lazy lazyHolder = (Lazy) firstArg;
                    SegmentedAnimationCoroutine animation = (SegmentedAnimationCoroutine) secondArg;
                    Object config = (Object) thirdArg;
                    // The lazy holder is asked for its value on every invoke; the same value feeds
                    // both the builder and the returned CombinedAction.
                    Object value = (Object) lazyHolder.getValue();
                    // The builder's target comes from the action stored in the animation's
                    // context, which must be a State.
                    TransitionBuilder builder = new TransitionBuilder((Object) ((State) animation.context.action).getValue(), value);
                    return new CombinedAction(animation, value, config, builder);
                }
            case 3:
                {
                    Function2 callback = (Function2) firstArg;
                    ValueHolder holder = (ValueHolder) secondArg;
                    Object key = (Object) thirdArg;
                    WrapperHost wrapper = (WrapperHost) holder.value;
                    MutableScatterMap cache = wrapper.wrapperCache;
                    // The cache is created on first use and stored back on the wrapper, so later
                    // calls for the same wrapper share it.
                    if (cache == null) {
                        long[] emptyLongs = ScatterMapKt.EmptyGroup;
                        cache = new MutableScatterMap();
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
                    Function1 block = (Function1) firstArg;
                    LayerNode node = (LayerNode) secondArg;
                    Ref.BooleanRef boundsChanged = (Ref.BooleanRef) thirdArg;
                    // SCOPE is a static instance shared by every call; block writes shape, clip,
                    // size, layout direction and density into it, and they are read back right
                    // after.
                    LayerScope scope = LayerNode.SCOPE;
                    block.invoke(scope);
                    boolean shapeSame = Intrinsics.areEqual(node.lastShape, scope.shape);
                    if (node.lastClip != scope.clip) {
                        changed = 1;
                    }
                    // The new outline is stored on the scope so the lines below read the same
                    // outline that was just compared.
                    Outline outline = LayerBackdrops.createOutline(scope.shape, scope.size, scope.layoutDirection, scope.density);
                    scope.outline = outline;
                    // A null outline compares as null bounds, so a node whose last bounds are null
                    // counts as unchanged.
                    boolean boundsSame = Intrinsics.areEqual(node.lastBounds, outline != null ? outline.getBounds() : null);
                    // The caller learns whether bounds moved through this flag, which is set on
                    // every call, including the first.
                    boundsChanged.element = !boundsSame;
                    if (!shapeSame || changed != 0 || !boundsSame) {
                        node.lastShape = scope.shape;
                        node.lastClip = scope.clip;
                        Outline currentOutline = scope.outline;
                        Rect rounded = Rect.Companion.getZero();
                        Rect bounds;
                        // Without an outline, or with an outline that has no bounds, the recorded
                        // bounds fall back to Rect.Zero.
                        if (currentOutline == null || (bounds = currentOutline.getBounds()) == null) {
                            bounds = rounded;
                        }
                        node.lastBounds = bounds;
                        Outline latestOutline = scope.outline;
                        if (latestOutline != null) {
                            Rect outlineBounds = latestOutline.getBounds();
                            if (outlineBounds != null) {
                                // The rounded bounds stay Rect.Zero unless the outline has bounds
                                // to round.
                                rounded = IntRectKt.toRect(IntRectKt.roundToIntRect(outlineBounds));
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
                    View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) secondArg;
                    Object callback = (Object) thirdArg;
                    // Default branch, reached for any kind other than 0 to 4: detaches the
                    // listener and removes the callback from the view's callback list.
                    view.removeOnAttachStateChangeListener(listener);
                    PoolingContainers.callbacksOf(view).callbacks.remove(callback);
                    return unit;
                }
        }
    }
}
