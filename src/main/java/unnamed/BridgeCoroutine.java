/*
 * Runs one of about thirty small suspendable jobs for a proxy client, chosen by an integer label.
 * The jobs cover installed-package UID lookup, profile and rule loading through
 * CalnolioCoreBridge, UI state updates, camera list refresh, camera capture settings, and
 * finding the system HTTP proxy. h is the entry point: it calls s to build a fresh instance
 * carrying the same label, receiver and captured values plus the new completion, and then runs u
 * on that instance. u switches on label, casts receiver and captured to the types that branch
 * expects, and does the work. Every throwable from u is rethrown unchanged through rethrow.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import com.calnolio.android.data.bridge.CalnolioCoreBridge;
import com.calnolio.android.service.CalnolioRootService;
import com.calnolio.android.service.CalnolioTunService;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.collections.ArrayDeque;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ReceiveChannel;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Each instance holds one label plus up to two inputs. The label picks the branch in h, s and u.
 * The inputs must have the types that branch casts them to, or u throws ClassCastException.
 */
public final class BridgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in h, s and u. 0 to 28 map to explicit cases, and any other value falls
     * to the default case, which s rebuilds with label 29.
     */
    public final int label;
    /**
     * Not final, because for labels 9, 10, 11 and 18 s assigns the object passed to it after
     * construction. For other labels it is set only by the constructors.
     */
    public Object receiver;
    /**
     * The second input of the job. Its type depends on label, for example a ChannelGuard for 9 or
     * a u25 session for 24.
     */
    public final Object captured;

    /**
     * The three constructors differ only in argument order. All of them forward completion to the
     * superclass with the constant 2.
     */
    public BridgeCoroutine(Continuation completion, Object receiver, Object captured, int label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Leaves receiver null. s uses this form for labels 9, 10, 11 and 18 and then sets receiver
     * itself.
     */
    public BridgeCoroutine(Object captured, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.captured = captured;
    }

    public BridgeCoroutine(Object receiver, Object captured, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Always builds a new instance through s, passing obj2 as completion and obj as s's second
     * argument, then runs u with tu5.a. Labels 0, 6, 7, 8, 9, 10, 13, 14, 16, 19 and 28 return
     * whatever u produced. The other labels discard it and return tu5.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                // For labels 9 and 18 obj is passed to create without the CoroutineScope cast, because create stores it
                // as the new instance's receiver whatever its type.
                return ((BridgeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 14:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 15:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 17:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((BridgeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 20:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 28:
                return ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((BridgeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies receiver and captured into a new instance with the same label and the given
     * completion. For labels 9, 10, 11 and 18 it ignores the old receiver and uses obj instead.
     * For example, label 10 makes receiver the scope that case 10 of invokeSuspend later casts to CoroutineScope. The
     * default case always writes label 29, so u on the copy also reaches the default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.label) {
            case 0:
                // Labels 24 and 25 use the constructor that takes completion first. The remaining
                // explicit labels use the one that takes it third.
                return new BridgeCoroutine((Set) this.receiver, (PackageUidSource) this.captured, completion, 0);
            case 1:
                return new BridgeCoroutine((ProxyStatusSource) this.receiver, (ProxyViewModel2) this.captured, completion, 1);
            case 2:
                return new BridgeCoroutine((ProxySettingsModel) this.receiver, (String) this.captured, completion, 2);
            case 3:
                return new BridgeCoroutine((ConfigStore) this.receiver, (ProfileRef) this.captured, completion, 3);
            case 4:
                return new BridgeCoroutine((ObserverList) this.receiver, (ProfileRef) this.captured, completion, 4);
            case 5:
                return new BridgeCoroutine((ReleasableHandle) this.receiver, (CompletionCallback) this.captured, completion, 5);
            case 6:
                return new BridgeCoroutine((ProfileValidator) this.receiver, (String) this.captured, completion, 6);
            case 7:
                return new BridgeCoroutine((ChainManager) this.receiver, (String) this.captured, completion, 7);
            case 8:
                return new BridgeCoroutine((ChainManager) this.receiver, (Subscription) this.captured, completion, 8);
            case 9: {
                ChannelGuard channelBuffer = (ChannelGuard) this.captured;
                BridgeCoroutine bridgeCoroutine = new BridgeCoroutine(channelBuffer, completion, 9);
                bridgeCoroutine.receiver = obj;
                return bridgeCoroutine;
            }
            case 10: {
                ClientTaskSet clientTaskSet = (ClientTaskSet) this.captured;
                BridgeCoroutine bridgeCoroutine = new BridgeCoroutine(clientTaskSet, completion, 10);
                bridgeCoroutine.receiver = obj;
                return bridgeCoroutine;
            }
            case 11: {
                WatcherGroup serviceRestarter = (WatcherGroup) this.captured;
                BridgeCoroutine bridgeCoroutine = new BridgeCoroutine(serviceRestarter, completion, 11);
                bridgeCoroutine.receiver = obj;
                return bridgeCoroutine;
            }
            case 12:
                return new BridgeCoroutine((Function0) this.receiver, (MutableState) this.captured, completion, 12);
            case 13:
                return new BridgeCoroutine((PersistedState) this.receiver, (Function1) this.captured, completion, 13);
            case 14:
                return new BridgeCoroutine((Object) this.receiver, (List) this.captured, completion, 14);
            case 15:
                return new BridgeCoroutine((CameraPresenceSource) this.receiver, (MutableState) this.captured, completion, 15);
            case 16:
                return new BridgeCoroutine((OverrideRepository) this.receiver, (String) this.captured, completion, 16);
            case 17:
                return new BridgeCoroutine((ne1) this.receiver, (x40) this.captured, completion, 17);
            case 18: {
                fj queueHolder = (fj) this.captured;
                BridgeCoroutine bridgeCoroutine = new BridgeCoroutine(queueHolder, completion, 18);
                bridgeCoroutine.receiver = obj;
                return bridgeCoroutine;
            }
            case 19:
                return new BridgeCoroutine((RuleManager) this.receiver, (String) this.captured, completion, 19);
            case 20:
                return new BridgeCoroutine((ProxyStatus) this.receiver, (MutableState) this.captured, completion, 20);
            case 21:
                return new BridgeCoroutine((ProxyStatus) this.receiver, (FocusRequester) this.captured, completion, 21);
            case 22:
                return new BridgeCoroutine((MutableState) this.receiver, (ShortProperties) this.captured, completion, 22);
            case 23:
                return new BridgeCoroutine((MutableState) this.receiver, (String) this.captured, completion, 23);
            case 24:
                return new BridgeCoroutine(completion, (Set) this.receiver, (u25) this.captured, 24);
            case 25:
                return new BridgeCoroutine(completion, (u25) this.receiver, (uc4) this.captured, 25);
            case 26:
                return new BridgeCoroutine((CalnolioRootService) this.receiver, (String) this.captured, completion, 26);
            case 27:
                return new BridgeCoroutine((CalnolioTunService) this.receiver, (String) this.captured, completion, 27);
            case 28:
                return new BridgeCoroutine((ProxyResolver) this.receiver, (String) this.captured, completion, 28);
            default:
                return new BridgeCoroutine((ProfileManager) this.receiver, (String) this.captured, completion, 29);
        }
    }

    /**
     * Every branch calls yb2.d0(obj) before its work, and most return tu5.a when they have no
     * other value. The outer catch covers all branches, so casting failures and I/O errors leave u
     * only through rethrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    Set set = (Set) this.receiver;
                    // An empty package set returns an empty set right away without touching
                    // PackageManager.
                    if (set.isEmpty()) {
                        return SetsKt.emptySet();
                    }
                    PackageManager packageManager = ((PackageUidSource) this.captured).context.getPackageManager();
                    // A LinkedHashSet keeps the order the packages were listed in. It holds each
                    // UID once, so two packages that share a UID give a single entry.
                    Collection<Integer> uids = new LinkedHashSet<>();
                    for (String packageName : (Iterable<String>) set) {
                        Integer uid = null;
                        try {
                            uid = packageManager.getApplicationInfo(packageName, 0).uid;
                        } catch (PackageManager.NameNotFoundException e) {
                            // Packages that are not installed are skipped.
                        }
                        // uid stays null only when getApplicationInfo threw NameNotFoundException,
                        // so packages that are not installed add nothing.
                        if (uid != null) {
                            uids.add(uid);
                        }
                    }
                    return uids;
                }
                // Reloads the proxy list only when three things hold: the mode value equals 1, a
                // ProxyViewModel2 was captured, and its current items are empty.
                case 1: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(obj);
                    if (((ProxyStatusSource) this.receiver).mode.getIntValue() == 1) {
                        ProxyViewModel2 proxyViewModel2 = (ProxyViewModel2) this.captured;
                        if (proxyViewModel2 != null
                                && ((List) ((ProxyNodesState) proxyViewModel2.getNodesFlow().getValue()).getNodes()).isEmpty()) {
                            proxyViewModel2.reload();
                        }
                    }
                    return unit;
                }
                // Writes the captured string into the ui state through AppProxyUiState.copy. The
                // other arguments are null or false, and the mask 55 decides which of them copy
                // actually uses.
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    ProxySettingsModel proxySettingsModel = (ProxySettingsModel) this.receiver;
                    String str = (String) this.captured;
                    MutableStateFlow state = proxySettingsModel.state;
                    // Sets the new state as the flow's value.
                    state.setValue(AppProxyUiState.copy$default((AppProxyUiState) state.getValue(), null, null, null, str, false, false, 55));
                    return Unit.INSTANCE;
                }
                case 3:
                    ResultKt.throwOnFailure(obj);
                    ((ConfigStore) this.receiver).onProfileChanged(((ProfileRef) this.captured).profileId);
                    return Unit.INSTANCE;
                // Passes the same profileId to every observer, in the list's iteration order. An
                // exception from one observer stops the loop and skips the remaining observers.
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    Iterator it = ((ObserverList) this.receiver).observers.iterator();
                    while (it.hasNext()) {
                        ((ProfileObserver) it.next()).onProfileChanged(((ProfileRef) this.captured).profileId);
                    }
                    return Unit.INSTANCE;
                }
                // Both inputs may be null. The handle is released before the callback receives
                // null, so the callback sees the handle already released.
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    ReleasableHandle serviceHandle = (ReleasableHandle) this.receiver;
                    if (serviceHandle != null) {
                        serviceHandle.release();
                    }
                    CompletionCallback completionCallback = (CompletionCallback) this.captured;
                    if (completionCallback != null) {
                        completionCallback.onComplete(null);
                    }
                    return Unit.INSTANCE;
                }
                // Returns the validator's result directly. h hands it back to the caller for label
                // 6.
                case 6:
                    ResultKt.throwOnFailure(obj);
                    return ((ProfileValidator) this.receiver).validate((String) this.captured);
                // Loads the chain context for the subscription with the captured id, using a
                // context file written just for this call.
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    ChainManager chainManager = (ChainManager) this.receiver;
                    Subscription subscription = chainManager.getSubscription((String) this.captured);
                    // The written path may be null. loadChainContext then gets a null file for the
                    // context, while the profile file still comes from profileStore.pathOf.
                    String contextPath = ProfileWriter.writeProfile(chainManager.writer, subscription, "chain.context.json", null, null, 4);
                    try {
                        return CalnolioCoreBridge.loadChainContext(new File(chainManager.profileStore.pathOf(subscription.id)),
                                contextPath != null ? new File(contextPath) : null, subscription.ageSecretKey);
                    } finally {
                        // The temporary context file is deleted in finally, so it does not stay on
                        // disk even when loadChainContext throws.
                        if (contextPath != null) {
                            new File(contextPath).delete();
                        }
                    }
                }
                // Writes a temporary validation file, asks the core bridge to validate the profile
                // against it, and returns the boolean.
                case 8: {
                    Subscription subscription = (Subscription) this.captured;
                    ResultKt.throwOnFailure(obj);
                    ChainManager chainManager = (ChainManager) this.receiver;
                    String validatePath = ProfileWriter.writeProfile(chainManager.writer, subscription, "chain.validate.json", null, null, 28);
                    // If the validation file could not be written, the result is false and the
                    // bridge is never called.
                    if (validatePath == null) {
                        return Boolean.FALSE;
                    }
                    boolean valid;
                    try {
                        valid = CalnolioCoreBridge.validateConfig(new File(chainManager.profileStore.pathOf(subscription.id)),
                                new File(validatePath), subscription.ageSecretKey);
                    } catch (CoreBridgeException e) {
                        // A null exception message becomes an empty string before it is joined to
                        // "validate config:", so the new exception text never contains "null".
                        String message = e.getMessage();
                        throw new ConfigValidationException(
                                StringsKt.trim("validate config:".concat(message == null ? "" : message)).toString());
                    } finally {
                        // Deleting in finally covers the success path, the false path from the
                        // bridge and the rethrow path alike.
                        new File(validatePath).delete();
                    }
                    return valid;
                }
                // receiver was set by s from h's first argument.
                case 9: {
                    Object value = this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Yields true when that value is non-null. Otherwise the result is whatever
                    // hasPending reports on the buffer.
                    return value != null || ((ChannelGuard) this.captured).hasPending();
                }
                // Replaces the task held in jobRef. The previous value is taken out and set to
                // null in one atomic step, and is handed to the new ClientTask block together with the
                // ClientTaskSet.
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ClientTaskSet clientTaskSet = (ClientTaskSet) this.captured;
                    AtomicReference jobRef = clientTaskSet.jobRef;
                    Job previous = (Job) jobRef.getAndSet(null);
                    // The scope comes from receiver, and the mode argument is 3, the same as case
                    // 11.
                    Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClientTask(previous, clientTaskSet, null, 29));
                    // The new job is stored only while no other job took the slot in the meantime.
                    boolean stored = true;
                    // compareAndSet fails only when the slot is not null. If it is non-null on
                    // re-read, another caller stored its task first and this one reports false. If
                    // it was cleared again in between, the loop retries.
                    while (!jobRef.compareAndSet(null, job)) {
                        if (jobRef.get() != null) {
                            stored = false;
                            job.cancel(null);
                            break;
                        }
                    }
                    return stored;
                }
                // Launches three RestartWatcher blocks on the same scope. They differ only in their
                // last argument (1, 2 and 3). invokeSuspend returns as soon as launch has been called three
                // times.
                case 11: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    WatcherGroup serviceRestarter = (WatcherGroup) this.captured;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestartWatcher(serviceRestarter, null, 1));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestartWatcher(serviceRestarter, null, 2));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestartWatcher(serviceRestarter, null, 3));
                    return Unit.INSTANCE;
                }
                // apply runs only while the observed value's mayRun is true. Otherwise the
                // branch does nothing.
                case 12:
                    ResultKt.throwOnFailure(obj);
                    if (((ActionGate) ((State) this.captured).getValue()).mayRun) {
                        ((Function0) this.receiver).invoke();
                    }
                    return Unit.INSTANCE;
                // Applies the captured function to the flow's current value and returns the result
                // whether or not it changed.
                case 13: {
                    ResultKt.throwOnFailure(obj);
                    PersistedState stateSync = (PersistedState) this.receiver;
                    MutableStateFlow flow = stateSync.flow;
                    Object current = flow.getValue();
                    Object updated = ((Function1) this.captured).invoke(current);
                    // Only a changed value is serialized into storage under stateSync.key and then
                    // published to the flow. Storage is written first, so a serializer failure
                    // leaves the flow unchanged.
                    if (!Intrinsics.areEqual(updated, current)) {
                        stateSync.storage.put(stateSync.key, Json.Default.encodeToString((SerializationStrategy) stateSync.serializer, updated));
                        flow.setValue(updated);
                    }
                    return updated;
                }
                // Feeds each item's o into a fresh jv4 builder and checks the upper bound of the
                // resulting range.
                case 14: {
                    ResultKt.throwOnFailure(obj);
                    List items = (List) this.captured;
                    jv4 builder = new jv4();
                    for (uv5 item : (Iterable<uv5>) items) {
                        builder.a(item.o);
                    }
                    // The comparison is strict. For example, an upper bound of 30 gives false and
                    // 60 gives true.
                    return ((Number) builder.b().g.a().getUpper()).intValue() > 30;
                }
                // Acts once per true flag: it clears the captured state to false before showing
                // the view, so a later run with the same state does nothing until the flag is set
                // again.
                case 15: {
                    CameraPresenceSource cameraPresenceSource = (CameraPresenceSource) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState = (MutableState) this.captured;
                    // The cast Boolean is unboxed, so a null value in mutableState would throw
                    // NullPointerException here.
                    if ((Boolean) mutableState.getValue() && cameraPresenceSource.isReady()) {
                        mutableState.setValue(Boolean.FALSE);
                        cameraPresenceSource.visible.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                // Reads the override file for the captured id. The result is never null.
                case 16: {
                    ResultKt.throwOnFailure(obj);
                    OverrideRepository overrideRepository = (OverrideRepository) this.receiver;
                    OverrideEntry entry = overrideRepository.getStore().find((String) this.captured);
                    // An unknown id gives an empty string without reading any file.
                    if (entry == null) {
                        return "";
                    }
                    OverrideStore store = overrideRepository.getStore();
                    String content = store.readContent(entry);
                    // A null read result also becomes an empty string, so callers cannot tell a
                    // missing file from an empty one.
                    return content == null ? "" : content;
                }
                // Refreshes the camera list from CameraManager and reports the outcome to both
                // presenceSource.f and the captured completer.
                case 17: {
                    x40 completer = (x40) this.captured;
                    ne1 presenceSource = (ne1) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    try {
                        // d0 on ne1 is cast to CameraManager. A wrong type there becomes a
                        // ClassCastException, which the catch below handles like any other refresh
                        // failure.
                        String[] cameraIdList = ((CameraManager) presenceSource.d0).getCameraIdList();
                        ArrayList arrayList = new ArrayList();
                        int length = cameraIdList.length;
                        int i = 0;
                        while (i < length) {
                            String str2 = cameraIdList[i];
                            u80 cameraId = null;
                            // An id that u80.a rejects with IllegalArgumentException is logged and
                            // skipped. Other exceptions abort the whole refresh.
                            try {
                                cameraId = u80.a(str2, null, null);
                            } catch (IllegalArgumentException e2) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + str2, e2);
                            }
                            // cameraId is null only when the conversion threw, so the list keeps
                            // the remaining ids in the system order.
                            if (cameraId != null) {
                                arrayList.add(cameraId);
                            }
                            i++;
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + arrayList);
                        // On success f receives the list with a null error and completer.a
                        // receives the same list. The catch below mirrors this with a null list,
                        // the exception, and completer.c.
                        presenceSource.f(arrayList, null);
                        completer.a(arrayList);
                    } catch (Exception e3) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e3);
                        presenceSource.f(null, e3);
                        completer.c(e3);
                    }
                    return Unit.INSTANCE;
                }
                // Collects the first element and everything already buffered into queueHolder's
                // queue, then hands the whole queue to queueHolder.U in one call.
                case 18: {
                    ResultKt.throwOnFailure(obj);
                    // The element that arrived through s is queued before any buffered items, so
                    // it stays at the head.
                    Object first = this.receiver;
                    fj queueHolder = (fj) this.captured;
                    ArrayDeque queue = (ArrayDeque) queueHolder.Z;
                    queue.addLast(first);
                    ReceiveChannel channel = (ReceiveChannel) queueHolder.Y;
                    // Drain everything that is already buffered in the channel.
                    for (Object item = ChannelResults.tryReceive(channel); !(item instanceof ChannelResult.Failed); item = ChannelResults.tryReceive(channel)) {
                        // Each item is passed to ChannelResult.getOrThrow before it is queued. The loop stops at the
                        // first result that is a ChannelResult.Failed, and that result is not queued.
                        ChannelResults.getOrThrow(item);
                        queue.addLast(item);
                    }
                    // The queue is logged, and then passed as a whole to the function in U.
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + queue);
                    ((Function1) queueHolder.U).invoke(queue);
                    return Unit.INSTANCE;
                }
                // Same flow as label 7, but writes "rule.context.json" with mode 12 and loads a
                // rule context instead of a chain context.
                case 19: {
                    ResultKt.throwOnFailure(obj);
                    RuleManager ruleManager = (RuleManager) this.receiver;
                    Subscription subscription = ruleManager.getSubscription((String) this.captured);
                    // A null path passes a null context file to loadRuleContext, and the finally
                    // block below then has nothing to delete.
                    String contextPath = ProfileWriter.writeProfile(ruleManager.writer, subscription, "rule.context.json", null, null, 12);
                    try {
                        return CalnolioCoreBridge.loadRuleContext(new File(ruleManager.profileStore.pathOf(subscription.id)),
                                contextPath != null ? new File(contextPath) : null, subscription.ageSecretKey);
                    } finally {
                        if (contextPath != null) {
                            new File(contextPath).delete();
                        }
                    }
                }
                // Replaces the TextFieldValue only when its text differs from the status query.
                // Writing the same text again would reset its selection and composition.
                case 20: {
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState2 = (MutableState) this.captured;
                    String str3 = ((TextFieldValue) mutableState2.getValue()).getText();
                    String str4 = ((ProxyStatus) this.receiver).query;
                    if (!Intrinsics.areEqual(str3, str4)) {
                        mutableState2.setValue(TextValue.create(6, 0L, str4));
                    }
                    return Unit.INSTANCE;
                }
                // Starting is tied to the EXPANDING phase, so other phases leave the animator
                // untouched.
                case 21:
                    ResultKt.throwOnFailure(obj);
                    if (((ProxyStatus) this.receiver).expansionState == ExpansionState.EXPANDING) {
                        FocusRequesters.requestFocus((FocusRequester) this.captured);
                    }
                    return Unit.INSTANCE;
                // Writes only when the expand state actually changes, so an equal target causes no
                // state write.
                case 22: {
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState3 = (MutableState) this.receiver;
                    ShortProperties current = ((ProxyStatus) mutableState3.getValue()).mode;
                    ShortProperties target = (ShortProperties) this.captured;
                    if (current != target) {
                        // Only the target is passed. The placeholder arguments are controlled by
                        // the mask 15 given to ProxyStatus.copy.
                        mutableState3.setValue(ProxyStatus.copy((ProxyStatus) mutableState3.getValue(), null, null, null, 0.0f, target, 15));
                    }
                    return Unit.INSTANCE;
                }
                // Compares with lg2.p and writes the captured text through ProxyStatus.copy with
                // mask 30 only when it differs from the current text.
                case 23: {
                    ResultKt.throwOnFailure(obj);
                    MutableState mutableState4 = (MutableState) this.receiver;
                    if (!Intrinsics.areEqual(((ProxyStatus) mutableState4.getValue()).text, (String) this.captured)) {
                        mutableState4.setValue(ProxyStatus.copy((ProxyStatus) mutableState4.getValue(), (String) this.captured, null, null, 0.0f, null, 30));
                    }
                    return Unit.INSTANCE;
                }
                // Picks a mode for the session from the captured set and updates the session only
                // when that mode changes. An empty set does nothing.
                case 24: {
                    ResultKt.throwOnFailure(obj);
                    if (!((Set) this.receiver).isEmpty()) {
                        Set set = (Set) this.receiver;
                        mv4 selector = new mv4((Collection) set, true);
                        SessionSpec selected;
                        if (((jv4) selector.e.getValue()).c()) {
                            selected = (SessionSpec) selector.f.getValue();
                        } else {
                            selected = null;
                        }
                        // Default mode 1 is used when the selector has nothing selected, or when
                        // the selection's g.c is -1.
                        int mode = 1;
                        if (selected != null) {
                            int value = selected.g.c;
                            // For example, a selection value of 3 gives mode 3, and a value of -1
                            // leaves mode at 1.
                            if (value != -1) {
                                mode = value;
                            }
                        }
                        u25 session;
                        boolean changed;
                        // session.i is compared and changed while holding session.d, so concurrent
                        // updates to it cannot interleave.
                        synchronized (((u25) this.captured).d) {
                            session = (u25) this.captured;
                            if (session.i != mode) {
                                session.i = mode;
                                changed = true;
                            } else {
                                changed = false;
                            }
                        }
                        // f runs after the lock is released and only on a real change. If
                        // session.i already equals the chosen mode, f is skipped.
                        if (changed) {
                            session.f();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Applies the session's current flash, capture and focus settings to the camera
                // control, unless this request has been superseded.
                case 25: {
                    ResultKt.throwOnFailure(obj);
                    u25 session = (u25) this.receiver;
                    long j = ((uc4) this.captured).U;
                    Integer one = 1;
                    cw5 control = session.e;
                    // Without a control object the session gets an error through c, and no
                    // settings are sent.
                    if (control == null) {
                        session.c(new ku("Camera is not active."));
                    } else {
                        boolean current;
                        // A request whose U value no longer equals session.g is dropped silently,
                        // with no error reported.
                        synchronized (session.d) {
                            current = j == session.g;
                        }
                        if (current) {
                            int flashMode;
                            int captureMode;
                            boolean flag;
                            Integer extra;
                            // The four fields are read in one locked block, so they come from the
                            // same update of the session.
                            synchronized (session.d) {
                                flashMode = session.h;
                                captureMode = session.i;
                                flag = session.j;
                                extra = session.k;
                            }
                            // d, the value given for CONTROL_AE_MODE, is computed by session.d
                            // from the flash mode, the flag and the optional extra.
                            int d = session.d(flashMode, flag, extra);
                            // The condition is true for every mode except 3. So capture mode 3
                            // asks for AF mode 3 (continuous video in camera2), and every other
                            // mode asks for 4 (continuous picture).
                            int i4 = (captureMode == 1 || captureMode != 3) ? 4 : 3;
                            Pair aeMode = new Pair(CaptureRequest.CONTROL_AE_MODE, g90.aeMode(session.metadata, d));
                            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AF_MODE;
                            g90 metadata = session.metadata;
                            // Fall back to the first focus mode the camera supports.
                            int afMode = 4;
                            // If the camera does not offer the preferred mode, 4 is tried next,
                            // then 1 (auto), and finally 0 (off).
                            if (g90.afModes(metadata).contains(i4)) {
                                afMode = i4;
                            } else if (!g90.afModes(metadata).contains(4)) {
                                afMode = g90.afModes(metadata).contains(one) ? 1 : 0;
                            }
                            Pair afModePair = new Pair(key, afMode);
                            CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AWB_MODE;
                            g90 metadata2 = session.metadata;
                            // The value is 1 when g90.awbModes lists 1 for this camera, and 0 otherwise.
                            int awbMode = !g90.awbModes(metadata2).contains(one) && !g90.awbModes(metadata2).contains(one) ? 0 : 1;
                            Map parameters = MapsKt.mapOf(new Pair[] {aeMode, afModePair, new Pair(key2, awbMode)});
                            // Failures from control.c are routed to session.c instead of
                            // propagating out of u.
                            try {
                                Deferred result = control.c(parameters, bw5.DEFAULT, aw5.b);
                                List listeners;
                                // The session's f collection is read through wm0.K0 under the lock
                                // and then passed to the ju2 handler that result.N receives.
                                synchronized (session.d) {
                                    listeners = CollectionsKt.toList(session.f);
                                }
                                ((Job) result).invokeOnCompletion(new ju2(29, listeners, session));
                            } catch (Exception e4) {
                                session.c(e4);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Label 26 starts the root service with the captured string and false. Label 27
                // starts the TUN service with the string alone.
                case 26:
                    ResultKt.throwOnFailure(obj);
                    ((CalnolioRootService) this.receiver).handleStart((String) this.captured, false);
                    return Unit.INSTANCE;
                case 27:
                    ResultKt.throwOnFailure(obj);
                    ((CalnolioTunService) this.receiver).handleStart((String) this.captured);
                    return Unit.INSTANCE;
                case 28: {
                    ResultKt.throwOnFailure(obj);
                    String str5 = (String) this.captured;
                    Object parsed;
                    // A malformed URL becomes an nf4 wrapper instead of throwing, and is then
                    // treated the same as having no proxy.
                    try {
                        parsed = new URI(str5);
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    // An nf4 result becomes null, so u skips the proxy lookup and returns null.
                    URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
                    if (uri != null) {
                        ProxySelector selector = ProxySelector.getDefault();
                        SocketAddress address = null;
                        if (selector != null) {
                            List<Proxy> proxies = selector.select(uri);
                            if (proxies != null) {
                                Proxy proxy = (Proxy) CollectionsKt.firstOrNull(proxies);
                                if (proxy != null) {
                                    // Only an HTTP proxy is kept. A DIRECT or SOCKS entry from
                                    // wm0.i0 leads to a null result.
                                    if (proxy.type() != Proxy.Type.HTTP) {
                                        proxy = null;
                                    }
                                    if (proxy != null) {
                                        address = proxy.address();
                                    }
                                }
                            }
                        }
                        // Addresses that are not InetSocketAddress instances also lead to null.
                        // getHostString avoids a reverse DNS lookup.
                        InetSocketAddress inetSocketAddress = address instanceof InetSocketAddress ? (InetSocketAddress) address : null;
                        if (inetSocketAddress != null) {
                            String hostString = inetSocketAddress.getHostString();
                            // IPv6 hosts need brackets inside a URL.
                            return "http://" + (StringsKt.contains(hostString, ':', false) ? CommonUtils.concat3("[", hostString, "]") : hostString) + ":" + inetSocketAddress.getPort();
                        }
                    }
                    // Reached when the URL failed to parse or no usable HTTP proxy address was
                    // found.
                    return null;
                }
                // Stores the active profile's name in prefs and then signals activeProfileChanged.
                // The default case handles label 29 and any other unlisted label.
                default: {
                    ResultKt.throwOnFailure(obj);
                    ProfileManager profileManager = (ProfileManager) this.receiver;
                    Subscription subscription = profileManager.store.getProfile((String) this.captured);
                    String str6 = subscription != null ? subscription.name : null;
                    // An id with no matching subscription, or a null name, stores an empty string
                    // instead of null.
                    String str7 = str6 != null ? str6 : "";
                    profileManager.prefs.putString("active_profile_name", str7);
                    Unit unit = Unit.INSTANCE;
                    // The event is sent only after putString, so anything reacting to it can read
                    // the new name from prefs.
                    ActiveProfileEvents.changes.tryEmit(unit);
                    return unit;
                }
            }
        } catch (Throwable th2) {
            // The caught throwable leaves u as its own type, with no wrapper. A checked exception
            // also passes through unchanged.
            throw rethrow(th2);
        }
    }

    /**
     * The cast to T is erased, so it never converts anything: the original throwable is thrown as
     * is. The RuntimeException return type only lets callers write "throw rethrow(...)"; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
