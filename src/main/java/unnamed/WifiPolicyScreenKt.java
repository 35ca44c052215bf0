/*
 * Builds the Wi-Fi policy settings screen and the helpers its callbacks use. WifiPolicyContent
 * seeds remembered UI state from PreferenceStore strings, builds a keyed item list (input row, one
 * row per saved SSID, current network, permission) and hands it, with the other states, to a
 * scaffold. SsidInputRow and SectionHeader are the smaller composables it draws with. The
 * write-back helpers keep PreferenceStore and the MutableValue states in step. When AppEnvironment
 * supplies a Context, they also drive WifiPolicyMonitorService with START, STOP or EVALUATE
 * intents and switch WifiPolicyBootReceiver on or off. A null AppEnvironment leaves the service and
 * receiver untouched.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.calnolio.android.R;
import com.calnolio.android.service.WifiPolicyBootReceiver;
import com.calnolio.android.service.WifiPolicyMonitorService;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.TopAppBarScrollBehavior;
public abstract class WifiPolicyScreenKt {
    /**
     * Cached result of createArrowRightIcon; null until the first call builds it, after which that
     * same instance is returned.
     */
    public static ImageVector arrowRightIcon;

    /**
     * Draws one padded full-width row, spaced 8 apart and centred vertically: a leading icon
     * button, a weighted text field bound to str and onSsidInputChange, then a trailing icon
     * button.
     */
    public static final void SsidInputRow(final String str, final Function1 onSsidInputChange, final Function0 onLeadingAction, final Function0 onTrailingAction, Composer composer, final int i) {
        composer.startRestartGroup(-726293852);
        // Each checked argument adds a flag pair on top of the caller's i: 4 or 2 for str, 256 or
        // 128 for onLeadingAction, 2048 or 1024 for onTrailingAction. shouldExecute runs the body
        // unless the bits under mask 1171 equal 1170, the pattern of the unchanged flags.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onLeadingAction) ? 256 : 128) | (composer.changedInstance(onTrailingAction) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Modifier modifier = ComposeUtils.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 10.0f);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(8.0f), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // A fresh node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the updateNode calls below refresh its measure policy,
            // locals, key hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            Updater.syncKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            CompositionLocal colorsKey = LocalColors.current;
            // (i2 >> 6) & 14 moves onLeadingAction's flag pair (256/128) down into the
            // first-parameter slot (4/2) that iconButton reads. The trailing button does the same
            // with >> 9 for 2048/1024.
            IconButtons.iconButton(onLeadingAction, null, false, false, ((AppColors) composer.consume(colorsKey)).primary(), 0.0f, 40.0f, 40.0f, AppIcons.startIcon, composer, ((i2 >> 6) & 14) | 0x6d80000, 46);
            // A weight of 1 gives the text field the width left over after the two fixed 40-wide
            // buttons and the spacing.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            Modifier fieldModifier = SizeModifiers.height(weightModifier, 40.0f);
            TextFields.textField(str, onSsidInputChange, fieldModifier, ComposeUtils.padding(16.0f, 8.0f, 16.0f, 8.0f, 0), null, 0.0f, ComposeSupport.stringResource(R.string.wifi_policy_ssid_add_placeholder, composer), true, false, null, null, null, false, 0, 0, null, null, null, composer, (i2 & 14) | 0xc00c30, 0, 4194096);
            IconButtons.iconButton(onTrailingAction, null, false, false, ((AppColors) composer.consume(colorsKey)).primary(), 0.0f, 40.0f, 40.0f, AppIcons.endIcon, composer, ((i2 >> 9) & 14) | 0x6d80000, 46);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the group can restart, the invoker keeps the same arguments, so a later
        // recomposition reruns SsidInputRow with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInvoker(str, onSsidInputChange, onLeadingAction, onTrailingAction, i));
        }
    }

    /**
     * Shows str as the top bar's text and passes onAction inside a composable lambda slot; only
     * str and onAction feed the skip check.
     */
    public static final void SectionHeader(final String str, final Function0 onAction, Composer composer, final int i) {
        composer.startRestartGroup(-1162375426);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // (i2 << 3) & 112 shifts str's flag pair (4/2) up to 32/16, the slot of topBar's
            // second parameter, where str is passed.
            TopBars.topBar(null, str, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1972163092, true, new SlotContent(18, onAction), composer, 54), null, null, null, null, false, false, null, composer, ((i2 << 3) & 112) | 0x180000, 0, 32701);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock(str, onAction, i, 2));
        }
    }

    public static final void WifiPolicyContent(final PreferenceStore preferenceStore, final AppEnvironment dialogState, final Function1 permissionRequester, final Function0 onNavigateBack, Composer composer, final int i) {
        composer.startRestartGroup(472269762);
        int i2 = i | (composer.changed(preferenceStore) ? 4 : 2) | (composer.changedInstance(dialogState) ? 32 : 16) | (composer.changedInstance(permissionRequester) ? 256 : 128) | (composer.changedInstance(onNavigateBack) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // Each remembered value is read from PreferenceStore only on first composition. Later
            // recompositions reuse the MutableValue even if the stored string changes, so writes
            // must go through the helpers below to keep both sides in step.
            TopAppBarScrollBehavior scrollBehavior = ComposeState.rememberScrollBehavior(null, composer, 15);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Only the exact string "true" enables the policy; a missing key falls back to
                // "false".
                remembered = SnapshotStateKt.mutableStateOf(preferenceStore.getString("wifi_policy_enabled", "false").equals("true"), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState enabledState = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                String actionKey = preferenceStore.getString("wifi_policy_action", "");
                remembered2 = SnapshotStateKt.mutableStateOf(WifiPolicyAction.fromValue(actionKey), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered2);
            }
            State actionState = (State) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                // The default is reversed here: the switch is on unless the stored value is
                // exactly "false", so a missing key or any other string counts as on.
                remembered3 = SnapshotStateKt.mutableStateOf(!preferenceStore.getString("wifi_policy_notify_switch", "true").equals("false"), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered3);
            }
            State notifySwitchState = (State) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = SnapshotStateKt.mutableStateOf(preferenceStore.getString("wifi_policy_hide_monitor_notification", "false").equals("true"), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered4);
            }
            State hideMonitorNotificationState = (State) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                // Duplicates are dropped and the list is sorted, the same way saveSsidList writes
                // it, so the item keys built from it stay unique.
                remembered5 = SnapshotStateKt.mutableStateOf(CollectionsKt.sorted(CollectionsKt.distinct((Iterable) preferenceStore.getStringSet("wifi_policy_ssids"))), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered5);
            }
            MutableState ssidsState = (MutableState) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                // Without a AppEnvironment there is no Context to check, so permission counts as not
                // granted and the current SSID below starts as null.
                remembered6 = SnapshotStateKt.mutableStateOf(dialogState != null && WifiPermissions.isGranted(dialogState.context), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered6);
            }
            MutableState permissionGrantedState = (MutableState) remembered6;
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = SnapshotStateKt.mutableStateOf(dialogState != null ? WifiPermissions.currentSsid(dialogState.context) : null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered7);
            }
            MutableState currentSsidState = (MutableState) remembered7;
            Object remembered8 = composer.rememberedValue();
            if (remembered8 == empty) {
                // The text being typed is not persisted and starts empty on every first
                // composition.
                remembered8 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered8);
            }
            State ssidInputState = (State) remembered8;
            final String permissionRequired = ComposeSupport.stringResource(R.string.wifi_policy_permission_required, composer);
            final String ssidEmpty = ComposeSupport.stringResource(R.string.wifi_policy_ssid_empty, composer);
            final String ssidDuplicate = ComposeSupport.stringResource(R.string.wifi_policy_ssid_duplicate, composer);
            final String ssidScanEmpty = ComposeSupport.stringResource(R.string.wifi_policy_ssid_scan_empty, composer);
            List actionLabels = CollectionsKt.listOf(new String[]{ComposeSupport.stringResource(R.string.wifi_policy_action_stop, composer), ComposeSupport.stringResource(R.string.wifi_policy_action_direct, composer)});
            // The action ordinal picks the summary: 0 gives the stop summary and 1 the direct
            // summary, the same order as actionLabels.
            int ordinal = ((WifiPolicyAction) actionState.getValue()).ordinal();
            int groupKey;
            int summaryRes;
            if (ordinal != 0) {
                // Any other ordinal closes its replace group and hands off to noWhenBranchMatched
                // before returning.
                if (ordinal != 1) {
                    composer.startReplaceGroup(-1415147110);
                    composer.endReplaceGroup();
                    ThrowHelpers.throwNoWhenBranchMatched();
                    return;
                }
                groupKey = -1415142404;
                summaryRes = R.string.wifi_policy_action_direct_summary;
            } else {
                groupKey = -1415145478;
                summaryRes = R.string.wifi_policy_action_stop_summary;
            }
            final String actionSummary = ResourceGroups.getStringResource(composer, groupKey, summaryRes, composer, false);
            // The SSID input row comes first. Its lambda receives every state it may change: input
            // text, permission, current SSID, saved list and enabled flag.
            List items = CollectionsKt.listOf(new TabItem("ssidInput", ComposableLambdaKt.rememberComposableLambda(-194855429, true, new SsidInputItem(dialogState, permissionRequester, permissionRequired, ssidScanEmpty, ssidEmpty, ssidDuplicate, preferenceStore, ssidInputState, permissionGrantedState, currentSsidState, ssidsState, enabledState), composer, 54)));
            composer.startReplaceGroup(-1415130624);
            Iterable<String> ssids = (List) ssidsState.getValue();
            ArrayList ssidItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(ssids, 10));
            // Each saved SSID becomes a row keyed "ssid:" plus its name, so "HomeNet" gives
            // "ssid:HomeNet". The list is distinct, so these keys do not collide with each other.
            for (final String ssid : ssids) {
                ssidItems.add(new TabItem(CommonUtils.concat2("ssid:", ssid), ComposableLambdaKt.rememberComposableLambda(-40605096, true, new SsidEntryLambda(ssid, preferenceStore, dialogState, ssidsState, enabledState, 9), composer, 54)));
            }
            composer.endReplaceGroup();
            ArrayList withSsids = (ArrayList) CollectionsKt.plus(items, ssidItems);
            // Final order: input row, SSID rows in sorted order, then the current-network row and
            // the permission row last.
            final ArrayList allItems = (ArrayList) CollectionsKt.plus(withSsids, CollectionsKt.listOf(new TabItem[]{
                    new TabItem("current", ComposableLambdaKt.rememberComposableLambda(168179732, true, new CurrentNetworkLambda(dialogState, currentSsidState, permissionGrantedState, 22), composer, 54)),
                    new TabItem("permission", ComposableLambdaKt.rememberComposableLambda(-1980221099, true, new PermissionItemLambda(dialogState, permissionRequester, permissionRequired, preferenceStore, permissionGrantedState, currentSsidState, enabledState, 1), composer, 54))}));
            final ShadowLayerRenderer backdrop = ShadowLayers.rememberRenderer(false, composer, 1);
            boolean hasBackdrop = backdrop != null;
            long backgroundColor;
            // With a backdrop the scaffold background is transparent; otherwise the theme's
            // background colour is read inside its own replace group.
            if (hasBackdrop) {
                composer.startReplaceGroup(-1415094547);
                composer.endReplaceGroup();
                backgroundColor = ColorValues.transparent;
            } else {
                composer.startReplaceGroup(-1415093271);
                backgroundColor = ((AppColors) composer.consume(LocalColors.current)).background();
                composer.endReplaceGroup();
            }
            // The top bar lambda gets the backdrop, colour, scroll behaviour and onNavigateBack.
            // The body lambda gets the item list and every state it may read or write.
            ComposeState.scaffold(null, ComposableLambdaKt.rememberComposableLambda(1508250494, true, new TopBarLambda(backdrop, hasBackdrop, backgroundColor, scrollBehavior, onNavigateBack, 6), composer, 54), null, null, 0, null, 0, null, null, 0L, null, ComposableLambdaKt.rememberComposableLambda(701973002, true, new WifiPolicyBodyLambda(backdrop, scrollBehavior, dialogState, permissionRequester, permissionRequired, preferenceStore, actionLabels, actionSummary, allItems, enabledState, permissionGrantedState, currentSsidState, notifySwitchState, hideMonitorNotificationState, actionState), composer, 54), composer, 48, 2045);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInvoker(preferenceStore, dialogState, permissionRequester, onNavigateBack, i, 12));
        }
    }

    /**
     * The flag is written as "true" or "false" and enabledState is updated first, so the store and
     * the UI agree even when AppEnvironment is null and nothing else happens.
     */
    public static final void setPolicyEnabled(PreferenceStore preferenceStore, AppEnvironment dialogState, MutableState enabledState, boolean z) {
        preferenceStore.putString("wifi_policy_enabled", String.valueOf(z));
        enabledState.setValue(z);
        if (z) {
            if (dialogState != null) {
                Context context = dialogState.context;
                // State 1 (enabled) with flag 1 (don't kill the app) turns the boot receiver on;
                // the monitor service is then started in the foreground with the START action.
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, WifiPolicyBootReceiver.class), 1, 1);
                Intent action = new Intent(context, WifiPolicyMonitorService.class).setAction("com.calnolio.android.action.WIFI_POLICY_START");
                context.startForegroundService(action);
                return;
            }
            return;
        }
        if (dialogState != null) {
            Context context2 = dialogState.context;
            // State 2 disables the boot receiver, and STOP is sent with plain startService rather
            // than startForegroundService.
            context2.getPackageManager().setComponentEnabledSetting(new ComponentName(context2, WifiPolicyBootReceiver.class), 2, 1);
            Intent action2 = new Intent(context2, WifiPolicyMonitorService.class).setAction("com.calnolio.android.action.WIFI_POLICY_STOP");
            context2.startService(action2);
        }
    }

    public static final void saveSsidList(PreferenceStore preferenceStore, AppEnvironment dialogState, MutableState ssidsState, MutableState enabledState, ArrayList arrayList) {
        // The edited list is copied, stripped of duplicates and sorted, so [b, a, b] becomes [a,
        // b]. The stored set is then built from that state value, not from arrayList.
        ssidsState.setValue(CollectionsKt.sorted(CollectionsKt.distinct(CollectionsKt.toList(arrayList))));
        preferenceStore.putStringSet("wifi_policy_ssids", CollectionsKt.toSet((List) ssidsState.getValue()));
        // Only when the policy is enabled and a Context exists is an EVALUATE intent sent to the
        // monitor service as a foreground start.
        if (((Boolean) enabledState.getValue()).booleanValue() && dialogState != null) {
            Context context = dialogState.context;
            Intent action = new Intent(context, WifiPolicyMonitorService.class).setAction("com.calnolio.android.action.WIFI_POLICY_EVALUATE");
            context.startForegroundService(action);
        }
    }

    public static final void refreshPermissionState(AppEnvironment dialogState, MutableState permissionGrantedState, MutableState currentSsidState) {
        // Both values are re-read through WifiPermissions, so a grant result updates the
        // permission flag and the current SSID together.
        permissionGrantedState.setValue(Boolean.valueOf(dialogState != null && WifiPermissions.isGranted(dialogState.context)));
        currentSsidState.setValue(dialogState != null ? WifiPermissions.currentSsid(dialogState.context) : null);
    }

    public static final void addSsid(Function1 permissionRequester, MutableState permissionGrantedState, MutableState currentSsidState, MutableState enabledState, PreferenceStore preferenceStore, AppEnvironment dialogState, String str) {
        // If permission is already granted, this path refreshes both states and calls
        // setPolicyEnabled(true). Otherwise permissionRequester gets a callback carrying the same
        // states and str. Without a AppEnvironment or requester, str is shown as a notice.
        if (dialogState != null && permissionRequester != null) {
            if (WifiPermissions.isGranted(dialogState.context)) {
                refreshPermissionState(dialogState, permissionGrantedState, currentSsidState);
                setPolicyEnabled(preferenceStore, dialogState, enabledState, true);
                return;
            }
            permissionRequester.invoke(new PermissionRequestCallback(dialogState, str, permissionGrantedState, currentSsidState, preferenceStore, enabledState));
            return;
        }
        ToastHelper.show(str, true);
    }

    /**
     * Builds the 10 by 16 vector with a black solid fill on the first call and caches it in
     * arrowRightIcon; later calls return that same object.
     */
    public static final ImageVector createArrowRightIcon() {
        ImageVector itemState = arrowRightIcon;
        if (itemState != null) {
            return itemState;
        }
        ImageVector.Builder vectorBuilder = VectorIconBuilder.builder("ArrowRight", 10.0f, 16.0f, 10.0f, 16.0f, 0L, 0, false, 224);
        SolidColor solidFill = ColorValues.solidColor(ColorValues.black);
        int i = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(1.65f, 1.469f);
        pathBuilder.curveTo(1.929f, 1.19f, 2.381f, 1.19f, 2.66f, 1.469f);
        pathBuilder.lineTo(8.721f, 7.53f);
        pathBuilder.curveTo(9.0f, 7.809f, 9.0f, 8.261f, 8.721f, 8.54f);
        pathBuilder.lineTo(2.66f, 14.601f);
        pathBuilder.curveTo(2.381f, 14.88f, 1.929f, 14.88f, 1.65f, 14.601f);
        pathBuilder.curveTo(1.371f, 14.322f, 1.371f, 13.87f, 1.65f, 13.591f);
        pathBuilder.lineTo(7.205f, 8.035f);
        pathBuilder.lineTo(1.65f, 2.479f);
        pathBuilder.curveTo(1.371f, 2.2f, 1.371f, 1.748f, 1.65f, 1.469f);
        pathBuilder.close();
        VectorIconBuilder.addPath(vectorBuilder, pathBuilder.getNodes(), 1, solidFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 14336);
        ImageVector built = vectorBuilder.build();
        arrowRightIcon = built;
        return built;
    }
}
