/*
 * Bundles fifteen two-argument suspend blocks into one class, and $id from 0 to 14 chooses which
 * one runs. Each instance holds up to three captured values in L$2, L$0 and L$1. invoke calls
 * create, which copies those values into a fresh instance bound to the given continuation, and
 * then runs invokeSuspend once with Unit. No branch suspends, so each runs to the end in that one
 * call and returns its value directly. For ids 4, 5, 8, 12, 13 and 14, create stores the invoke
 * receiver in L$2; the other ids keep the L$2 captured at construction.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;
import kotlinx.serialization.json.DecodeSequenceMode;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.BlockingKt;
import java.io.InputStream;
import android.content.Context;
import android.net.LocalSocket;

import com.calnolio.android.R;
import com.calnolio.android.data.bridge.CalnolioCoreBridge;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

public final class BridgeTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invokeSuspend, create and invoke. Any value outside 0 to 13 falls into
     * the default branch, the socket accept loop.
     */
    public final int $id;
    /**
     * Not final because create sets it after construction, to the invoke receiver, for ids 4, 5,
     * 8, 12, 13 and 14.
     */
    public Object L$2;
    public final Object L$0;
    public final Object L$1;

    /**
     * Used by the ids whose third value is captured at construction rather than taken from the
     * invoke receiver.
     */
    public BridgeTaskContinuation(Object receiver, Object first, Object second, Continuation completion, int id) {
        super(2, completion);
        $id = id;
        L$2 = receiver;
        this.L$0 = first;
        this.L$1 = second;
    }

    /**
     * Leaves L$2 null; create fills it with the receiver right after this call.
     */
    public BridgeTaskContinuation(Object first, Object second, Continuation completion, int id) {
        super(2, completion);
        $id = id;
        this.L$0 = first;
        this.L$1 = second;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch ($id) {
            case 0: {
                // Rethrows when $result carries a failure. Every branch does this before its own
                // work.
                ResultKt.throwOnFailure($result);
                SubscriptionViewModel viewModel = (SubscriptionViewModel) L$2;
                String subscriptionId = (String) L$0;
                String key = (String) this.L$1;
                // Passing the current key again does nothing, so repeating the same selection
                // never restarts loading.
                if (!Intrinsics.areEqual(viewModel.currentKey, key)) {
                    Subscription match = null;
                    // Linear search of the stored subscriptions for the first one whose id equals
                    // subscriptionId.
                    Iterator iterator = ((Iterable) viewModel.repository.getItems().getValue()).iterator();
                    while (iterator.hasNext()) {
                        Subscription candidate = (Subscription) iterator.next();
                        if (Intrinsics.areEqual(candidate.id, subscriptionId)) {
                            match = candidate;
                            break;
                        }
                    }
                    // When no subscription matches, currentKey is left unchanged, so a later call
                    // with the same key searches again.
                    if (match != null) {
                        viewModel.currentKey = key;
                        // The previous load job is cancelled before the new one is launched, so
                        // only one load job at a time is kept in loadJob.
                        Job job = viewModel.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The UI state is set from the matched subscription's display name and
                        // source URL before the new load starts.
                        viewModel.uiState.setValue(new SubscriptionUiState(subscriptionId,
                                String.valueOf(match.name), String.valueOf(match.sourceLocation), 156));
                        viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new LaunchedTask(viewModel, subscriptionId, null, 18));
                    }
                }
                return Unit.INSTANCE;
            }
            // Sets all three state values to false.
            case 1:
                ResultKt.throwOnFailure($result);
                ((MutableState) L$2).setValue(Boolean.FALSE);
                ((MutableState) L$0).setValue(Boolean.FALSE);
                ((MutableState) this.L$1).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2: {
                ResultKt.throwOnFailure($result);
                Function2 callback = (Function2) L$2;
                // Returns null without calling anything when no callback is held.
                return callback != null ? callback.invoke((String) L$0, (String) this.L$1) : null;
            }
            case 3: {
                ResultKt.throwOnFailure($result);
                // Builds a sequence of values decoded as JSON from the byte channel, using the
                // serializer found for the given type in the format's serializers module.
                ByteReadChannel $this$byteFlow = (ByteReadChannel) L$2;
                InputStream supplier = BlockingKt.toInputStream($this$byteFlow, null);
                TypeInfo type = TypeDescriptors.resolve((TypeInfo) L$0);
                Json json = (Json) this.L$1;
                KSerializer serializer = (KSerializer) SerializersKt.serializer(json.getSerializersModule(), type.getKotlinType());
                // The values are read from the stream as they are iterated: if the first token
                // opens an array they are read as its elements, otherwise as values separated by
                // whitespace (DecodeSequenceMode.AUTO_DETECT). The sequence can be iterated once,
                // and it advances the one stream over the channel.
                return JvmStreamsKt.decodeToSequence(json, supplier, serializer, DecodeSequenceMode.AUTO_DETECT);
            }
            case 4: {
                CoroutineScope $this$launch = (CoroutineScope) L$2;
                ResultKt.throwOnFailure($result);
                CommandDispatcher dispatcher = (CommandDispatcher) L$0;
                Command command = (Command) this.L$1;
                Object outcome;
                // Any Throwable from the dispatch is stored as a Failure inside the Result instead
                // of propagating, so the caller gets success or failure as a value.
                try {
                    dispatcher.handler.dispatch(command);
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                return ResultBox.box(outcome);
            }
            case 5: {
                ResultKt.throwOnFailure($result);
                CoroutineScope $this$launch = (CoroutineScope) L$2;
                // Both child tasks start UNDISPATCHED, running on the current thread up to their
                // first suspension. The branch returns the second job.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineScope serviceScope = (CoroutineScope) L$0;
                ServiceState status = (ServiceState) this.L$1;
                BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, start, new ServiceCollector(serviceScope, status, null, 1));
                return BuildersKt.launch($this$launch, EmptyCoroutineContext.INSTANCE, start, new ServiceCollector(serviceScope, status, null, 2));
            }
            case 6: {
                SelectableItem item = (SelectableItem) this.L$1;
                List items = (List) L$0;
                ResultKt.throwOnFailure($result);
                // Adds the item only while the flag is true and no listed item has the same id, so
                // a duplicate id is skipped. An empty list skips the scan and adds the item
                // directly.
                if (((Boolean) ((State) L$2).getValue()).booleanValue()) {
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (((SelectableItem) iterator.next()).id == item.id) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    items.add(item);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Subscription subscription = (Subscription) L$0;
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure($result);
                OverrideRepository repository = (OverrideRepository) L$2;
                // Writes a temporary validation file named override.validate.json from the
                // subscription and the pending override. A null path ends the branch without
                // calling the bridge.
                String validateConfigPath = ProfileWriter.writeProfile(repository.getRemoteApi(), subscription,
                        "override.validate.json", (PendingOverride) this.L$1, null, 24);
                if (validateConfigPath == null) {
                    return unit;
                }
                try {
                    // Validates the subscription's config file together with the temporary file
                    // through the core bridge.
                    CalnolioCoreBridge.validateConfig(new File(repository.getLocalList().pathOf(subscription.id)),
                            new File(validateConfigPath), subscription.ageSecretKey);
                } catch (CoreBridgeException e) {
                    // A bridge failure becomes a ConfigValidationException whose text is the
                    // prefix validate config: joined with the message, or the prefix alone when
                    // the message is null, then trimmed.
                    String message = e.getMessage();
                    throw new ConfigValidationException(StringsKt.trim("validate config:".concat(message != null ? message : "")).toString());
                } finally {
                    // The temporary file is deleted whether validation passes or throws.
                    new File(validateConfigPath).delete();
                }
                return unit;
            }
            case 8: {
                UpdateEvent progress = (UpdateEvent) L$2;
                ResultKt.throwOnFailure($result);
                UpdateProgressSink sink = (UpdateProgressSink) L$0;
                // Stage names are matched by hash first and then by equals, so a different name
                // with the same hash still falls through to Other. A null stage throws from
                // hashCode.
                String stage = progress.stage;
                int stageHash = stage.hashCode();
                UpdateProgressState state;
                // stages are matched by name; unknown ones are reported as Other
                if (stageHash != -2115268824) {
                    if (stageHash != -305686404) {
                        if (stageHash == 308097193 && stage.equals("Verifying")) {
                            state = new UpdateProgressState(UpdateStage.Validating, null, null, 0, 0, 30);
                            sink.send(state);
                            return Unit.INSTANCE;
                        }
                    } else if (stage.equals("FetchConfiguration")) {
                        state = new UpdateProgressState(UpdateStage.Downloading, null, null, 0, 0, 30);
                        sink.send(state);
                        return Unit.INSTANCE;
                    }
                } else if (stage.equals("FetchProviders")) {
                    // Prefetching reports the first provider name, or an empty string when the
                    // list has none, together with the event's current and total counts.
                    String provider = (String) CollectionsKt.firstOrNull(progress.providers);
                    state = new UpdateProgressState(UpdateStage.Prefetching, provider == null ? "" : provider, null,
                            progress.current, progress.total, 4);
                    sink.send(state);
                    return Unit.INSTANCE;
                }
                // Reached for any stage not matched above; the raw stage name is kept in the
                // state.
                state = new UpdateProgressState(UpdateStage.Other, null, progress.stage, 0, 0, 26);
                sink.send(state);
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure($result);
                String url = ((ProxyNodesState) L$2).getError();
                // An empty error means there is nothing to report.
                if (url.length() > 0) {
                    ToastHelper.show(((Context) L$0).getString(R.string.proxy_request_failed, new Object[]{url}), true);
                    ProxyViewModel2 pm = (ProxyViewModel2) this.L$1;
                    if (pm != null) {
                        // After the toast, the error in the view model's state is reset to
                        // empty, so the same failure is not shown again. With no view model the
                        // state stays as it is.
                        pm.clearError();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Subscription subscription = (Subscription) L$0;
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure($result);
                RuleManager ruleManager = (RuleManager) L$2;
                // Same flow as the override validation, but the file is rule.validate.json and the
                // given patches fill the other slot.
                String validateConfigPath = ProfileWriter.writeProfile(ruleManager.writer, subscription,
                        "rule.validate.json", null, (ProxyPatches) this.L$1, 12);
                if (validateConfigPath == null) {
                    return unit;
                }
                try {
                    CalnolioCoreBridge.validateConfig(new File(ruleManager.profileStore.pathOf(subscription.id)),
                            new File(validateConfigPath), subscription.ageSecretKey);
                } catch (CoreBridgeException e) {
                    String message = e.getMessage();
                    throw new ConfigValidationException(StringsKt.trim("validate config:".concat(message != null ? message : "")).toString());
                } finally {
                    new File(validateConfigPath).delete();
                }
                return unit;
            }
            case 11: {
                ResultKt.throwOnFailure($result);
                ProxySettingsViewModel viewModel = (ProxySettingsViewModel) L$2;
                String selected = (String) L$0;
                String key = (String) this.L$1;
                // Same guard as the subscription branch: an unchanged key leaves the running load
                // job alone.
                if (!Intrinsics.areEqual(viewModel.selectedProfile, key)) {
                    viewModel.selectedProfile = key;
                    Job job = viewModel.activeSelection;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The draft and the last applied edits are dropped, so nothing from the previous
                    // key survives the switch.
                    viewModel.pendingSnapshot = null;
                    viewModel.lastApplied = null;
                    MutableStateFlow uiState = viewModel.stateFlow;
                    Object current;
                    RuleEditorState currentState;
                    // retry until the state is swapped without a concurrent change
                    do {
                        current = uiState.getValue();
                        currentState = (RuleEditorState) current;
                    } while (!uiState.compareAndSet(current, currentState.withProfile(true, true, selected, null, null)));
                    viewModel.activeSelection = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ScopedTask(viewModel, selected, null, 15));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ResultKt.throwOnFailure($result);
                CoroutineScope $this$launch2 = (CoroutineScope) L$2;
                ServiceHost host = (ServiceHost) L$0;
                ServiceController controller = host.controller;
                CoroutineScope serviceScope = (CoroutineScope) this.L$1;
                // One callback, built from the controller and the host, is shared by the second
                // and third tasks.
                ControllerCallback callback = new ControllerCallback(19, controller, host);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                // All three tasks start UNDISPATCHED in launch order. The branch returns Unit, not
                // the jobs.
                BuildersKt.launch($this$launch2, EmptyCoroutineContext.INSTANCE, start, new ControllerTask(controller, serviceScope, null, 0));
                BuildersKt.launch($this$launch2, EmptyCoroutineContext.INSTANCE, start, new HostTask(host, controller, serviceScope, callback, null));
                BuildersKt.launch($this$launch2, EmptyCoroutineContext.INSTANCE, start, new ControllerTask(controller, serviceScope, callback, null, 27));
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure($result);
                CoroutineScope $this$launch3 = (CoroutineScope) L$2;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                ServiceController controller = (ServiceController) L$0;
                CoroutineScope serviceScope = (CoroutineScope) this.L$1;
                BuildersKt.launch($this$launch3, EmptyCoroutineContext.INSTANCE, start, new ControllerTask(controller, serviceScope, null, 1));
                BuildersKt.launch($this$launch3, EmptyCoroutineContext.INSTANCE, start, new ControllerTask(controller, serviceScope, null, 2));
                // Only the third job is returned; the first two are not kept here.
                return BuildersKt.launch($this$launch3, EmptyCoroutineContext.INSTANCE, start, new ControllerTask(serviceScope, controller, null));
            }
            default: {
                Unit unit = Unit.INSTANCE;
                final CoroutineScope $this$launch4 = (CoroutineScope) L$2;
                ResultKt.throwOnFailure($result);
                // Serves clients one at a time until the scope stops being active or the protector
                // is closed. Both are checked before each accept.
                while (CoroutineScopeKt.isActive($this$launch4) && !((VpnSocketProtector) L$0).closed) {
                    final LocalSocket client;
                    try {
                        client = ((VpnSocketProtector) L$0).serverSocket.accept();
                    } catch (IOException e3) {
                        // An accept failure after close counts as normal shutdown and is not
                        // reported; otherwise the listener gets it. In both cases the loop ends.
                        if (!((VpnSocketProtector) L$0).closed) {
                            ((Function1) L$1).invoke(e3);
                        }
                        return unit;
                    }
                    // a failed request is logged and the loop waits for the next client
                    try {
                        try {
                            ((VpnSocketProtector) L$0).handleProtectRequest(client);
                        } catch (Throwable e2) {
                            // On any failure, closeFinally gets the client and the error, and the
                            // error is rethrown. Only IOException is caught below, so any other
                            // error leaves invokeSuspend and ends the loop.
                            CloseableKt.closeFinally(client, e2);
                            throw e2;
                        }
                        // A successful request closes the client here; an IOException from closing
                        // is handled below.
                        client.close();
                    } catch (IOException e3) {
                        // Failures are logged only while the protector is open, so errors caused
                        // by closing it stay quiet.
                        if (!((VpnSocketProtector) L$0).closed) {
                            AppLogger.write(LogLevel.Warning, "VpnSocketProtection", "VPN socket protection request failed", e3);
                        }
                    }
                }
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Rebuilds an instance with the same id and captured values but bound to completion, so
        // each invoke runs on a new instance.
        switch ($id) {
            case 0:
                return new BridgeTaskContinuation((SubscriptionViewModel) L$2, (String) L$0, (String) this.L$1, completion, 0);
            case 1:
                return new BridgeTaskContinuation((MutableState) L$2, (MutableState) L$0, (MutableState) this.L$1, completion, 1);
            case 2:
                return new BridgeTaskContinuation((Function2) L$2, (String) L$0, (String) this.L$1, completion, 2);
            case 3:
                return new BridgeTaskContinuation((ByteReadChannel) L$2, (TypeInfo) L$0, (Json) this.L$1, completion, 3);
            case 4: {
                BridgeTaskContinuation task = new BridgeTaskContinuation((CommandDispatcher) L$0, (Command) this.L$1, completion, 4);
                task.L$2 = receiver;
                return task;
            }
            case 5: {
                BridgeTaskContinuation task = new BridgeTaskContinuation((CoroutineScope) L$0, (ServiceState) this.L$1, completion, 5);
                task.L$2 = receiver;
                return task;
            }
            case 6:
                return new BridgeTaskContinuation((MutableState) L$2, (List) L$0, (SelectableItem) this.L$1, completion, 6);
            case 7:
                return new BridgeTaskContinuation((OverrideRepository) L$2, (Subscription) L$0, (PendingOverride) this.L$1, completion, 7);
            case 8: {
                // For id 8 the receiver becomes the update event that invokeSuspend reads from
                // L$2.
                BridgeTaskContinuation task = new BridgeTaskContinuation((UpdateProgressSink) L$0, (ProfileUpdater) this.L$1, completion, 8);
                task.L$2 = receiver;
                return task;
            }
            case 9:
                return new BridgeTaskContinuation((ProxyNodesState) L$2, (Context) L$0, (ProxyViewModel2) this.L$1, completion, 9);
            case 10:
                return new BridgeTaskContinuation((RuleManager) L$2, (Subscription) L$0, (ProxyPatches) this.L$1, completion, 10);
            case 11:
                return new BridgeTaskContinuation((ProxySettingsViewModel) L$2, (String) L$0, (String) this.L$1, completion, 11);
            case 12: {
                BridgeTaskContinuation task = new BridgeTaskContinuation((ServiceHost) L$0, (CoroutineScope) this.L$1, completion, 12);
                task.L$2 = receiver;
                return task;
            }
            case 13: {
                BridgeTaskContinuation task = new BridgeTaskContinuation((ServiceController) L$0, (CoroutineScope) this.L$1, completion, 13);
                task.L$2 = receiver;
                return task;
            }
            default: {
                // Any id outside 0 to 13 is rebuilt as id 14, which also lands in the default
                // branch.
                BridgeTaskContinuation task = new BridgeTaskContinuation((VpnSocketProtector) L$0, (Function1) this.L$1, completion, 14);
                task.L$2 = receiver;
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // Ids 2, 3, 4, 5 and 13 return their branch's value; all other ids discard it and return
        // Unit.
        switch ($id) {
            case 0:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                return ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            default:
                ((BridgeTaskContinuation) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
