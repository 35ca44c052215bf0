/*
 * Runs one of many small deferred actions, chosen by kind. Each action works on the single payload
 * given at construction, cast to the type its branch expects. Most branches update state on the
 * payload and return Unit.INSTANCE. Others build and return a value such as a wrapper, a cache, a
 * size result or an input connection. The caller must pair each kind with a payload of the
 * matching type, or the cast throws ClassCastException. Any throwable from a branch, checked or
 * not, leaves run unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.calnolio.android.CalnolioApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class SwitchedTask implements Function0 {
    /**
     * Selects the branch. Values 0 to 28 have their own cases, and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Shared input for whichever branch kind selects. It is final, so repeated run calls act on
     * the same object.
     */
    public final Object payload;

    public SwitchedTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {

                case 0:
                    return Unit.INSTANCE;

                case 1: {
                    Object[] data = (Object[]) payload;
                    // getClass() throws NullPointerException when the payload is null, so a null
                    // array never reaches the wrapper.
                    data.getClass();
                    return ArrayIteratorKt.iterator(data);
                }

                case 2: {
                    LayoutNode node2 = (LayoutNode) payload;
                    NodeCache rm = node2.nodeCache;
                    // The cache is created on first use and stored back on the node, so later
                    // calls reuse the same instance.
                    if (rm == null) {
                        rm = new NodeCache();
                        node2.nodeCache = rm;
                    }
                    // The measurer is built only while none is set. clear() runs on the cache
                    // before the new measurer is stored, and later calls skip both steps.
                    if (rm.measurer == null) {
                        Measurer m = Measurer.create(node2);
                        rm.clear();
                        rm.measurer = m;
                    }
                    return rm;
                }

                case 3: {
                    Function0 task = ((ComposeHost) payload).task;
                    // A null task is skipped, yet the branch still returns true.
                    if (task != null) {
                        task.invoke();
                    }
                    return true;
                }

                case 4: {
                    PointerHolder holder = (PointerHolder) payload;
                    // Both arguments are zero, so the branch taken depends only on how
                    // PackedSize.equal treats equal inputs. When it is false, the final fallback
                    // returns a zero pixel size with its converted dp size.
                    boolean sameSize = PackedSize.isSameSize(0L, 0L);
                    View view = holder.view;
                    if (sameSize) {
                        Context context = view.getContext();
                        Context activityContext = context;
                        boolean usedWindowMetrics = false;
                        // Unwraps ContextWrapper layers until it reaches an Activity,
                        // InputMethodService or Application, or a wrapper whose base context is
                        // null. A context that is not a ContextWrapper ends the walk at once, with
                        // usedWindowMetrics still false.
                        while (activityContext instanceof ContextWrapper) {
                            if ((activityContext instanceof Activity) ||
                                (activityContext instanceof InputMethodService) ||
                                (activityContext instanceof Application)) {
                                usedWindowMetrics = true;
                                break;
                            }
                            ContextWrapper cw = (ContextWrapper) activityContext;
                            Context base = cw.getBaseContext();
                            if (base == null) {
                                break;
                            }
                            activityContext = base;
                        }
                        if (usedWindowMetrics) {
                            WindowMetricsSetup.INSTANCE.getClass();
                            WindowMetricsProvider wmp =
                                WindowMetricsProvider.INSTANCE;
                            WindowMetricsHolder wmh = WindowMetricsProvider.metricsHolder;
                            wmh.getClass();
                            // On API level 34 or higher the measurement comes from
                            // WindowMetricsApi34, otherwise from WindowMetricsLegacy. Both get
                            // the found context and the holder's current value.
                            WindowMetrics windowMetrics =
                                (Build.VERSION.SDK_INT >= 34
                                    ? WindowMetricsApi34.INSTANCE
                                    : WindowMetricsLegacy.INSTANCE).measure(activityContext, wmh.value);
                            // Packs the width into the high 32 bits and the height into the low 32
                            // bits; for bounds of 1080 by 2400 the high word holds 1080 and the
                            // low word 2400. Masking the height stops a negative int from filling
                            // the high word with sign bits.
                            long packed = ((long)windowMetrics.bounds().width() << 32) | (windowMetrics.bounds().height() & 0xFFFFFFFFL);
                            long length = WindowSizes.unpack(packed);
                            return new SizeResult(packed, ComposeUtils.toDpSize(ComposeUtils.density(activityContext), length));
                        }
                        // Without a window-capable context, falls back to the configuration's dp
                        // screen size and converts it to pixels through the context's density. The
                        // result puts pixels first and dp second, as the window branch does.
                        Configuration configuration = context.getResources().getConfiguration();
                        int value = configuration.screenWidthDp;
                        int value2 = configuration.screenHeightDp;
                        Density density = ComposeUtils.density(context);
                        long length = WindowSizes.packDp(value, value2);
                        long value3 = ComposeUtils.toPixelSize(density, length);
                        long length2 = WindowSizes.pack(value3);
                        return new SizeResult(length2, length);
                    }
                    Density density = ComposeUtils.density(view.getContext());
                    long dpSize = ComposeUtils.toDpSize(density, WindowSizes.unpack(0L));
                    return new SizeResult(0L, dpSize);
                }

                case 5:
                    ((Dispatcher) payload).flush();
                    return Unit.INSTANCE;

                case 6: {
                    Object systemService = ((View) ((ViewHolder) payload).view).getContext().getSystemService("input_method");
                    // getClass() makes a missing input method service fail here with
                    // NullPointerException instead of returning null.
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }

                case 7: {
                    Composition composition = ((CompositionImpl) payload).composition;
                    MutableTruthTable snapshot = composition.rootState;
                    // Marks the root state as having pending work and, when an applier exists,
                    // flags it dirty. Nothing is scheduled from here.
                    snapshot.hasPendingWork = true;
                    Applier applier = composition.applier;
                    if (applier != null) {
                        applier.dirty = true;
                    }
                    return Unit.INSTANCE;
                }

                case 8: {
                    SlotHolder slotHolder = (SlotHolder) payload;
                    ManagedValuesStore store = (ManagedValuesStore) slotHolder.holder.element;
                    // Entry happens only while the store is inactive. A store that was entered
                    // before but is inactive again gets a warning and is still entered a second
                    // time.
                    if (!store.active) {
                        if (store.entered) {
                            Log.w("ManagedValuesStore", "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.enter();
                        store.entered = true;
                    }
                    return Unit.INSTANCE;
                }

                case 9: {
                    CoroutineScope scope = (CoroutineScope) ((ScopeHolder) payload).scope;
                    return scope;
                }

                case 10: {
                    State stateSource = (State) payload;
                    Object value = stateSource.getValue();
                    return value;
                }

                case 11: {
                    Parent parent = (Parent) payload;
                    ParentWrapper parentWrapper = new ParentWrapper(parent);
                    return parentWrapper;
                }

                case 12: {
                    ProxyServiceController proxyServiceController = (ProxyServiceController) payload;
                    Context context = proxyServiceController.getContext();
                    PreferenceStore preferenceStore = new PreferenceStore(context);
                    return preferenceStore;
                }

                case 13: {
                    PositionedDispatcher dispatcher = (PositionedDispatcher) payload;
                    // pending is cleared before dispatch runs, so a value set during dispatch is
                    // kept afterwards.
                    dispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // The finally block ends the trace section even if dispatch throws, keeping
                    // begin and end calls balanced.
                    try {
                        dispatcher.dispatch();
                        return Unit.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                }

                case 14: {
                    StateHolder stateHolder = (StateHolder) payload;
                    Empty empty = Empty.INSTANCE;
                    NoValue noValue = NoValue.INSTANCE;
                    stateHolder.mainValue.setValue(empty);
                    stateHolder.firstValue.setValue(noValue);
                    stateHolder.secondValue.setValue(noValue);
                    return Unit.INSTANCE;
                }

                case 15: {
                    LazyValue lazyValue = (LazyValue) payload;
                    ValueTransformer valueTransformer = lazyValue.transformer;
                    Object value = lazyValue.value;
                    // A null value counts as uninitialized: Intrinsics.throwIllegalState is called, and null
                    // is returned only if that call returns normally.
                    if (value != null) {
                        return valueTransformer.transformWith(lazyValue, value);
                    }
                    Intrinsics.throwIllegalState("Value should be initialized");
                    return null;
                }

                case 16: {
                    Bundler bundler = ((Reference) payload).bundler;
                    if (bundler == null) {
                        return null;
                    }
                    // Starts from a bundle built from no pairs and lets the bundler fill it. An
                    // empty result becomes null, and a missing bundler also yields null.
                    Bundle bundle = StoreUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    bundler.save(bundle);
                    return bundle.isEmpty() ? null : bundle;
                }

                case 17: {
                    EventRecord event = (EventRecord) payload;
                    EventSummary backgroundModifiers = EventSummary.fromEvent(event);
                    return backgroundModifiers;
                }

                case 18: {
                    ObserverHost componentHost = (ObserverHost) payload;
                    HostListener observer = new HostListener(0, componentHost);
                    // Each run adds a new HostListener, so running this task twice registers two
                    // observers on the same host.
                    componentHost.listeners().add(observer);
                    return Unit.INSTANCE;
                }

                case 19: {
                    ProviderNode node = (ProviderNode) payload;
                    // Both fields are set together. When no holder is found, builder becomes null
                    // as well, so a stale builder never outlives its holder.
                    BuilderHolder builderHolder = (BuilderHolder) ProviderNode.findAncestor(node, BuilderSelectors.INSTANCE);
                    node.builderHolder = builderHolder;
                    node.builder = builderHolder != null ? builderHolder.getBuilder() : null;
                    return Unit.INSTANCE;
                }

                case 20: {
                    TypeDescriptor descriptor = (TypeDescriptor) payload;
                    return SerializerUtils.create(descriptor, descriptor.typeParameters);
                }

                case 21: {
                    ChannelGuard guard = (ChannelGuard) payload;
                    // After the lock is released, hasPending() is checked and the whole pass
                    // repeats, so items added during a pass are handled before returning.
                    do {
                        synchronized (guard.lock) {
                            // The lock guards the running flag. A thread that finds running
                            // already true does nothing this pass and relies on the loop condition
                            // to try again.
                            if (!guard.running) {
                                guard.running = true;
                                try {
                                    ReceiverList items = guard.items;
                                    Object[] elements = items.elements;
                                    int size = items.size;
                                    int idx = 0;
                                    // Only the first size entries of the receiver list are read;
                                    // the backing array may be longer.
                                    while (idx < size) {
                                        ChannelItem item = (ChannelItem) elements[idx];
                                        MutableScatterSet values = item.map;
                                        Function1 action = item.action;
                                        Object[] keys = values.elements;
                                        long[] metadata = values.metadata;
                                        int last = metadata.length - 2;
                                        // Visit every occupied slot of the open-addressed table
                                        if (last >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long slot = metadata[group];
                                                // When the mask test on the whole metadata word
                                                // fails, none of the group's lanes are examined.
                                                if ((slot & ((~slot << 7) & -9187201950435737472L)) != -9187201950435737472L) {
                                                    // n is 8 for every group before the last and 7 for
                                                    // the last. When group equals last, ~0 >>> 31 is 1;
                                                    // otherwise group minus last is negative, its
                                                    // complement is non-negative and the shift gives 0.
                                                    int n = 8 - (~(group - last) >>> 31);
                                                    int lane = 0;
                                                    while (lane < n) {
                                                        // A lane whose low byte is below 128 marks an
                                                        // occupied slot, and its key sits at index group * 8
                                                        // + lane; for group 2 and lane 3 that is index 19.
                                                        if ((255 & slot) < 128) {
                                                            action.invoke(keys[(group << 3) + lane]);
                                                        }
                                                        slot >>= 8;
                                                        lane++;
                                                    }
                                                    // A group with fewer than eight lanes is the last
                                                    // one, so the scan stops after it.
                                                    if (n != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == last) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each item's set is emptied after all its keys reach the
                                        // action, so a key is delivered once per pass.
                                        values.clear();
                                        idx++;
                                    }
                                } finally {
                                    // Resetting running in finally keeps a throwing action from
                                    // locking out every later pass.
                                    guard.running = false;
                                }
                            }
                        }
                    } while (guard.hasPending());
                    return Unit.INSTANCE;
                }

                case 22: {
                    Context context = (CalnolioApplication) payload;
                    // The latch is counted down in the finally block, so threads waiting on it are
                    // released whether extraction succeeds, finds nothing to do or throws.
                    CountDownLatch latch = AppPaths.latch;
                    try {
                        File baseDir = AppPaths.baseDir(context);
                        String resourcePath = context.getApplicationInfo().sourceDir;
                        // The package's lastUpdateTime is the cut-off: a file older than the last
                        // install or update is treated as stale.
                        long installTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
                        Iterable names = AppPaths.names;
                        ArrayList missingList = new ArrayList();
                        for (Object name : names) {
                            File file = new File(baseDir, (String) name);
                            // A name is queued when its file is absent or was last modified before
                            // that time. With nothing queued, no threads start and nothing is
                            // logged.
                            if (!file.exists() || file.lastModified() < installTime) {
                                missingList.add(name);
                            }
                        }
                        if (!missingList.isEmpty()) {
                            long elapsed = System.currentTimeMillis();
                            ArrayList threads = new ArrayList(CollectionsKt.collectionSizeOrDefault(missingList, 10));
                            int thrSize = missingList.size();
                            int tI = 0;
                            // Starts one thread per queued file, named geodata- followed by the
                            // file name. Each thread gets the base directory and the package's
                            // source path.
                            while (tI < thrSize) {
                                Object item = missingList.get(tI);
                                tI++;
                                String file = (String) item;
                                String label = "geodata-" + file;
                                GeoDataTask task = new GeoDataTask(baseDir, resourcePath, file, 14);
                                Thread thrd = ThreadsKt.thread(true, false, null, label, -1, task);
                                threads.add(thrd);
                            }
                            int joinableSize = threads.size();
                            int joinI = 0;
                            // Joins every thread before logging, so the timing covers the slowest
                            // extraction. An InterruptedException from join escapes through
                            // rethrow.
                            while (joinI < joinableSize) {
                                Object item = threads.get(joinI);
                                joinI++;
                                ((Thread) item).join();
                            }
                            long elapsedTime = System.currentTimeMillis() - elapsed;
                            // The message lists the queued names and the milliseconds from just
                            // before the first thread started until all were joined.
                            AppLogger.logInfo("ProfileFileOps", "Extracted " + missingList + " in " + elapsedTime + "ms");
                        }
                    } finally {
                        latch.countDown();
                    }
                    return Unit.INSTANCE;
                }

                case 23: {
                    ScopeSource scopeSource = (ScopeSource) payload;
                    ScopeState scope = scopeSource.getScope();
                    CompositionImpl composition = scope.root;
                    int nodeCount = ((NodeArrayList) composition.nodes()).items.size;
                    int lastCount = scope.lastCount;
                    // Work happens only when the stored count differs from the current node count.
                    // lastCount is not updated here, so a later run with the same mismatch repeats
                    // the work.
                    if (lastCount != nodeCount) {
                        MutableScatterMap scopeMap = scope.scopeMap;
                        Object[] elements = scopeMap.keys;
                        long[] metadata = scopeMap.metadata;
                        int bI = 0;
                        int sz = metadata.length - 2;
                        if (sz >= 0) {
                            while (true) {
                                long slot = metadata[bI];
                                // Same group-and-lane walk as the channel scan above; here every
                                // occupied slot's value is flagged as changed.
                                if ((slot & ((~slot << 7) & -9187201950435737472L)) != -9187201950435737472L) {
                                    int n = 8 - (~(bI - sz) >>> 31);
                                    int lane = 0;
                                    while (lane < n) {
                                        if ((255 & slot) < 128) {
                                            int index = (bI << 3) + lane;
                                            Object obj = elements[index];
                                            ((ScopedValue) obj).changed = true;
                                        }
                                        slot >>= 8;
                                        lane++;
                                    }
                                    if (n != 8) {
                                        break;
                                    }
                                }
                                if (bI == sz) {
                                    break;
                                }
                                bI++;
                            }
                        }
                        // With a snapshot handle, recomposition is scheduled only while the inner
                        // composition is not idle. Without one, apply is scheduled only when no
                        // invalidations are pending.
                        if (composition.snapshotHandle != null) {
                            if (!composition.composition.isIdle) {
                                CompositionImpl.scheduleRecompose(composition, false, 7);
                            }
                        } else if (!composition.hasInvalidations()) {
                            CompositionImpl.scheduleApply(composition, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 24: {
                    Object value = ((Wrapper) payload).value;
                    return value;
                }

                case 25: {
                    InputConnectionHost host = (InputConnectionHost) payload;
                    // A BaseInputConnection on the host's view, with false passed as the
                    // platform's full-editor flag.
                    BaseInputConnection connection = new BaseInputConnection(host.view, false);
                    return connection;
                }

                case 26: {
                    InputView view = (InputView) payload;
                    // The pending connection is dropped first, then the view goes through three
                    // cleanup calls in a fixed order before true is returned.
                    view.pendingConnection = null;
                    ViewCleanup.release(view);
                    InputSessionCleanup.reset(view);
                    InputSessionCleanup.detach(view);
                    return true;
                }

                case 27: {
                    ResultReference resultReference = (ResultReference) payload;
                    return resultReference;
                }

                case 28: {
                    State source = (State) payload;
                    Object result = source.getValue();
                    return result;
                }

                default: {
                    // Every kind outside 0 to 28 lands here and needs a RefreshSignal payload. The
                    // Unit written to its state is the same value that is returned.
                    RefreshSignal signal = (RefreshSignal) payload;
                    Unit unit = Unit.INSTANCE;
                    signal.state.setValue(unit);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as InterruptedException from join or a failed package
            // lookup, keep their original type instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /** The same as invoke(): runs the branch that kind selects (callers that hold the task call run). */
    public final Object run() {
        return invoke();
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
