/*
 * One suspend-lambda class carries thirteen separate coroutine bodies, picked by kind, and each
 * body works on the single object held in target. invoke gets a fresh copy from create, which
 * casts target back to the type that kind expects, and then runs invokeSuspend on that copy with
 * Unit. invokeSuspend switches on kind again and does the work straight through, with no
 * suspension points. The bodies range from small state updates (pager index sync, controller
 * start, file delete, clearing a holder) to sampling an IPv4 address and a process's CPU use,
 * opening a text classification session, and starting a camera graph with its surface setup.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * The kind numbering must stay the same across the switches in invoke, create and invokeSuspend,
 * so adding a body means adding a matching case to all three.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * The runtime type of target must match the cast that create applies for the same kind, or
     * create throws ClassCastException.
     */
    public final Object target;

    /**
     * This sets the same state as the other constructor and differs only in argument order; create
     * uses this form for kinds 5 and 11.
     */
    public SuspendTask(Continuation continuation, Object obj, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    public SuspendTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kind 4 expects a List rather than a CoroutineScope as its first argument, so a scope
            // passed here throws ClassCastException.
            case 4: {
                List list = (List) scope;
                ((SuspendTask) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            // Kind 9 expects Unit itself as its first argument.
            case 9: {
                Unit unit = (Unit) scope;
                ((SuspendTask) create(unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any kind above 11 lands here, and create turns it into kind 12.
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((SuspendTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendTask((PagerIndexSync) this.target, continuation, 0);
            case 1:
                return new SuspendTask((StartOnceController) this.target, continuation, 1);
            case 2:
                return new SuspendTask((File) this.target, continuation, 2);
            case 3:
                return new SuspendTask((ActivatableHandle) this.target, continuation, 3);
            case 4:
                return new SuspendTask((ListProcessor) this.target, continuation, 4);
            case 5:
                return new SuspendTask(continuation, (ClientHolder) this.target, 5);
            case 6:
                return new SuspendTask((ProxyViewModel) this.target, continuation, 6);
            case 7:
                return new SuspendTask((SnapshotSync) this.target, continuation, 7);
            case 8:
                return new SuspendTask((TextClassifierHolder) this.target, continuation, 8);
            case 9:
                return new SuspendTask((ValueHolder) this.target, continuation, 9);
            case 10:
                return new SuspendTask((CameraSessionConfig) this.target, continuation, 10);
            case 11:
                return new SuspendTask(continuation, (CameraUseCase) this.target, 11);
            default:
                return new SuspendTask((CallbackTask) this.target, continuation, 12);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                PagerIndexSync proxyStatusSource = (PagerIndexSync) captured;
                MutableIntState settingsStore2 = proxyStatusSource.indexState;
                PagerState position = proxyStatusSource.owner;
                // The pager's current index is copied into the stored index only while not
                // scrolling and only when the two differ, so nothing is written mid-scroll or when
                // they already match.
                if (!((Boolean) proxyStatusSource.scrolling.getValue()).booleanValue() && settingsStore2.getIntValue() != position.getCurrentPage()) {
                    settingsStore2.setIntValue(position.getCurrentPage());
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                StartOnceController controller = (StartOnceController) captured;
                // The started flag makes the start logic run once per controller. refresh(true)
                // happens only if the state is enabled at that moment; if it is disabled, a later
                // call will not retry, because started is already true.
                if (!controller.started) {
                    controller.started = true;
                    if (((ControllerState) controller.state.getValue()).enabled) {
                        controller.refresh(true);
                    }
                }
                return unit;
            }
            case 2:
                ResultKt.throwOnFailure(obj);
                // Returns whether the file was deleted, boxed as a Boolean for the caller.
                return Boolean.valueOf(((File) captured).delete());
            case 3:
                ResultKt.throwOnFailure(obj);
                ((ActivatableHandle) captured).setActive(true);
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                ((ListProcessor) captured).process();
                return unit;
            case 5: {
                ResultKt.throwOnFailure(obj);
                CameraRequestControl cameraRequestControl = ((ClientHolder) captured).control;
                // When no control is held, this body does nothing.
                if (cameraRequestControl != null) {
                    cameraRequestControl.close();
                }
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                ProxyViewModel proxyViewModel = (ProxyViewModel) captured;
                LongPair longPair = proxyViewModel.cpuSampler;
                longPair.getClass();
                IpInfo ipInfo;
                findAddress:
                {
                    Object ipInfoResult;
                    try {
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        // A null enumeration means there is nothing to walk, so the empty IpInfo
                        // is used.
                        if (networkInterfaces == null) {
                            ipInfo = new IpInfo();
                            break findAddress;
                        }
                        ipInfoResult = null;
                        while (networkInterfaces.hasMoreElements()) {
                            NetworkInterface networkInterface = networkInterfaces.nextElement();
                            if (!networkInterface.isLoopback() && networkInterface.isUp()) {
                                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                                inetAddresses.getClass();
                                while (inetAddresses.hasMoreElements()) {
                                    InetAddress nextElement = inetAddresses.nextElement();
                                    if (nextElement instanceof Inet4Address) {
                                        Inet4Address inet4Address = (Inet4Address) nextElement;
                                        if (!inet4Address.isLoopbackAddress()) {
                                            String hostAddress = inet4Address.getHostAddress();
                                            if (hostAddress != null) {
                                                String name = networkInterface.getName();
                                                name.getClass();
                                                IpInfo candidate = new IpInfo(hostAddress, name);
                                                // An address in 198.18.0.0/15 is taken right away; any other one is only kept as a fallback
                                                if (!StringsKt.startsWith(hostAddress, "198.18.", false) && !StringsKt.startsWith(hostAddress, "198.19.", false)) {
                                                    // Only the first ordinary address is kept, so a
                                                    // later one never replaces it.
                                                    if (ipInfoResult == null) {
                                                        ipInfoResult = candidate;
                                                    }
                                                    continue;
                                                }
                                                ipInfo = candidate;
                                                break findAddress;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (ipInfoResult == null) {
                            ipInfoResult = new IpInfo();
                        }
                    } catch (Throwable th) {
                        // Any error becomes a ResultFailure marker, which the next lines swap for
                        // an empty IpInfo, so address lookup never makes this body fail.
                        ipInfoResult = ResultKt.createFailure(th);
                    }
                    IpInfo emptyInfo = new IpInfo();
                    ipInfo = (IpInfo) (ipInfoResult instanceof Result.Failure ? emptyInfo : ipInfoResult);
                }
                // Only a positive lastStage is sampled as a pid. Otherwise cpuPercent stays at -1
                // and the text shows "--%".
                int pid = proxyViewModel.lastStage;
                longPair.getClass();
                float cpuPercent = -1.0f;
                sample:
                if (pid > 0) {
                    Object fileLine;
                    try {
                        // The first line of the process's stat file is read directly; a read
                        // failure leaves line null so the shell path below is tried.
                        File file = new File("/proc/" + pid + "/stat");
                        Charset charset = Charsets.UTF_8;
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 8192)) {
                            fileLine = reader.readLine();
                        }
                    } catch (Throwable th) {
                        fileLine = ResultKt.createFailure(th);
                    }
                    String line = (String) (fileLine instanceof Result.Failure ? null : fileLine);
                    if (line == null) {
                        // The stat file of another process may need root to be read
                        Object shellLine;
                        Process process = null;
                        try {
                            process = Runtime.getRuntime().exec(new String[]{"su", "-c", "cat /proc/" + pid + "/stat"});
                            InputStream inputStream = process.getInputStream();
                            inputStream.getClass();
                            Charset charset = Charsets.UTF_8;
                            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192)) {
                                shellLine = reader.readLine();
                            }
                            // waitFor runs after the line has been read. Any failure in starting,
                            // reading or waiting leaves line null, which keeps cpuPercent at -1.
                            process.waitFor();
                        } catch (Throwable th) {
                            shellLine = ResultKt.createFailure(th);
                        } finally {
                            if (process != null) {
                                process.destroy();
                            }
                        }
                        line = (String) (shellLine instanceof Result.Failure ? null : shellLine);
                    }
                    if (line != null) {
                        Object usage;
                        try {
                            // Fields are taken after the last ')' so that a command name with
                            // spaces or brackets cannot shift them. After that cut, the state
                            // field is index 0, so indices 11 and 12 are the two time counters.
                            List fields = StringsKt.split(StringsKt.trim(StringsKt.substringAfterLast(line, ')', line)).toString(), new String[]{" "}, false, 0);
                            // A line with fewer than 13 fields gives no sample, and cpuPercent
                            // stays at -1.
                            if (fields.size() < 13) {
                                break sample;
                            }
                            // utime + stime in clock ticks
                            long totalTicks = Long.parseLong((String) fields.get(11)) + Long.parseLong((String) fields.get(12));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // longPair.first holds the previous tick total and longPair.second holds
                            // the elapsed-realtime millis at which it was taken. A zero start
                            // means no baseline yet: the first sample only stores the pair and
                            // reports -1, shown as "--%".
                            long previousTicks = longPair.first;
                            if (previousTicks == 0L) {
                                longPair.first = totalTicks;
                                longPair.second = elapsedRealtime;
                                break sample;
                            }
                            // The pair is updated before usage is computed, so each call measures
                            // only the interval since the previous call.
                            long elapsed = elapsedRealtime - longPair.second;
                            longPair.first = totalTicks;
                            longPair.second = elapsedRealtime;
                            // For example, 50 more ticks over 1000 ms gives 50 * 10 / 1000 * 100 =
                            // 50. The result is clamped to 0 to 100, and zero elapsed time gives 0
                            // instead of dividing by zero.
                            usage = elapsed == 0L ? 0.0f : RangesKt.coerceIn((totalTicks - previousTicks) * 10.0f / elapsed * 100.0f, 0.0f, 100.0f);
                        } catch (Throwable th) {
                            usage = ResultKt.createFailure(th);
                        }
                        Float unavailable = -1.0f;
                        // A parse or other error inside the sample maps to -1.
                        cpuPercent = ((Number) (usage instanceof Result.Failure ? unavailable : usage)).floatValue();
                    }
                }
                String address = ipInfo.address;
                String interfaceName = ipInfo.interfaceName;
                // The percentage is cut to a whole number, so 37.8 shows as "37%"; any negative
                // value shows as "--%".
                return new CpuStats(address, interfaceName, cpuPercent >= 0.0f ? ((int) cpuPercent) + "%" : "--%");
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                SnapshotSync stateSync = (SnapshotSync) captured;
                // dirty is cleared before the snapshot is published to output.
                stateSync.dirty = false;
                stateSync.output.setValue(stateSync.snapshot());
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                TextClassifierHolder holder = (TextClassifierHolder) captured;
                Context context = holder.context;
                WidgetType widgetType = holder.widgetType;
                TextClassificationManager textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
                String widget;
                // Ordinal 0 maps to "edittext" and 1 to "textview". Any other ordinal goes to
                // noWhenBranchMatched and returns null, and no session is created.
                int ordinal = widgetType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ThrowHelpers.throwNoWhenBranchMatched();
                        return null;
                    }
                    widget = "textview";
                } else {
                    widget = "edittext";
                }
                TextClassifier createTextClassificationSession = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widget).build());
                // The new session is stored on the holder as well as returned, so the holder keeps
                // the classifier for later use.
                holder.classifier = createTextClassificationSession;
                return createTextClassificationSession;
            }
            case 9:
                ResultKt.throwOnFailure(obj);
                ((ValueHolder) captured).value = null;
                return unit;
            case 10: {
                ResultKt.throwOnFailure(obj);
                CameraSessionConfig sessionConfig = (CameraSessionConfig) captured;
                NodeOptions nodeCreationOptions;
                // A null config, or a config with no options, leaves everything unchanged.
                if (sessionConfig != null && (nodeCreationOptions = sessionConfig.options) != null) {
                    nodeCreationOptions.apply(sessionConfig);
                }
                return unit;
            }
            case 11: {
                ResultKt.throwOnFailure(obj);
                CameraUseCase useCase = (CameraUseCase) captured;
                // A use case closed before this body runs skips the whole graph setup; only a
                // debug log is written.
                if (useCase.closed.get()) {
                    if (Log.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    PipeCameraGraph graph = useCase.graphHolder.getGraph();
                    GraphHolder graphHolder = useCase.graphHolder;
                    // The config and the state tracker are both pointed at the holder's current
                    // graph before it is started.
                    graphHolder.graphConfig.graph = graphHolder.getGraph();
                    GraphStateTracker tracker = graphHolder.stateTracker;
                    PipeCameraGraph newGraph = graphHolder.getGraph();
                    // Under the tracker's lock, a tracker not already CLOSED is driven through
                    // CLOSING and then CLOSED. This makes the old graph's listeners see it close
                    // before the new graph is installed, which then begins in CLOSED.
                    synchronized (tracker.lock) {
                        if (Log.isLoggable("CXCP", 3)) {
                            Log.d("CXCP", "Camera graph updated from " + tracker.graph + " to " + newGraph);
                        }
                        GraphState state = tracker.state;
                        GraphState closedState = GraphState.CLOSED;
                        if (state != closedState) {
                            tracker.update(GraphState.CLOSING, null);
                            tracker.update(closedState, null);
                        }
                        tracker.graph = newGraph;
                        tracker.state = closedState;
                    }
                    // Starting a graph whose closed flag is set is rejected through illegalState,
                    // and this body returns null.
                    if (graph.closed.get()) {
                        Intrinsics.throwIllegalState("Cannot start " + graph + " after calling close()");
                        return null;
                    }
                    Trace.beginSection(graph + "#start");
                    Log.i("CXCP", "Starting " + graph);
                    GraphListenerGroup listenerGroup = graph.listenerGroup;
                    listenerGroup.getClass();
                    Log.d("CXCP", listenerGroup + " onGraphStarting");
                    // The group status becomes STARTING, and every listener entry hears about it
                    // before the controller starts.
                    listenerGroup.status.setValue(GraphStatus.STARTING);
                    Iterator it = ((List) listenerGroup.entries).iterator();
                    while (it.hasNext()) {
                        ListenerEntry entry = (ListenerEntry) it.next();
                        entry.listener.onStateChanged(entry.key(), GraphStatus.STARTING);
                    }
                    GraphController controller = graph.controller;
                    // The controller is started only while its lock is held.
                    synchronized (controller.lock) {
                        controller.start();
                    }
                    Trace.endSection();
                    Map map = (Map) useCase.graphHolder.surfaceConfigs.getValue();
                    SessionConfigHolder configHolder = (SessionConfigHolder) useCase.sessionConfigAdapter.getValue();
                    CameraSessionConfig validConfig;
                    // A session config is used only when its validation passes; otherwise
                    // validConfig stays null and the missing-surface search is skipped.
                    if (((ValidationResult) configHolder.validation.getValue()).isValid()) {
                        validConfig = (CameraSessionConfig) configHolder.validConfig.getValue();
                    } else {
                        validConfig = null;
                    }
                    if (validConfig != null) {
                        List unmodifiableList = Collections.unmodifiableList(validConfig.repeatingConfig.surfaces);
                        unmodifiableList.getClass();
                        Iterable allSurfaces = validConfig.getSurfaces();
                        allSurfaces.getClass();
                        // First surface of the session that the repeating request does not use
                        Iterator it2 = allSurfaces.iterator();
                        Object missing = null;
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (!unmodifiableList.contains((SurfaceHandle) next)) {
                                missing = next;
                                break;
                            }
                        }
                        SurfaceHandle surfaceHandle = (SurfaceHandle) missing;
                        if (surfaceHandle != null) {
                            CollectionsKt.first(useCase.graphHolder.streamsFor(CollectionsKt.listOf(surfaceHandle)));
                        }
                    }
                    if (Log.isLoggable("CXCP", 3)) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }
                    // Validation is read again here, and surface setup goes ahead only when it
                    // passes; otherwise an error is logged and no job is created.
                    if (((ValidationResult) ((SessionConfigHolder) useCase.sessionConfigAdapter.getValue()).validation.getValue()).isValid()) {
                        SurfaceManager surfaceManager = (SurfaceManager) useCase.surfaceManager.getValue();
                        surfaceManager.getClass();
                        SessionConfigHolder sessionConfigHolder = (SessionConfigHolder) useCase.sessionConfigAdapter.getValue();
                        sessionConfigHolder.getClass();
                        map.getClass();
                        Job job;
                        // Under the manager's lock, setup may begin only once, and never after a
                        // stop or close job exists; each of these cases throws
                        // IllegalStateException.
                        synchronized (surfaceManager.lock) {
                            if (surfaceManager.setupJob != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (surfaceManager.stopJob != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (surfaceManager.closeJob != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Object surfaces = sessionConfigHolder.surfaces.getValue();
                            surfaces.getClass();
                            List surfaceList = (List) surfaces;
                            setup:
                            {
                                try {
                                    // Use counts for all surfaces are raised before the async
                                    // setup starts. If a surface is already closed, a close task
                                    // is launched and an already completed false job is used
                                    // instead, and setupJob stays unset.
                                    SurfaceCounter.incrementAll(surfaceList);
                                } catch (SurfaceClosedException e) {
                                    if (Log.isLoggable("CXCP", 5)) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }
                                    BuildersKt.launch(surfaceManager.scopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurfaceCloseTask(sessionConfigHolder, e, null));
                                    job = CompletableDeferredKt.CompletableDeferred(Boolean.FALSE);
                                    break setup;
                                }
                                // The async setup job is recorded in setupJob, which makes any
                                // second setup attempt throw above. Its completion runs
                                // ListCallback with the same surface list.
                                Deferred asyncJob = BuildersKt.async(surfaceManager.scopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurfaceSetupTask(sessionConfigHolder, surfaceManager, surfaceList, map, graph, null));
                                job = asyncJob;
                                job.invokeOnCompletion(new ListCallback(9, surfaceList));
                                surfaceManager.setupJob = asyncJob;
                            }
                        }
                        // The shared completion handler is attached to whichever job was chosen,
                        // including the completed false job from the failure path.
                        job.invokeOnCompletion(CompletionHandlers.SETUP_COMPLETION);
                    } else if (Log.isLoggable("CXCP", 6)) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                return unit;
            }
            default:
                ResultKt.throwOnFailure(obj);
                ((Function0) ((CallbackTask) captured).callback).invoke();
                return unit;
        }
    }
}
