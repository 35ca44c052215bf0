/*
 * Runs one of 29 small actions, chosen by the kind fixed at construction, each time execute is
 * called, casting target to whatever type that action needs. Some actions read or format a value
 * from target, some toggle or update UI and view-model state, and some build objects such as a
 * barcode scanner client, a serialization descriptor or a camera Handler. Actions that only have
 * side effects return Unit.INSTANCE, and actions with nothing to return give null. Kind and target
 * never change, so repeated calls repeat the same action on the same object.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.ViewParent;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.calnolio.android.R;

import io.github.g00fy2.quickie.QRScannerActivity;

import java.io.Closeable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import java.util.Collection;

public final class DispatchingProducer implements Function0 {
    /**
     * Selects the branch in execute: 0 to 28 pick a specific case, and any other value falls
     * through to the default executor lookup.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; it must be of the type that branch casts to, or
     * execute fails with ClassCastException.
     */
    public final Object target;

    /**
     * Fixes kind at 28, so execute creates a started handler thread and registers it with the
     * scheduler.
     */
    public DispatchingProducer(CameraConfig config, ThreadScheduler scheduler) {
        kind = 28;
        target = scheduler;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = true;
        int index = 0;
        // Stays null on branches that find nothing to return, such as case 26 without both
        // endpoints or case 11 when the client cannot be built.
        Object result = null;
        // Returned by the branches that act only through side effects.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((SequenceGuard) target).counter.get();
            case 1:
                // True exactly when the holder's state currently holds a Flag; a null state gives
                // false.
                return (Object) ((FlagHolder) target).state.getValue() == null ? false : flag;
            case 2:
                {
                    CollapsibleState collapsibleState = (CollapsibleState) target;
                    CollapseMode current = (CollapseMode) collapsibleState.mode.getValue();
                    CollapseMode expanded = CollapseMode.Expanded;
                    // Expanded becomes Collapsed; every other mode, Collapsed included, becomes
                    // Expanded.
                    CollapseMode next = current == expanded ? CollapseMode.Collapsed : expanded;
                    collapsibleState.mode.setValue(next);
                    return unit;
                }
            case 3:
                // Builds the end-of-input error text from whatever input the lexer has not yet
                // consumed.
                return "Unexpected end of input: yet to parse ".concat(((InputLexer) target).remainingInput());
            case 4:
                return ((BasicMetadataSource) (MetadataSource) target).describe();
            case 5:
                {
                    SwipeState swipeState = (SwipeState) target;
                    // Settles only inside the threshold band, bounds included: with threshold 40,
                    // offsets -40 and 25 settle, while 41 leaves the state unchanged.
                    if (Math.abs(swipeState.offset) <= swipeState.threshold) {
                        swipeState.settle();
                    }
                    return unit;
                }
            case 6:
                {
                    StringLexer lexer = (StringLexer) target;
                    // Same message as case 3, but it quotes the lexer's whole source between
                    // single quotes.
                    return StringBuilderUtils.appendAndBuild(new StringBuilder("Unexpected end of input: yet to parse '"), lexer.source, '\'');
                }
            case 7:
                {
                    PolymorphicSerializer serializer = (PolymorphicSerializer) target;
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    DescriptorBuilderAction builderAction = new DescriptorBuilderAction(23, serializer);
                    // Builds a descriptor under the kotlinx.serialization.Polymorphic name with no
                    // type parameters, lets builder action 23 fill it from the serializer, then
                    // ties it to the serializer's base class.
                    SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, typeParameters, builderAction);
                    KClass baseClass = serializer.getBaseClass();
                    return ContextAwareKt.withContext(descriptor, baseClass);
                }
            case 8:
                return DescriptorHolder.descriptorOf((DescriptorHolder) target);
            case 9:
                {
                    Operation operation = (Operation) target;
                    MutableStateFlow flowBox = operation.state;
                    OperationTarget operationTarget = operation.target;
                    // Nothing happens without a target; below, an empty item list or an already
                    // pending task is rejected with a message before any state changes.
                    if (operationTarget != null) {
                        ImmutableList targets = ((OperationState) flowBox.getValue()).items;
                        if (((Collection) targets).isEmpty()) {
                            ToastHelper.show(R.string.state_empty);
                        } else if (((OperationState) flowBox.getValue()).pendingTask != null) {
                            ToastHelper.show(R.string.operation_in_progress);
                        } else {
                            // Retry until the state update is applied atomically.
                            Object value;
                            do {
                                value = flowBox.getValue();
                            } while (!flowBox.compareAndSet(value, OperationState.copy((OperationState) value, null, false, new Progress(0, ((Collection) targets).size(), null), 11)));
                            // The launched job is kept on the operation so the running work stays
                            // reachable from it.
                            operation.job = BuildersKt.launch(ViewModelKt.getViewModelScope(operation), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock2(targets, operation, operationTarget, null, 18));
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    ProxyViewModel2 viewModel = (ProxyViewModel2) target;
                    if (viewModel != null) {
                        MutableStateFlow flowBox2 = viewModel.nodesState;
                        GroupSelection groupName = viewModel.selectedGroup;
                        // Proceeds only for a selected group that is the current one, and only
                        // while the node state is not busy.
                        if (groupName != null && viewModel.isCurrentGroup(groupName) && !((ProxyNodesState) flowBox2.getValue()).busy) {
                            Iterable nodes = ((ProxyNodesState) flowBox2.getValue()).getNodes();
                            // The LinkedHashSet drops members shared by several nodes while
                            // keeping first-seen order, so each member is handled once.
                            AbstractCollection candidates = new LinkedHashSet<>();
                            for (Object item : nodes) {
                                CollectionsKt.addAll(candidates, ((ProxyGroupItem) item).getAll());
                            }
                            if (!candidates.isEmpty()) {
                                // Capacity comes from the node count, or 10 when nodes is not a
                                // sized collection.
                                ArrayList nodeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                                for (Object item2 : nodes) {
                                    nodeNames.add(((ProxyGroupItem) item2).getName());
                                }
                                // Counts are updated and the new state is published before the
                                // background block starts for these names and candidates.
                                viewModel.updateSelectionCounts(groupName, nodeNames, true);
                                flowBox2.setValue(ProxyNodesState.copy((ProxyNodesState) flowBox2.getValue(), null, null, null, null, true, 15));
                                BuildersKt.launch(groupName.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock2(groupName, candidates, viewModel, nodeNames, null, 19));
                            }
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    BarcodeScannerConfig config = (BarcodeScannerConfig) target;
                    int[] barcodeFormats = config.formats;
                    BarcodeScannerOptions.Builder builder;
                    // With two or more formats, the builder takes the first format separately and
                    // the remaining ones as varargs.
                    if (barcodeFormats.length > 1) {
                        BarcodeScannerOptions.Builder multiBuilder = new BarcodeScannerOptions.Builder();
                        if (barcodeFormats.length == 0) {
                            ThrowHelpers.throwNoSuchElement("Array is empty.");
                            return result;
                        }
                        int firstFormat = barcodeFormats[0];
                        // The remaining formats after the first one.
                        int restCount = barcodeFormats.length - 1;
                        if (restCount < 0) {
                            restCount = 0;
                        }
                        if (restCount < 0) {
                            Intrinsics.throwIllegalArgument(CommonUtils.prependInt("Requested element count ", " is less than zero.", restCount));
                            return result;
                        }
                        List rest;
                        if (restCount != 0) {
                            int length = barcodeFormats.length;
                            if (restCount < length) {
                                if (restCount == 1) {
                                    rest = CollectionsKt.listOf(barcodeFormats[length - 1]);
                                } else {
                                    ArrayList tail = new ArrayList<>(restCount);
                                    // For formats [a, b, c], restCount is 2 and this loop copies
                                    // positions 1 and 2, so setBarcodeFormats receives a, then b
                                    // and c.
                                    for (int position = length - restCount; position < length; position++) {
                                        tail.add(Integer.valueOf(barcodeFormats[position]));
                                    }
                                    rest = tail;
                                }
                            } else {
                                int fullLength = barcodeFormats.length;
                                if (fullLength != 0) {
                                    if (fullLength != 1) {
                                        ArrayList all = new ArrayList<>(barcodeFormats.length);
                                        rest = all;
                                        int count = barcodeFormats.length;
                                        for (; index < count; index++) {
                                            all.add(Integer.valueOf(barcodeFormats[index]));
                                        }
                                    } else {
                                        rest = CollectionsKt.listOf(firstFormat);
                                    }
                                } else {
                                    rest = EmptyList.INSTANCE;
                                }
                            }
                        } else {
                            rest = EmptyList.INSTANCE;
                        }
                        int[] restFormats = CollectionsKt.toIntArray(rest);
                        builder = multiBuilder.setBarcodeFormats(firstFormat, Arrays.copyOf(restFormats, restFormats.length));
                    } else {
                        BarcodeScannerOptions.Builder singleBuilder = new BarcodeScannerOptions.Builder();
                        Integer format;
                        // A single format is passed alone, and an empty array passes -1.
                        if (barcodeFormats.length == 0) {
                            format = null;
                        } else {
                            format = barcodeFormats[0];
                        }
                        builder = singleBuilder.setBarcodeFormats(format != null ? format.intValue() : -1);
                    }
                    // A failure while building the client goes to the config's error handler, and
                    // null is returned instead.
                    try {
                        result = BarcodeScanning.getClient(builder.build());
                    } catch (Exception e) {
                        config.errorHandler.invoke(e);
                    }
                    return result;
                }
            case 12:
                {
                    Activity activity = (QRScannerActivity) target;
                    activity.finish();
                    return unit;
                }
            case 13:
                Closeables.closeQuietly((Closeable) target);
                return unit;
            case 14:
                Closeables.closeQuietly((Closeable) ((ResourceHolder) target).resource);
                return unit;
            case 15:
                ((Job) target).cancel(null);
                return unit;
            case 16:
                return ((ValueHolder) target).value;
            case 17:
                // Returns target itself, typed as a ViewParent.
                return (ViewParent) target;
            case 18:
                // Reads content from the first list entry; an empty list makes ArrayList.get throw
                // IndexOutOfBoundsException.
                return ((EntryProvider) ((ArrayList) target).get(0)).content();
            case 19:
                {
                    SizeTracker tracker = (SizeTracker) target;
                    // Resolves only a specified, non-empty size; otherwise the result stays null.
                    State sizeState = tracker.size;
                    // 9205357640488583168L is the packed marker for an unspecified size.
                    return ((SizeValue) sizeState.getValue()).packed != 9205357640488583168L && !SizeValue.isEmpty(((SizeValue) sizeState.getValue()).packed)
                            ? tracker.resolver.resolve(((SizeValue) sizeState.getValue()).packed) : result;
                }
            case 20:
                {
                    ImportViewModel importModel = (ImportViewModel) target;
                    MutableStateFlow stateFlow = importModel.state;
                    Iterable validTargets = ((ImportState) stateFlow.getValue()).profiles;
                    ArrayList list = new ArrayList<>();
                    for (Object item3 : validTargets) {
                        // Local-file profiles are skipped: there is nothing to download again.
                        if (!((Subscription) item3).isLocalFile) {
                            list.add(item3);
                        }
                    }
                    List checkedTargets = list;
                    if (checkedTargets.isEmpty()) {
                        ToastHelper.show(R.string.state_empty);
                    } else {
                        Job importTask = importModel.importTask;
                        // A still-active earlier import blocks a new one, while a finished or
                        // never-started task does not.
                        if (importTask != null && importTask.isActive()) {
                            ToastHelper.show(R.string.operation_in_progress);
                        } else {
                            stateFlow.setValue(ImportState.copy((ImportState) stateFlow.getValue(), null, OperationType.Update, 1));
                            // The job is saved in importTask, which the isActive check above reads
                            // on the next call.
                            importModel.importTask = BuildersKt.launch(ViewModelKt.getViewModelScope(importModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportBlock(list, importModel, null));
                        }
                    }
                    return unit;
                }
            case 21:
                {
                    ScrollableState constraints = (ScrollableState) target;
                    // True when the content can scroll in either direction, and false only when
                    // both directions are blocked.
                    return !constraints.getCanScrollBackward() && !constraints.getCanScrollForward() ? false : flag;
                }
            case 22:
                {
                    FocusableNode node = (FocusableNode) target;
                    // Clears the pending request, then invalidates drawing, layout and semantics
                    // so the node is redrawn and measured again; the branch always reports true.
                    node.pendingRequest = null;
                    DrawModifierNodeKt.invalidateDraw(node);
                    LayoutModifierNodeKt.invalidateMeasurement(node);
                    SemanticsModifierNodeKt.invalidateSemantics(node);
                    return Boolean.TRUE;
                }
            case 23:
                // Fires the remote action's PendingIntent.
                PendingIntents.send(((RemoteAction) target).getActionIntent());
                return unit;
            case 24:
                {
                    CompositionNode node = (CompositionNode) target;
                    // A detached node yields null instead of reading its locals.
                    return node.isAttached() ? NodeLocals.current(node) : null;
                }
            case 25:
                {
                    LayoutCalculator calculator = (LayoutCalculator) target;
                    // Packs width, height, density and the current size value into one long, which
                    // is returned wrapped in a PackedOffset.
                    long packed = QualifierX.pack(calculator.width, calculator.height, calculator.density, ((PackedSize) calculator.sizeState.getValue()).value);
                    return OffsetValues.box(packed);
                }
            case 26:
                {
                    SelectionModel selection = ((SelectionHolder) target).selection;
                    StartPoint start = (StartPoint) selection.startState.getValue();
                    // Both endpoints must be set; if either one is null, the result stays null.
                    if (start != null) {
                        EndPoint end = (EndPoint) selection.endState.getValue();
                        if (end != null) {
                            result = selection.resolve(start, end);
                        }
                    }
                    return result;
                }
            case 27:
                // The predictive_back preference is stored as text; only the exact value true
                // enables it, and a missing key reads as false.
                return SnapshotStateKt.mutableStateOf(((PreferenceStore) target).getString("predictive_back", "false").equals("true"), SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                {
                    ThreadScheduler scheduler = (ThreadScheduler) target;
                    // The thread must be started before getLooper is called, because getLooper
                    // waits for the started thread's looper; the Handler then posts its work onto
                    // that thread.
                    HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", -3);
                    handlerThread.start();
                    ThreadCallback callback = new ThreadCallback(23, handlerThread);
                    // A callback wrapping the thread is registered with the scheduler under
                    // ThreadType.THREAD before the Handler is returned.
                    scheduler.register(ThreadType.THREAD, callback);
                    return new Handler(handlerThread.getLooper());
                }
            default:
                // Every kind not listed above returns the executor supplied by the target
                // provider.
                return (Executor) ((Supplier) target).get();
        }
    }

    /**
     * General constructor: kind picks the branch, and target must match that branch's cast.
     */
    public DispatchingProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
