/*
 * Runs one of six coroutine bodies, picked by variant. invoke builds a fresh instance through
 * create and then starts it with Unit. create copies the captured fields onto that instance; for
 * variants 2 and 3 it also stores the receiving CoroutineScope in subject. Variants 0 and 1 trim
 * the back stack to its root and then select a tab or open the subscription import page. Variant 2
 * launches two child coroutines, and variant 3 writes a document and returns a Result. Variant 4
 * syncs a toggle with camera-presence state, and the default merges provider and node data into
 * sorted group items.
 */
package unnamed;

import android.net.Uri;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.Pair;
import android.content.Context;
import java.util.Comparator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SuspendActionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body that create and invokeSuspend run. Values 0 to 4 are matched explicitly; any
     * other value takes the default branch, which create rebuilds as variant 5.
     */
    public final int variant;
    /**
     * Not final, because create assigns the scope receiver here for variants 2 and 3. For the
     * other variants it holds a captured value: a Tab, ImportRequest or toggle StateFlow, or a
     * state result that may be a Failure.
     */
    public Object subject;
    public final Object first;
    public final Object second;
    public final Object third;

    public SuspendActionBlock(Object subject, Object first, Object second, Object third, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves subject null; variants 2 and 3 use this constructor, and create fills subject right
     * after.
     */
    public SuspendActionBlock(Object first, Object second, Object third, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each branch runs the body on a new instance bound to the given continuation. Variant 3
        // and the default return invokeSuspend's value (a Result or a Pair); the others always
        // return Unit.
        switch (this.variant) {
            case 0:
                ((SuspendActionBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SuspendActionBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((SuspendActionBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((SuspendActionBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((SuspendActionBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((SuspendActionBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // The casts fix each variant's field types, so a field of the wrong type fails here with a
        // ClassCastException before any body runs.
        switch (this.variant) {
            case 0:
                return new SuspendActionBlock((Tab) this.subject, (NavigationState) this.first, (ProxyStatusSource) this.second, (Function0) this.third, continuation, 0);
            case 1:
                return new SuspendActionBlock((ImportRequest) this.subject, (NavigationState) this.first, (ProxyStatusSource) this.second, (Function0) this.third, continuation, 1);
            case 2: {
                SuspendActionBlock suspendRestartContent = new SuspendActionBlock((CoroutineScope) this.first, (ServiceState) this.second, this.third, continuation, 2);
                // The receiver is the scope that invokeSuspend case 2 launches its two children
                // into.
                suspendRestartContent.subject = receiver;
                return suspendRestartContent;
            }
            case 3: {
                SuspendActionBlock suspendActionBlock = new SuspendActionBlock((Context) this.first, (Uri) this.second, (Function1) this.third, continuation, 3);
                suspendActionBlock.subject = receiver;
                return suspendActionBlock;
            }
            case 4:
                return new SuspendActionBlock((StateFlow) this.subject, (CameraPresenceSource) this.first, (MutableState) this.second, (MutableState) this.third, continuation, 4);
            default:
                // subject and first are passed uncast because invokeSuspend treats either one as
                // absent when it is a Failure.
                return new SuspendActionBlock(this.subject, this.first, (ProxyNodesSource) this.second, (String) this.third, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Rethrows a failure carried in result before any state is touched.
                ResultKt.throwOnFailure(result);
                Tab proxyMode = (Tab) this.subject;
                // A null tab makes this body a no-op apart from returning Unit.
                if (proxyMode != null) {
                    List backStack = ((NavigationState) this.first).getBackStack();
                    // Pops entries until one remains or the top is a tab root. For example,
                    // [Root, A, B] becomes [Root], and [X, A] with no root becomes [X].
                    while (backStack.size() > 1 && !(CollectionsKt.last(backStack) instanceof TabRootDestination)) {
                        backStack.remove(backStack.size() - 1);
                    }
                    ProxyStatusSource statusSource = (ProxyStatusSource) this.second;
                    int ordinal = proxyMode.ordinal();
                    // Cancels and clears any pending mode job and resets the switching flag before
                    // storing the new ordinal in both state and preferences.
                    Job modeJob = statusSource.modeJob;
                    if (modeJob != null) {
                        modeJob.cancel(null);
                    }
                    statusSource.modeJob = null;
                    statusSource.switching.setValue(Boolean.FALSE);
                    statusSource.mode.setIntValue(ordinal);
                    ModeStorage.save(statusSource.preferences, ordinal);
                    ((Function0) this.third).invoke();
                }
                return unit;
            }
            case 1: {
                NavigationState callback = (NavigationState) this.first;
                ResultKt.throwOnFailure(result);
                ImportRequest proxyRequest = (ImportRequest) this.subject;
                if (proxyRequest != null) {
                    List backStack2 = callback.getBackStack();
                    while (backStack2.size() > 1 && !(CollectionsKt.last(backStack2) instanceof TabRootDestination)) {
                        backStack2.remove(backStack2.size() - 1);
                    }
                    ((ProxyStatusSource) this.second).setStatus(2);
                    callback.emit(new RouteDetails(proxyRequest.url, proxyRequest.name, proxyRequest.intervalMinutes));
                    ((Function0) this.third).invoke();
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                CoroutineScope launchScope = (CoroutineScope) this.subject;
                CoroutineScope serviceScope = (CoroutineScope) this.first;
                // Both children start UNDISPATCHED, so each runs on the current thread until its
                // first suspension, in launch order.
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ServiceCollector(serviceScope, (ServiceState) this.second, null, 0));
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ServiceRestartLambda(serviceScope, this.third, null, 28));
                return unit;
            }
            case 3: {
                CoroutineScope writeScope = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(result);
                Context fileSaveContext = (Context) this.first;
                Uri uri = (Uri) this.second;
                Function1 composableFunction = (Function1) this.third;
                Object outcome = unit;
                try {
                    // The "wt" mode opens the document for writing with truncation, so leftover
                    // bytes from longer old content do not remain.
                    OutputStream openOutputStream = fileSaveContext.getContentResolver().openOutputStream(uri, "wt");
                    // A null stream becomes an exception, which the outer catch turns into a
                    // Failure result.
                    if (openOutputStream == null) {
                        throw new IllegalStateException("Unable to open document for writing");
                    }
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(openOutputStream, Charsets.UTF_8), 8192);
                    try {
                        // The caller's function writes the whole text. If it throws, the error
                        // propagates to the outer catch, and neither close nor logging runs.
                        composableFunction.invoke(bufferedWriter);
                    } catch (Throwable writeError) {
                        try {
                            throw writeError;
                        } catch (Throwable rethrown) {
                            CloseableKt.closeFinally(bufferedWriter, writeError);
                            throw rethrown;
                        }
                    }
                    // Closing flushes the 8192-character buffer; only a fully written document
                    // reaches the log line.
                    bufferedWriter.close();
                    AppLogger.write(LogLevel.Info, "FilePicker", "Document saved", null);
                } catch (Throwable failure) {
                    outcome = ResultKt.createFailure(failure);
                }
                return ResultBox.box(outcome);
            }
            case 4: {
                MutableState pendingState = (MutableState) this.third;
                MutableState lastValueState = (MutableState) this.second;
                CameraPresenceSource cameraPresenceSource = (CameraPresenceSource) this.first;
                ResultKt.throwOnFailure(result);
                Boolean enabled = (Boolean) ((StateFlow) this.subject).getValue();
                if (enabled.booleanValue()) {
                    // When enabled, no camera present and a false previous value set only the
                    // pending flag; otherwise stateFlag is raised. For example, switching on
                    // without a camera gives pending = true and leaves stateFlag unchanged.
                    if (!cameraPresenceSource.isPresent() && !((Boolean) lastValueState.getValue()).booleanValue()) {
                        pendingState.setValue(Boolean.TRUE);
                    } else {
                        cameraPresenceSource.stateFlag.setValue(Boolean.TRUE);
                    }
                } else {
                    // Disabling clears both the pending flag and stateFlag.
                    pendingState.setValue(Boolean.FALSE);
                    cameraPresenceSource.stateFlag.setValue(Boolean.FALSE);
                }
                // Stores the value just read, so the next run compares against it.
                lastValueState.setValue(enabled);
                return unit;
            }
            default: {
                ProxyNodesSource proxyNodesSource = (ProxyNodesSource) this.second;
                ResultKt.throwOnFailure(result);
                Object stateResult = this.subject;
                // A Failure in subject or first is treated as no data, so a failed load still
                // yields groups.
                ProvidersState providersState = (ProvidersState) (stateResult instanceof Result.Failure ? null : stateResult);
                Map fallback = MapsKt.emptyMap();
                Map knownProviders;
                if (providersState == null || (knownProviders = providersState.providers) == null) {
                    knownProviders = fallback;
                }
                // nodesByName starts as a copy of the known providers map and is then extended
                // with snapshot proxies.
                Map nodesByName = new LinkedHashMap(knownProviders);
                Map providerByNode = new LinkedHashMap();
                Object snapshotResult = this.first;
                ProviderSnapshot providerSnapshot = (ProviderSnapshot) (snapshotResult instanceof Result.Failure ? null : snapshotResult);
                if (providerSnapshot != null) {
                    Map snapshotProviders = providerSnapshot.providers;
                    if (snapshotProviders != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) snapshotProviders.entrySet()) {
                            String providerName = (String) entry.getKey();
                            for (ProxyNode proxyNode : (List<ProxyNode>) ((ProviderInfo) entry.getValue()).proxies) {
                                String nodeName = proxyNode.name;
                                // Only proxies whose names are not known provider keys are added.
                                // putIfAbsent keeps the first occurrence, so a node listed by two
                                // providers maps to the provider iterated first.
                                if (!knownProviders.containsKey(nodeName)) {
                                    nodesByName.putIfAbsent(nodeName, proxyNode);
                                    providerByNode.putIfAbsent(nodeName, providerName);
                                }
                            }
                        }
                    }
                }
                // Finds the first node named exactly "GLOBAL", or null if there is none.
                Iterator it = proxyNodesSource.nodes.iterator();
                Object candidate;
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    if (Intrinsics.areEqual(((ProxyNode) candidate).name, "GLOBAL")) {
                        break;
                    }
                }
                ProxyNode globalNode = (ProxyNode) candidate;
                Map indexByName = fallback;
                if (globalNode != null) {
                    Iterable globalMembers = globalNode.all;
                    if (globalMembers != null) {
                        // Maps each GLOBAL member name to its position; for example, ["A", "B"]
                        // gives {A=0, B=1}. The index < 0 check detects int overflow after the
                        // counter wraps.
                        ArrayList indexedMembers = new ArrayList(CollectionsKt.collectionSizeOrDefault(globalMembers, 10));
                        int index = 0;
                        for (Object member : globalMembers) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            indexedMembers.add(new Pair((String) member, Integer.valueOf(index)));
                            index = nextIndex;
                        }
                        indexByName = MapsKt.toMap(indexedMembers);
                    }
                }
                ArrayList otherNodes = new ArrayList();
                for (Object node : proxyNodesSource.nodes) {
                    if (!Intrinsics.areEqual(((ProxyNode) node).name, "GLOBAL")) {
                        otherNodes.add(node);
                    }
                }
                // Non-GLOBAL nodes are ordered by a comparator built from the position map.
                // Without a GLOBAL node the map is the empty fallback.
                List sortedWith = CollectionsKt.sortedWith(otherNodes, sortByIndex(indexByName));
                if (globalNode != null) {
                    // The mode string "global" puts the GLOBAL node first. Any other value removes
                    // it, which leaves the list as it is, since otherNodes already excludes it.
                    if (((String) this.third).equals("global")) {
                        sortedWith = CollectionsKt.plus(CollectionsKt.listOf(globalNode), sortedWith);
                    } else {
                        sortedWith = CollectionsKt.minus(sortedWith, globalNode);
                    }
                }
                ArrayList groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
                Iterator groupIterator = sortedWith.iterator();
                while (groupIterator.hasNext()) {
                    ProxyNode group = (ProxyNode) groupIterator.next();
                    LinkedHashMap delays = new LinkedHashMap();
                    LinkedHashMap types = new LinkedHashMap();
                    for (String memberName : (List<String>) group.all) {
                        ProxyNode memberNode = (ProxyNode) nodesByName.get(memberName);
                        List history;
                        ProxyHistory latest;
                        Integer delay;
                        // A member's delay comes from the first history entry of its node; a
                        // missing node, history or entry gives null.
                        if (memberNode != null && (history = memberNode.history) != null && (latest = (ProxyHistory) CollectionsKt.firstOrNull(history)) != null) {
                            delay = Integer.valueOf(latest.delay);
                        } else {
                            delay = null;
                        }
                        // A positive own delay is kept, and an own delay of 0 is stored as -1. A
                        // null or negative delay falls back to the node the member currently
                        // selects.
                        if (delay != null && delay.intValue() > 0) {
                            delays.put(memberName, delay);
                        } else if (delay == null || delay.intValue() != 0) {
                            // Fall back to the delay of the node the member currently selects
                            if (memberNode != null) {
                                String selectedName = memberNode.now;
                                // An empty selection skips the fallback. Otherwise the selected
                                // node's positive delay is kept, a zero becomes -1, and anything
                                // else leaves no entry. For example, a member with no history
                                // whose selection has delay 120 gets 120.
                                if (selectedName.length() > 0) {
                                    ProxyNode selectedNode = (ProxyNode) nodesByName.get(selectedName);
                                    List selectedHistory;
                                    ProxyHistory selectedLatest;
                                    Integer selectedDelay;
                                    if (selectedNode != null && (selectedHistory = selectedNode.history) != null && (selectedLatest = (ProxyHistory) CollectionsKt.firstOrNull(selectedHistory)) != null) {
                                        selectedDelay = Integer.valueOf(selectedLatest.delay);
                                    } else {
                                        selectedDelay = null;
                                    }
                                    if (selectedDelay != null && selectedDelay.intValue() > 0) {
                                        delays.put(memberName, selectedDelay);
                                    } else if (selectedDelay != null && selectedDelay.intValue() == 0) {
                                        delays.put(memberName, new Integer(-1));
                                    }
                                }
                            }
                        } else {
                            delays.put(memberName, new Integer(-1));
                        }
                        // Types are recorded only for members found in nodesByName with a
                        // non-empty type.
                        if (memberNode != null) {
                            String memberType = memberNode.type;
                            if (memberType.length() > 0) {
                                types.put(memberName, memberType);
                            }
                        }
                    }
                    String groupName = group.name;
                    String groupType = group.type;
                    String groupNow = group.now;
                    ProxyGroupItem item = new ProxyGroupItem(groupName, groupType, groupNow, ExtensionsKt.toImmutableList(group.all), ExtensionsKt.toImmutableMap(delays), ExtensionsKt.toImmutableMap(types), group.icon, group.fixed);
                    groups.add(item);
                }
                // Returns the wrapped group items, together with a map from each snapshot-only
                // node name to its provider name.
                return new Pair(ExtensionsKt.toImmutableList(groups), providerByNode);
            }
        }
    }

    /**
     * Orders proxy nodes by their position among the GLOBAL group's members; nodes that GLOBAL
     * does not list keep their relative order after the listed ones.
     */
    private static Comparator sortByIndex(Map indexByName) {
        return (a, b) -> {
            Integer left = (Integer) indexByName.get(((ProxyNode) a).name);
            Integer right = (Integer) indexByName.get(((ProxyNode) b).name);
            return Integer.compare(left != null ? left.intValue() : Integer.MAX_VALUE, right != null ? right.intValue() : Integer.MAX_VALUE);
        };
    }
}
