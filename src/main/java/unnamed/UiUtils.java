/*
 * Collects unrelated static helpers: packing two floats or ints into one long and doing arithmetic
 * on them, set copies that add or remove elements, overflow-aware duration and unsigned number
 * math, range coercion, JSON configuration building, and composable functions that remember state
 * and effects through a GroupComposer. The notification builders, createStopAction and
 * createChannels form one Android path. createChannels must run first so the channel ids used by
 * the builders exist, and each service notification reuses createStopAction for its stop button.
 * The scoped-map helpers share one layout: a key maps to a single value or, once a second distinct
 * value arrives, to an ObjectScatterSet.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.navigationevent.NavigationEventInfo;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigationevent.compose.RememberNavigationEventStateKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonClassDiscriminator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;

import com.calnolio.android.MainActivity;
import com.calnolio.android.R;
import com.calnolio.android.service.NotificationActionReceiver;
import com.calnolio.android.service.CalnolioRootService;
import com.calnolio.android.service.WifiPolicyMonitorService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.collection.MutableScatterSet;
import androidx.collection.MutableScatterMap;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.collection.ScatterMapKt;
import androidx.compose.ui.unit.TextUnitType;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeLayoutDelegateKt;
import androidx.compose.foundation.layout.ValueInsets;
import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import kotlin.jvm.functions.Function3;
public abstract class UiUtils {
    public abstract void onReset();

    public abstract CoroutineScope createScope();

    /**
     * Returns the one InsetsHolder kept for a View, creating it on first request. Locking the
     * shared map makes the lookup and insert one step, so two threads asking for the same view get
     * the same holder.
     */
    public static InsetsHolder getInsetsHolder(View view) {
        WeakHashMap holders = InsetsHolder.viewMap;
        InsetsHolder holder;
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new InsetsHolder(view);
                holders.put(view, existing);
            }
            holder = (InsetsHolder) existing;
        }
        return holder;
    }

    /**
     * Converts the int to a float and tags the high word with 1, so the 0xff00000000 mask in
     * checkSameUnit sees a non-zero type; e.g. packInt(16) gives high word 1 and low word the raw
     * bits of 16.0f.
     */
    public static final long packInt(int value) {
        return packFloat(value, 4294967296L);
    }

    /**
     * Maps only the sign of a value to an infinite duration: any negative value, even -1, gives
     * NEGATIVE_INFINITE, and zero or positive gives INFINITE. durationBetween negates this after
     * an overflowed subtraction, whose wrapped result has the wrong sign.
     */
    public static final long sign(long value) {
        if (value < 0L) {
            return DurationMath.getNEGATIVE_INFINITE();
        }
        return DurationMath.getINFINITE();
    }

    /**
     * True for a node inside a lookahead scope whose parent is missing or outside one, or whose
     * layout delegate is detached from the parent's lookahead pass; a node outside any lookahead
     * scope is never a boundary. This is Compose's LayoutNode.isOutMostLookaheadRoot (the node's
     * fields are internal to Compose UI), called as it is.
     */
    public static final boolean isRootBoundary(LayoutNode node) {
        return LayoutNodeLayoutDelegateKt.isOutMostLookaheadRoot(node);
    }

    public static final boolean hasUniformRadii(RoundRect rect) {
        // x and y of the packed radius are equal and all four corners share it: RoundRect.isSimple
        // (the radii are CornerRadius value classes, whose getters Java cannot call)
        return RoundRectKt.isSimple(rect);
    }

    /**
     * Copies the set in iteration order while skipping only the first element equal to the given
     * one; the flag z stops later matches from being skipped too. The input set is left unchanged.
     */
    public static LinkedHashSet minusElement(Set minus, Object element) {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(minus.size()));
        boolean z = false;
        for (Object element2 : minus) {
            boolean z2 = true;
            if (!z && Intrinsics.areEqual(element2, element)) {
                z = true;
                z2 = false;
            }
            if (z2) {
                linkedHashSet.add(element2);
            }
        }
        return linkedHashSet;
    }

    /**
     * Non-collection iterables are copied into a list first so they can be tested for emptiness
     * and then searched. An empty removal list returns a plain copy, a Set argument is used for
     * contains lookups while filtering, and any other collection goes through removeAll on a copy;
     * every path keeps the receiver's order and returns a new set.
     */
    public static Set minus(Set minus, Iterable elements) {
        Collection K0 = elements instanceof Collection ? (Collection) elements : CollectionsKt.toList(elements);
        if (K0.isEmpty()) {
            return CollectionsKt.toSet((Iterable) minus);
        }
        if (K0 instanceof Set) {
            Iterable iterable = (Iterable) minus;
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            for (Object obj : iterable) {
                if (!((Set) K0).contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet<>((Collection) minus);
        linkedHashSet2.removeAll(K0);
        return linkedHashSet2;
    }

    public static final long packFloat(float value, long bits) {
        // The mask keeps sign extension of the raw float bits out of the high word: -1f has raw
        // bits 0xBF800000, which would widen to 0xFFFFFFFFBF800000 and wipe out the tag passed in
        // bits.
        long packed = bits | Float.floatToRawIntBits(value) & 0xffffffffL;
        TextUnitType[] types = UnitValues.TYPES;
        return packed;
    }

    /**
     * Sizes the result for both inputs when the added count is known and otherwise guesses twice
     * the receiver size; e.g. 3 elements plus a 4-element list gives capacity for 7, while 3 plus
     * a plain iterable gives 6. Receiver elements come first, so iteration order is receiver then
     * new elements, with duplicates dropped.
     */
    public static LinkedHashSet plus(Set plus, Iterable elements) {
        Integer valueOf;
        if (elements instanceof Collection) {
            valueOf = ((Collection) elements).size();
        } else {
            valueOf = null;
        }
        int size = valueOf != null ? plus.size() + valueOf.intValue() : plus.size() * 2;
        int U = MapsKt.mapCapacity(size);
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(U);
        linkedHashSet.addAll((Collection) plus);
        CollectionsKt.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }

    /**
     * Returns a new set with room for one more element; adding an element already present leaves
     * the copy equal to the input.
     */
    public static LinkedHashSet plusElement(Set plus, Object element) {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(plus.size() + 1));
        linkedHashSet.addAll((Collection) plus);
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    /**
     * Treats j as two packed floats and j2 as two packed ints, adding each int to the matching
     * float; e.g. floats (1.5, 2.5) plus ints (3, 4) give floats (4.5, 6.5), repacked with the low
     * half masked so its sign bits stay out of the high half.
     */
    public static final long addPacked(long j, long j2) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) + (int) (j2 >> 32);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 0xffffffffL)) + (int) (j2 & 0xffffffffL);
        return (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2) & 0xffffffffL;
    }

    /**
     * Each rememberedValue call reads the next remembered slot, so the holder must be read before
     * the effect and this order must not change. The holder is created once; the effect lambda is
     * rebuilt only when the shared key reports a change or its slot is still empty, and is then
     * handed to sideEffect together with the composer.
     */
    public static final NavigationEventState rememberHolder(Composer composer) {
        // This is navigationevent's rememberNavigationEventState(NavigationEventInfo.None) inlined
        // (its info setters are internal to the library), so the real composable does the work.
        return RememberNavigationEventStateKt.rememberNavigationEventState(NavigationEventInfo.None.INSTANCE, null, null, composer, 6, 6);
    }

    /**
     * Removes one value under a key and returns whether anything was removed. A set drops the key
     * once it becomes empty, a single value is removed only when it equals the one given, and a
     * missing key returns false.
     */
    public static final boolean removeScopedValue(MutableScatterMap map, Object key, Object value) {
        Object current = map.get(key);
        if (current == null) {
            return false;
        }
        if (current instanceof MutableScatterSet) {
            MutableScatterSet set = (MutableScatterSet) current;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (current.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Walks every slot group of the map's metadata, eight one-byte slots per long. For each full
     * slot it removes the value from its set, or matches a single value by identity, and removes
     * entries left empty.
     */
    public static final void removeScopedValueFromAll(MutableScatterMap map, Object value) {
        long[] metadata = map.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // the group holds at least one full slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last scan 8 slots and the last group scans 7; e.g. with
                    // lastIndex 2, group 0 gives ~(-2) = 1 and 1 >>> 31 = 0, so slotCount is 8,
                    // while group 2 gives ~0 >>> 31 = 1, so slotCount is 7.
                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128, with its high bit clear, marks a full slot; slots is
                        // shifted down by 8 after each slot so the next one sits in the low byte.
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = map.keys[index];
                            Object current = map.values[index];
                            boolean shouldRemove;
                            if (current instanceof MutableScatterSet) {
                                MutableScatterSet set = (MutableScatterSet) current;
                                set.remove(value);
                                shouldRemove = set.isEmpty();
                            } else {
                                shouldRemove = current == value;
                            }
                            if (shouldRemove) {
                                map.removeValueAt(index);
                            }
                        }
                        slots >>= 8;
                    }
                    // A short count means the final group was just scanned, so the walk ends here.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Rounds both packed floats to the nearest int and packs them as ints, e.g. (1.5, -2.6)
     * becomes (2, -3); the mask keeps the sign bits of -3 from overwriting the high half.
     */
    public static final long roundPacked(long j) {
        int round = Math.round(Float.intBitsToFloat((int) (j >> 32)));
        return Math.round(Float.intBitsToFloat((int) (j & 0xffffffffL))) & 0xffffffffL | (long) round << 32;
    }

    /**
     * Returns j minus j2 as a nanosecond duration. The overflow test is true when the result's
     * sign differs from j's and matches j2's, which only a wrapped subtraction produces; e.g.
     * Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE.
     */
    public static final long durationBetween(long j, long j2) {
        long j3 = j - j2;
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        // the subtraction overflowed
        if (((j3 ^ j) & ~(j3 ^ j2)) < 0L) {
            // When NANOSECONDS orders before MILLISECONDS, the difference is split into whole
            // milliseconds and sub-millisecond remainders, each far smaller than the inputs so
            // neither subtraction overflows; e.g. Long.MAX_VALUE minus -1 gives millis
            // 9223372036854 - 0 and nanos 775807 - (-1) = 775808. Otherwise the wrapped result's
            // sign is flipped into an infinite duration.
            DurationUnit milliseconds = DurationUnit.MILLISECONDS;
            if (nanoseconds.compareTo(milliseconds) < 0) {
                long millisDiff = j / 1000000L - j2 / 1000000L;
                long nanosDiff = j % 1000000L - j2 % 1000000L;
                return DurationMath.plus(DurationKt.toDuration(millisDiff, milliseconds),
                        DurationKt.toDuration(nanosDiff, nanoseconds));
            }
            return DurationMath.negate(sign(j3));
        }
        return DurationKt.toDuration(j3, nanoseconds);
    }

    /**
     * Calls a hidden ApplicationInfo setter by reflection. Any failure, including a missing
     * method, is caught and ignored, so on such platforms the call has no effect.
     */
    public static void setBackCallbackEnabled(ApplicationInfo applicationInfo, boolean z) {
        try {
            Method declaredMethod = ApplicationInfo.class.getDeclaredMethod("setEnableOnBackInvokedCallback", Boolean.TYPE);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(applicationInfo, Boolean.valueOf(z));
        } catch (Throwable ignored) {
        }
    }

    public static Set singletonSet(Object element) {
        // Collections.singleton returns an immutable one-element set.
        return Collections.singleton(element);
    }

    /**
     * Rebuilds the progression with the same bounds and a new step size whose sign follows the old
     * step, so a descending span stays descending: old step -1 with i = 3 gives step -3. A zero or
     * negative i throws, and first and last are copied as they are.
     */
    public static IntProgression withStep(IntProgression intProgression, int i) {
        boolean z = true;
        if (!(i > 0)) {
            z = false;
        }
        Integer boxedStep = i;
        if (!z) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        return IntProgression.Companion.fromClosedRange(intProgression.getFirst(), intProgression.getLast(), intProgression.getStep() <= 0 ? -i : i);
    }

    /**
     * The service_mode extra tells the receiver which service to stop: RootTun when called from
     * CalnolioRootService, Vpn otherwise. Request code 0 with the fixed action means repeated
     * calls address one PendingIntent, since extras don't distinguish PendingIntents.
     */
    public static Notification.Action createStopAction(Context context) {
        Intent intent = new Intent(context, NotificationActionReceiver.class);
        intent.setAction("com.calnolio.android.action.NOTIFICATION_STOP");
        intent.putExtra("service_mode",
                (context instanceof CalnolioRootService ? ServiceMode.RootTun : ServiceMode.Vpn).value);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 201326592);
        return new Notification.Action.Builder(null, context.getString(R.string.notification_close), broadcast).build();
    }

    /**
     * Reads the long as unsigned. The top 53 bits, exact in a double, are scaled by 2048 and the
     * low 11 bits added, so -1L gives (2^53 - 1) * 2048 + 2047, about 1.8e19, rather than -1.0.
     */
    public static final double ulongToDouble(long value) {
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Prints j as an unsigned number in radix i. A negative j lies above Long.MAX_VALUE when read
     * unsigned, so it is halved with >>> to estimate the quotient, the remainder is taken, and one
     * correction keeps it below the radix. With radix 10 and j = -1: quotient 1844674407370955160
     * and remainder 15, corrected to 1844674407370955161 and 5, giving 18446744073709551615.
     */
    public static final String unsignedToString(int i, long j) {
        if (j >= 0) {
            CharsKt.checkRadix(i);
            return Long.toString(j, i);
        }
        long j2 = i;
        long j3 = ((j >>> 1) / j2) << 1;
        long j4 = j - (j3 * j2);
        if (j4 >= j2) {
            j4 -= j2;
            j3++;
        }
        CharsKt.checkRadix(i);
        String l = Long.toString(j3, i);
        CharsKt.checkRadix(i);
        String l2 = Long.toString(j4, i);
        return l.concat(l2);
    }

    /**
     * Returns the half-open span from i until i2 as the closed span i..i2-1 with step 1, e.g.
     * until(0, 5) is 0..4. An i2 of Integer.MIN_VALUE would wrap when decremented, so it returns
     * EMPTY instead.
     */
    public static IntRange until(int i, int i2) {
        return i2 <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(i, i2 - 1);
    }

    /**
     * Builds named window insets for the text with all four sides 0 (foundation-layout's
     * ValueInsets over InsetsValues, both internal to the library).
     */
    public static ValueInsets emptyNamed(String text, int alpha) {
        return new ValueInsets(new InsetsValues(0, 0, 0, 0), text);
    }

    /**
     * Checks only the first count entries and reports the index of the first null found; e.g.
     * count 3 with values [a, null, null] reports index 1.
     */
    public static void requireNoNulls(int count, Object[] values) {
        for (int index = 0; index < count; index++) {
            if (values[index] == null) {
                Intrinsics.throwIllegalArgument(CommonUtils.appendInt("at index ", index));
                break;
            }
        }
    }

    /**
     * Starts from a copy of the default configuration and serializers module, lets configure
     * change the builder, then validates the indent before freezing everything into a Json.
     */
    public static Json createJson(Function1 configure) {
        // This is kotlinx.serialization's Json(from = Json.Default, builderAction) with the builder
        // inlined; the builder's constructor, its build step (indent check: without pretty
        // printing the indent must stay four spaces, with it only spaces, tabs, carriage returns
        // and newlines) and the Json implementation are internal to the library, so the public
        // entry point does the same work.
        return JsonKt.Json(Json.Default, configure);
    }

    /**
     * Reads the parent registry, remembers a factory keyed on it and the state holder, creates or
     * restores a SaveableRegistryImpl through rememberSaveable, and provides it as the local
     * registry for content. When shouldExecute reports nothing to do, the body is skipped, and the
     * restart block re-invokes this function with the same content and flags.
     */
    public static final void ProvideSaveableRegistry(Function3 content, Composer composer, int changed) {
        // The body above is foundation's LazySaveableStateHolderProvider inlined (its holder class
        // and saver are internal to foundation); the real composable does this work.
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider(content, composer, changed);
    }

    /**
     * Unpacks the x and y radius, repacks them in the same layout and uses the result for all four
     * corners, so hasUniformRadii holds for any result whose x and y radii are equal.
     */
    public static final RoundRect cornerRect(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        long packed = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return RoundRects.of(left, top, right, bottom, packed, packed, packed, packed);
    }

    public static final void ItemContent(LazyLayoutItemProvider scope, Object container, int index, Object item,
            Composer composer, int changed) {
        composer.startRestartGroup(1439843069);
        // Builds per-parameter dirty bits: scope, container, index and item add 4, 32, 256 or 2048
        // when changed and 2, 16, 128 or 1024 when unchanged. With caller flags 0 and nothing
        // changed, dirty is 1170 and dirty & 0x493 is 1170, so the body is skipped; any changed
        // parameter drops its unchanged bit from that sum and content runs.
        int dirty = (composer.changedInstance(scope) ? 4 : 2) | changed | (composer.changedInstance(container) ? 32 : 16)
                | (composer.changed(index) ? 256 : 128) | (composer.changedInstance(item) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ((SaveableStateHolder) container).SaveableStateProvider(item,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(980966366, true, new ItemContentLambda(index, scope, item), composer, 54),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ItemRestartLambda(scope, container, index, item, changed));
        }
    }

    public static final long packFloats(float f, float f2) {
        // Packs f into the high 32 bits and f2 into the low, masking the bits of f2 so a negative
        // sign cannot spill into the high half; e.g. (0f, -1f) gives 0x00000000BF800000.
        long high = Float.floatToRawIntBits(f);
        long packed = Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
        return packed;
    }

    /**
     * Adds a value under a key. A single value stays in place until a different instance arrives
     * and is then replaced by an ObjectScatterSet of both: adding A then B gives {A, B}, while
     * adding the same A twice keeps plain A.
     */
    public static final void addScopedValue(MutableScatterMap map, Object key, Object value) {
        int index = map.findInsertIndex(key);
        boolean absent = index < 0;
        Object current = absent ? null : map.values[index];
        if (current != null) {
            if (current instanceof MutableScatterSet) {
                ((MutableScatterSet) current).add(value);
                value = current;
            } else if (current != value) {
                MutableScatterSet set = new MutableScatterSet();
                set.add(current);
                set.add(value);
                value = set;
            } else {
                value = current;
            }
        }
        if (absent) {
            // a negative index encodes the free slot to insert into
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
            return;
        }
        map.values[index] = value;
    }

    public static Notification buildTrafficNotification(Context context, String prefix, String upSpeed,
            String downSpeed, String uploadTotal, String downloadTotal) {
        // The title shows the prefix, a bullet, the upload speed with an up arrow and the download
        // speed with a down arrow, e.g. "Proxy • 1 KB/s↑ 2 KB/s↓", and the text shows the two
        // totals the same way. Only-alert-once and a hidden timestamp keep frequent speed updates
        // quiet; the channel id must match one made by createChannels.
        Notification build = new Notification.Builder(context, "calnolio_vpn").setContentTitle(CommonUtils.buildFive(prefix, " \u2022 ", upSpeed, "\u2191 ", downSpeed).append("\u2193").toString()).setContentText(new StringBuilder(uploadTotal).append("\u2191 ").append(downloadTotal).append("\u2193").toString()).setSmallIcon(R.drawable.ic_tile).setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, (Class<?>) MainActivity.class).setFlags(536870912), 201326592)).addAction(createStopAction(context)).setDeleteIntent(PendingIntent.getBroadcast(context, 0, new Intent(context, (Class<?>) NotificationActionReceiver.class).setAction("com.calnolio.android.action.NOTIFICATION_DISMISS"), 201326592)).setOngoing(true).setOnlyAlertOnce(true).setShowWhen(false).setCategory("service").setForegroundServiceBehavior(1).build();
        return build;
    }

    public static Notification buildStatusNotification(Context context, String title, String text) {
        // Uses the same channel, tap intent, stop action and dismiss broadcast as the traffic
        // notification, but with a plain title and text and without only-alert-once or the hidden
        // timestamp.
        Notification build = new Notification.Builder(context, "calnolio_vpn").setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_tile).setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, (Class<?>) MainActivity.class).setFlags(536870912), 201326592)).addAction(createStopAction(context)).setDeleteIntent(PendingIntent.getBroadcast(context, 0, new Intent(context, (Class<?>) NotificationActionReceiver.class).setAction("com.calnolio.android.action.NOTIFICATION_DISMISS"), 201326592)).setOngoing(true).setCategory("service").setForegroundServiceBehavior(1).build();
        return build;
    }

    public static Notification buildWifiPolicyNotification(WifiPolicyMonitorService service) {
        // Uses the Wi-Fi policy service channel and request code 3 for its tap intent, keeping
        // this PendingIntent apart from the request code 0 ones; it has no stop action or dismiss
        // broadcast.
        Notification build = new Notification.Builder(service, "calnolio_wifi_policy_service").setContentTitle(service.getString(R.string.notification_wifi_policy_title)).setContentText(service.getString(R.string.notification_wifi_policy_service_content)).setSmallIcon(R.drawable.ic_launcher_foreground).setContentIntent(PendingIntent.getActivity(service, 3, new Intent(service, (Class<?>) MainActivity.class).setFlags(536870912), 201326592)).setOngoing(true).setOnlyAlertOnce(true).setCategory("service").setForegroundServiceBehavior(1).build();
        return build;
    }

    /**
     * Bits 32 to 39 hold the unit type. A zero byte in either value is rejected as unspecified
     * before the two types are compared, so packInt values, tagged 1, pass the first check.
     */
    public static final void checkSameUnit(long j, long j2) {
        TextUnitType[] types = UnitValues.TYPES;
        if ((j & 0xff00000000L) == 0L || (0xff00000000L & j2) == 0L) {
            Intrinsics.throwIllegalArgument("Cannot perform operation for Unspecified type.");
        }
        if (!UnitType.equalsType(UnitValues.typeOf(j), UnitValues.typeOf(j2))) {
            Intrinsics.throwIllegalArgument("Cannot perform operation for " + UnitType.describe(UnitValues.typeOf(j)) + " and "
                    + UnitType.describe(UnitValues.typeOf(j2)));
        }
    }

    /**
     * The first JsonClassDiscriminator on the descriptor wins; without one, the configured class
     * discriminator is used.
     */
    public static final String getDiscriminator(Json json, SerialDescriptor descriptor) {
        for (Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof JsonClassDiscriminator) {
                return ((JsonClassDiscriminator) annotation).discriminator();
            }
        }
        return json.getConfiguration().getClassDiscriminator();
    }

    /**
     * Returns b only when reduce is strictly smaller, so ties and a NaN b return reduce: max(1f,
     * NaN) is 1f, but max(NaN, 1f) is NaN.
     */
    public static float max(float reduce, float b) {
        return reduce < b ? b : reduce;
    }

    /**
     * Throws before coercing when the range is empty, e.g. minimum 5 and maximum 1. A NaN value
     * fails both comparisons and comes back unchanged.
     */
    public static final double coerceIn(double coerceIn, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        if (!(coerceIn < minimum)) {
            return coerceIn > maximum ? maximum : coerceIn;
        }
        return minimum;
    }

    public static final float coerceIn(float coerceIn, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return coerceIn < minimum ? minimum : coerceIn > maximum ? maximum : coerceIn;
    }

    public static final int coerceIn(int coerceIn, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return coerceIn < minimum ? minimum : coerceIn > maximum ? maximum : coerceIn;
    }

    public static final long coerceIn(long coerceIn, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException(CommonUtils.buildLongPair("Cannot coerce value to an empty range: maximum ", maximum, " is less than minimum ").append(minimum).append('.').toString());
        }
        return coerceIn < minimum ? minimum : coerceIn > maximum ? maximum : coerceIn;
    }

    /**
     * Uses lessThanOrEquals in both directions to test strict order: the value is below start only
     * when value <= start holds and start <= value doesn't, so a value equal to a bound is
     * returned as it is.
     */
    public static final Comparable coerceIn(Comparable coerceIn, ClosedFloatingPointRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (range.lessThanOrEquals(coerceIn, range.getStart()) && !range.lessThanOrEquals(range.getStart(), coerceIn)) {
            return range.getStart();
        }
        return (range.lessThanOrEquals(range.getEndInclusive(), coerceIn) && !range.lessThanOrEquals(coerceIn, range.getEndInclusive())) ? range.getEndInclusive() : coerceIn;
    }

    /**
     * The state starts false and is created once. The effect lambda is also created only once, and
     * launchedEffect is keyed on source, so it restarts when the interaction stream changes. The
     * two remembered reads must keep this order.
     */
    // Nothing in the tree calls this, and which interaction it tracks cannot be told from it (its
    // effect lambda is gone): it is taken as foundation's collectIsPressedAsState, which has this
    // shape (a remembered false state, an effect keyed on the source); a guess.
    public static final State rememberToggleState(InteractionSource source, Composer composer) {
        return PressInteractionKt.collectIsPressedAsState(source, composer, 0);
    }

    public static MutableScatterMap newScopedMap() {
        long[] metadata = ScatterMapKt.EmptyGroup;
        return new MutableScatterMap();
    }

    /**
     * Registers the four channels whose ids the builders use: calnolio_vpn,
     * calnolio_profile_status, calnolio_wifi_policy_service and
     * calnolio_wifi_policy_event. Each gets its own importance, and all but the event channel
     * hide the launcher badge.
     */
    public static void createChannels(ContextWrapper context) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        NotificationChannel[] notificationChannelArr = new NotificationChannel[4];
        NotificationChannel notificationChannel = new NotificationChannel("calnolio_vpn", context.getString(R.string.channel_vpn_name), 2);
        notificationChannelArr[0] = notificationChannel;
        notificationChannel.setDescription(context.getString(R.string.channel_vpn_desc));
        notificationChannel.setShowBadge(false);
        NotificationChannel notificationChannel2 = new NotificationChannel("calnolio_profile_status", context.getString(R.string.channel_profile_status_name), 2);
        notificationChannelArr[1] = notificationChannel2;
        notificationChannel2.setDescription(context.getString(R.string.channel_profile_status_desc));
        notificationChannel2.setShowBadge(false);
        NotificationChannel notificationChannel3 = new NotificationChannel("calnolio_wifi_policy_service", context.getString(R.string.channel_wifi_policy_service_name), 1);
        notificationChannelArr[2] = notificationChannel3;
        notificationChannel3.setDescription(context.getString(R.string.channel_wifi_policy_service_desc));
        notificationChannel3.setShowBadge(false);
        NotificationChannel notificationChannel4 = new NotificationChannel("calnolio_wifi_policy_event", context.getString(R.string.channel_wifi_policy_event_name), 3);
        notificationChannelArr[3] = notificationChannel4;
        notificationChannel4.setDescription(context.getString(R.string.channel_wifi_policy_event_desc));
        notificationManager.createNotificationChannels(CollectionsKt.listOf(notificationChannelArr));
    }

    /**
     * Looks up the holder shared by the current View and rebuilds the effect lambda whenever the
     * holder or view changes; disposableEffect is keyed on the holder.
     */
    public static InsetsHolder rememberInsetsHolder(Composer composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        InsetsHolder holder = getInsetsHolder(view);
        boolean changed = composer.changed(holder) | composer.changed(view);
        Object effect = composer.rememberedValue();
        if (changed || effect == Composer.Companion.getEmpty()) {
            effect = new PairLambda(22, holder, view);
            composer.updateRememberedValue(effect);
        }
        EffectsKt.DisposableEffect(holder, (Function1) effect, composer, 0);
        return holder;
    }

    public static final boolean equalsPacked(long j, long j2) {
        return j == j2;
    }

    /**
     * Walks from the view up through its parents and returns the nearest SavedStateRegistryOwner stored
     * under the view tree tag. It returns null once a parent isn't a View and no owner was found.
     */
    public static final SavedStateRegistryOwner findOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static Configuration currentConfig(Composer composer) {
        return (Configuration) composer.consume(AndroidLocals.LOCAL_CONFIG);
    }
}
