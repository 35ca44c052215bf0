/*
 * Runs one of many single-argument suspending callbacks, chosen by kind, each applying an incoming
 * value to the object in target. They cover input method calls, notification updates, channel
 * events, drag tracking, UI state updates, quick settings tile state, rebinding the activity's
 * view models to a new connection, and Wi-Fi policy reactions to proxy status. How target and the
 * argument are cast depends on kind, so the two must be paired correctly when the action is built.
 * Most branches finish at once and return Unit. Branches 3 and 7 can return the suspension marker
 * from a call they make, so the caller suspends.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import com.calnolio.android.MainActivity;
import com.calnolio.android.R;
import com.calnolio.android.service.CalnolioTileService;
import com.calnolio.android.service.WifiPolicyMonitorService;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.Triple;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;

public final class StateUpdateAction implements NotificationTask {
    /**
     * Selects the branch in invoke, 0 through 17; any other value runs the Wi-Fi policy branch.
     */
    public final int kind;
    /**
     * The receiver of the action; its real type depends on kind, as each branch casts it.
     */
    public final Object target;

    public StateUpdateAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.NotificationTask
    public final Object invoke(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0: {
                Unit unit2 = (Unit) obj;
                // startStylusHandwriting exists only from API level 34, so older devices do
                // nothing here.
                if (Build.VERSION.SDK_INT >= 34) {
                    ((InputMethodController) obj2).getInputMethodManager().startStylusHandwriting((View) ((InputMethodController) obj2).view);
                }
                return unit;
            }
            case 1: {
                Unit unit2 = (Unit) obj;
                ((InputMethodController) obj2).release();
                return unit;
            }
            case 2: {
                Triple triple = (Triple) obj;
                CoreClient value = (CoreClient) triple.getFirst();
                String packageName = (String) triple.getSecond();
                int id = ((Number) triple.getThird()).intValue();
                NotificationController notificationManager = (NotificationController) obj2;
                // The lock is held across the whole check and replacement, so comparing current
                // and resetting the fields is one step for any code that also locks the
                // controller.
                synchronized (notificationManager) {
                    ActiveNotification current = notificationManager.current;
                    // The notification matches only with the same connection (compared by
                    // identity) and an equal label; a null current never matches.
                    boolean sameKey = current != null
                            ? current.connection == value && Intrinsics.areEqual(current.label, packageName)
                            : false;
                    // Any difference, including only the count changing (e.g. 3 to 4 with the same
                    // connection and label), cancels the posted notification and its update job
                    // and clears every tracked field. An identical triple leaves everything
                    // untouched.
                    if (!sameKey || current == null || current.count != id) {
                        NotificationHandle postResult = notificationManager.handle;
                        postResult.manager.cancel(postResult.notificationId);
                        Job updateJob = notificationManager.updateJob;
                        if (updateJob != null) {
                            updateJob.cancel(null);
                        }
                        notificationManager.updateJob = null;
                        notificationManager.current = null;
                        notificationManager.lastText = null;
                        notificationManager.shown = false;
                        // A new notification is posted only for a non-null connection and label
                        // and a positive count; otherwise the state stays cleared.
                        if (value != null && packageName != null && id > 0) {
                            ActiveNotification activeNotification = new ActiveNotification(value, packageName, id);
                            notificationManager.current = activeNotification;
                            notificationManager.show(activeNotification);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                ChannelEvent invalidation = (ChannelEvent) obj;
                ChannelHandler handler = (ChannelHandler) obj2;
                NotificationTask state = handler.state;
                // Opened and updated events both go to the state box; a closed event calls
                // onClosed instead; any other event is ignored.
                if (invalidation instanceof ChannelOpened) {
                    state.invoke(invalidation, continuation);
                    return unit;
                }
                if (invalidation instanceof ChannelUpdated) {
                    state.invoke(invalidation, continuation);
                    return unit;
                }
                if (invalidation instanceof ChannelClosed) {
                    Object closeResult = handler.onClosed.invoke(unit, continuation);
                    // COROUTINE_SUSPENDED is passed through so the caller waits for onClosed;
                    // otherwise the result is Unit.
                    return closeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? closeResult : unit;
                }
                return unit;
            }
            case 4: {
                Interaction interaction = (Interaction) obj;
                // A one-element array used as a mutable flag that the creator of this action can
                // read back.
                boolean[] zArr = (boolean[]) obj2;
                // A started drag sets the flag, a stopped or cancelled one clears it.
                zArr[0] = (interaction instanceof DragInteraction.Start)
                        || (!(interaction instanceof DragInteraction.Stop)
                        && !(interaction instanceof DragInteraction.Cancel)
                        && zArr[0]);
                return unit;
            }
            case 5: {
                boolean focused = ((Boolean) obj).booleanValue();
                MutableStateFlow focusState = ((ConnectionViewModel) obj2).uiState;
                // The stored state is replaced by a copy carrying the new boolean. It uses a
                // single updateState call, not the retry loop of branches 10 and 13.
                focusState.setValue(ConnectionUiState.copy((ConnectionUiState) focusState.getValue(), null, 0L, 0L, focused, 47));
                return unit;
            }
            case 6: {
                CursorAnchorInfo cursorAnchorInfo = (CursorAnchorInfo) obj;
                InputMethodController controller = ((CursorAnchorInfoController) obj2).inputController;
                // Forwards the cursor anchor info to the input method manager for the controller's
                // view.
                controller.getInputMethodManager().updateCursorAnchorInfo(controller.view, cursorAnchorInfo);
                return unit;
            }
            case 7: {
                SettleEvent event = (SettleEvent) obj;
                if (event instanceof SettledEvent) {
                    SettledEvent settled = (SettledEvent) event;
                    // Only settled events with index -1 animate, toward the target's value; all
                    // others return Unit at once.
                    if (settled.index == -1) {
                        Animatable animatable = (Animatable) obj2;
                        float targetValue = settled.target.value;
                        // animateTo may suspend; the marker is returned so the caller waits for
                        // the animation to finish.
                        Object result = animatable.animateTo(Float.valueOf(targetValue), AnimationSpecKt.spring(1.0F, 1500.0F, null), animatable.getVelocity(), null, continuation);
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                    }
                }
                return unit;
            }
            case 8: {
                CoreClient connection = (CoreClient) obj;
                // Rebinds four view models of the activity to the new connection, in the order
                // proxy, provider, connection, DNS query. Each one changes only when its stored
                // connection differs, so sending the same connection again does nothing.
                MainActivity mainActivity = (MainActivity) obj2;

                ProxyViewModel2 proxyViewModel = mainActivity.settingsStore;
                // An unset proxyViewModel is reported through throwUninitialized before anything
                // is changed; the same check guards each later view model.
                if (proxyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsStore");
                    throw null;
                }
                GroupSelection activeSession = proxyViewModel.selectedGroup;
                // The session's connection is compared by identity. No session counts as a null
                // connection, so null followed by null changes nothing.
                if ((activeSession != null ? (CoreClient) activeSession.getApi().getClient() : null) != connection) {
                    if (activeSession != null) {
                        // The old session's scope is cancelled before the session is replaced,
                        // stopping work started for the previous connection.
                        CoroutineScopeKt.cancel((CoroutineScope) activeSession.getScope(), null);
                    }
                    // A new session's scope comes from the view model scope's context plus a
                    // child Job of that context's job; a null connection leaves no session.
                    GroupSelection newSession = connection != null ? new GroupSelection((String) proxyViewModel.getStore().invoke(), new SessionHandle(connection), CoroutineScopeKt.CoroutineScope(ViewModelKt.getViewModelScope(proxyViewModel).getCoroutineContext().plus(JobKt.Job((Job) ViewModelKt.getViewModelScope(proxyViewModel).getCoroutineContext().get(Job.Key))))) : null;
                    proxyViewModel.selectedGroup = newSession;
                    // The pending result and items are reset so nothing from the previous
                    // connection stays visible.
                    proxyViewModel.loadJob = null;
                    proxyViewModel.groupMap = MapsKt.emptyMap();
                    MutableStateFlow proxyState = proxyViewModel.nodesState;
                    ProxyNodesState newState2 = new ProxyNodesState();
                    proxyState.getClass();
                    proxyState.setValue(newState2);
                    // Work starts only for a non-null connection: first a coroutine in the
                    // session's scope, then a refresh.
                    if (newSession != null) {
                        BuildersKt.launch((CoroutineScope) newSession.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LoadProxiesCoroutine(newSession, proxyViewModel).invoke(scope, cont));
                        proxyViewModel.reload();
                    }
                }

                ProvidersViewModel providerViewModel = mainActivity.providerViewModel;
                if (providerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("providerViewModel");
                    throw null;
                }
                // Both update jobs are cancelled before the connection is swapped.
                if (providerViewModel.connection != connection) {
                    Job countUpdateJob = providerViewModel.countUpdateJob;
                    if (countUpdateJob != null) {
                        countUpdateJob.cancel(null);
                    }
                    Job intervalUpdateJob = providerViewModel.intervalUpdateJob;
                    if (intervalUpdateJob != null) {
                        intervalUpdateJob.cancel(null);
                    }
                    providerViewModel.connection = connection;
                    MutableStateFlow subscriptionAndUsageState = providerViewModel.uiState;
                    // With a connection the provider state is reset and then refreshed; without
                    // one it is only reset, using a different constructor value.
                    if (connection != null) {
                        ProviderUiState newState3 = new ProviderUiState(5);
                        subscriptionAndUsageState.getClass();
                        subscriptionAndUsageState.setValue(newState3);
                        providerViewModel.refresh();
                    } else {
                        ProviderUiState newState3 = new ProviderUiState(15);
                        subscriptionAndUsageState.getClass();
                        subscriptionAndUsageState.setValue(newState3);
                    }
                }

                ConnectionViewModel connectionViewModel = mainActivity.connectionViewModel;
                if (connectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
                // Old interval and event jobs are cancelled. eventJob is always cleared;
                // intervalJob is cleared only when there is no connection, since otherwise it is
                // replaced straight away.
                if (connectionViewModel.connection != connection) {
                    connectionViewModel.connection = connection;
                    Job intervalJob = connectionViewModel.intervalJob;
                    if (intervalJob != null) {
                        intervalJob.cancel(null);
                    }
                    Job eventJob = connectionViewModel.eventJob;
                    if (eventJob != null) {
                        eventJob.cancel(null);
                    }
                    connectionViewModel.eventJob = null;

                    if (connection == null) {
                        connectionViewModel.intervalJob = null;
                        // The reset state keeps the user's current searchQuery.
                        connectionViewModel.uiState.setValue(new ConnectionUiState(((ConnectionUiState) connectionViewModel.uiState.getValue()).searchQuery, 0x37));
                    } else {
                        connectionViewModel.intervalJob = BuildersKt.launch(ViewModelKt.getViewModelScope(connectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionAction(connection, connectionViewModel, null, 0));
                        // The event stream restarts only if listening was already on.
                        if (connectionViewModel.listening) {
                            connectionViewModel.startEventStream();
                        }
                    }
                }

                DnsQueryViewModel dnsQueryViewModel = mainActivity.dnsQueryViewModel;
                if (dnsQueryViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dnsQueryViewModel");
                    throw null;
                }
                // The running query is cancelled and forgotten, then the state is replaced with a
                // copy of itself built by DnsQueryUiState.copy.
                if (dnsQueryViewModel.connection != connection) {
                    Job queryJob = dnsQueryViewModel.queryJob;
                    if (queryJob != null) {
                        queryJob.cancel(null);
                    }
                    dnsQueryViewModel.queryJob = null;
                    dnsQueryViewModel.connection = connection;
                    MutableStateFlow dnsQueryState = dnsQueryViewModel.uiState;
                    dnsQueryState.setValue(DnsQueryUiState.copy((DnsQueryUiState) dnsQueryState.getValue(), null, null, null, null, false, null, 47));
                }
                return unit;
            }
            case 9: {
                ActionFeedback actionFeedback = (ActionFeedback) obj;
                // Formats the message resource with current and total as its arguments; for
                // example, a pattern "%1$d of %2$d" with 3 and 5 gives "3 of 5".
                String message = ((Context) obj2).getString(actionFeedback.messageRes, actionFeedback.current, actionFeedback.total);
                message.getClass();
                ToastHelper.show(message, false);
                return unit;
            }
            case 10: {
                SnackbarMessage snackbarState = (SnackbarMessage) obj;
                MutableStateFlow settingSnackbarState = ((SettingsViewModel) obj2).uiState;
                Object value;
                // Compare-and-set retry loop: if another writer changes the state between getValue
                // and compareAndSet, the copy is rebuilt from the newer value, so that writer's
                // change is kept.
                do {
                    value = settingSnackbarState.getValue();
                } while (!settingSnackbarState.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, snackbarState, false, 2)));
                return unit;
            }
            case 11: {
                List dnsServers = (List) obj;
                ((ListRefresher) obj2).refresh();
                return unit;
            }
            case 12: {
                CoreClient connection2 = (CoreClient) obj;
                ProxyViewModel2 proxyViewModel2 = (ProxyViewModel2) obj2;
                GroupSelection activeState = proxyViewModel2.selectedGroup;
                // Refreshes only if the emitted connection is the one the current session uses, by
                // identity; with no session, only a null connection matches.
                if ((activeState == null ? null : (CoreClient) activeState.getApi().getClient()) == connection2) {
                    proxyViewModel2.reload();
                }
                return unit;
            }
            case 13: {
                List domains = (List) obj;
                MutableStateFlow domainValidationState = ((DomainListViewModel) obj2).uiState;
                Object value;
                do {
                    value = domainValidationState.getValue();
                } while (!domainValidationState.compareAndSet(value, DomainListUiState.copy((DomainListUiState) value, false, null, null, null, null, CollectionsKt.toList(domains), false, false, 1791)));
                return unit;
            }
            case 14: {
                ProxyServiceState status = (ProxyServiceState) obj;
                CalnolioTileService service = (CalnolioTileService) obj2;
                Tile tile = service.getQsTile();
                if (tile != null) {
                    // Ordinals 1 and 2 make the tile active (platform value 2); every other
                    // ordinal makes it inactive (value 1).
                    switch (status.status.ordinal()) {
                        case 1:
                        case 2:
                            tile.setState(2);
                            break;
                        default:
                            tile.setState(1);
                            break;
                    }
                    // The subtitle follows the same ordinal: 1 is connecting, 2 connected, 4
                    // error, and 3 or any other value, including 0, is disconnected.
                    switch (status.status.ordinal()) {
                        case 1:
                            tile.setSubtitle(service.getString(R.string.tile_connecting));
                            break;
                        case 2:
                            tile.setSubtitle(service.getString(R.string.tile_connected));
                            break;
                        case 3:
                        default:
                            tile.setSubtitle(service.getString(R.string.tile_disconnected));
                            break;
                        case 4:
                            tile.setSubtitle(service.getString(R.string.tile_error));
                            break;
                    }
                    // Pushes the new state and subtitle to the system; a null tile skips both
                    // updates.
                    tile.updateTile();
                }
                return unit;
            }
            case 15: {
                Pair setStateFlow = (Pair) obj;
                SnackbarMessage message = (SnackbarMessage) setStateFlow.getFirst();
                String text = (String) setStateFlow.getSecond();
                MutableStateFlow editorState = ((EditorViewModel) obj2).uiState;
                editorState.setValue(EditorUiState.copy((EditorUiState) editorState.getValue(), message, text, false, null, null, null, 60));
                return unit;
            }
            case 16: {
                String text = (String) obj;
                ((SearchFieldState) obj2).expanded.setValue(Boolean.FALSE);
                return unit;
            }
            case 17: {
                RegistryEvent resultAfterAwait = (RegistryEvent) obj;
                HotStateRegistry hotStateRegistry = (HotStateRegistry) obj2;
                // Under the registry lock, a value event is wrapped in MergedState, stored, and
                // dispatched as a new event; other events are dispatched unchanged.
                synchronized (hotStateRegistry.lock) {
                    if (resultAfterAwait instanceof ValueEvent) {
                        StateSnapshot snapshot = (StateSnapshot) ((ValueEvent) resultAfterAwait).value;
                        MergedState mergedState = new MergedState(snapshot);
                        hotStateRegistry.merged = mergedState;
                        ValueEvent mergedNavEvent = new ValueEvent(mergedState);
                        hotStateRegistry.dispatch(mergedNavEvent);
                    } else {
                        hotStateRegistry.dispatch(resultAfterAwait);
                    }
                }
                return unit;
            }
            default: {
                ProxyServiceState proxyState = (ProxyServiceState) obj;
                WifiPolicyMonitorService wifiPolicyMonitorService = (WifiPolicyMonitorService) obj2;
                // Ordinal 2 runs any pending restart. Ordinals 1 and 3 are ignored. Ordinals 0 and
                // 4 drop any pending restart and evaluate again at once.
                switch (proxyState.status.ordinal()) {
                    case 2: {
                        boolean restarted = false;
                        String pendingRestartMode = wifiPolicyMonitorService.pendingRestartMode;
                        if (pendingRestartMode != null) {
                            Integer restartMessageRes = wifiPolicyMonitorService.pendingRestartMessage;
                            // The pending request is cleared before the restart, so it runs at
                            // most once even if the restart fails.
                            wifiPolicyMonitorService.pendingRestartMode = null;
                            wifiPolicyMonitorService.pendingRestartMessage = null;
                            // Restarts only if the stored runtime mode still equals the pending
                            // mode; a missing preference reads as the given default.
                            if (wifiPolicyMonitorService.getPreferences().getString("wifi_policy_runtime_mode", "").equals(pendingRestartMode)) {
                                restarted = wifiPolicyMonitorService.restartService(pendingRestartMode);
                                if (restarted && restartMessageRes != null) {
                                    wifiPolicyMonitorService.showNotification(restartMessageRes);
                                }
                            }
                        }
                        // If no restart succeeded, the policy is evaluated again immediately, with
                        // zero delay.
                        if (!restarted) {
                            wifiPolicyMonitorService.scheduleEvaluation(0L);
                        }
                        return unit;
                    }
                    case 1:
                    case 3:
                        return unit;
                    case 0:
                    case 4: {
                        wifiPolicyMonitorService.pendingRestartMode = null;
                        wifiPolicyMonitorService.pendingRestartMessage = null;
                        wifiPolicyMonitorService.scheduleEvaluation(0L);
                        return unit;
                    }
                    default:
                        // Any other ordinal is treated as impossible.
                        ThrowHelpers.throwNoWhenBranchMatched();
                        return null;
                }
            }
        }
    }
}
