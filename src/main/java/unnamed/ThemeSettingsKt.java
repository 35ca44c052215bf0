/*
 * Builds a settings screen. It keeps three flags in composer-cached state: search active, search
 * query and language dialog visible. It assembles a fixed list of 27 search entries and filters it
 * by the query, then lays out a top bar and content through yb2.h and shows a language option
 * dialog. Each cached object is read with composer.P() and is rebuilt only when it equals the
 * pr0.a sentinel or one of its inputs reports a change; the new object is then stored with m0. The
 * body runs only when some parameter reports a change, otherwise X() skips it; either way a cw4
 * restart block capturing every argument is attached to the scope.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import androidx.lifecycle.compose.LifecycleExtKt;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import android.content.Context;

import com.calnolio.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.enums.EnumEntries;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.draw.DrawModifierKt;

/**
 * Static holder for the screen function and its modifier helper; being abstract, it is never
 * instantiated itself.
 */
public abstract class ThemeSettingsKt {
    /**
     * The trailing composer and changed arguments carry the composition context and the caller's
     * change bits. Every other parameter is either read here or passed on to the top bar, content,
     * dialog or restart lambdas.
     */
    public static final void ThemeSettingsScreen(PreferenceStore preferenceStore, ThemeState themeState, Modifier modifier2, float contentOffset, boolean isActive, Function0 slotModifier1, Function1 decoratorComposable, Function0 slotModifier2, Function0 slotModifier3, Function0 slotModifier4, Function0 slotModifier5, Function0 slotModifier6, Function0 slotModifier7, Function0 slotModifier8, Function0 slotModifier9, Composer composer, int changed) {
        // Opens the group whose scope is fetched by composer.u() at the end; the skip branch also
        // reaches that call, so both paths stay balanced.
        composer.startRestartGroup(-619741625);
        // Change flags for each parameter, used to decide whether this group can be skipped
        int dirty = changed | (composer.changed(preferenceStore) ? 4 : 2) | (composer.changed(themeState) ? 32 : 16) | 0x180 | (composer.changed(contentOffset) ? 2048 : 1024)
                | (composer.changed(isActive) ? 16384 : 8192) | (composer.changedInstance(slotModifier1) ? 131072 : 65536) | (composer.changedInstance(decoratorComposable) ? 1048576 : 524288)
                | (composer.changedInstance(slotModifier2) ? 8388608 : 4194304) | (composer.changedInstance(slotModifier3) ? 67108864 : 33554432)
                | (composer.changedInstance(slotModifier4) ? 536870912 : 268435456);
        // Two bits per parameter, the higher meaning changed and the lower unchanged. For example,
        // slotModifier5 adds 4 or 2, and slotModifier6 adds 32 or 16.
        int dirty1 = (composer.changedInstance(slotModifier5) ? 4 : 2) | (composer.changedInstance(slotModifier6) ? 32 : 16) | (composer.changedInstance(slotModifier7) ? 256 : 128) | (composer.changedInstance(slotModifier8) ? 2048 : 1024);
        int dirty2 = composer.changedInstance(slotModifier9) ? 16384 : 8192;
        Modifier resultModifier;
        // 0x12492493 selects bit 0 plus the unchanged bit of every parameter in dirty, and
        // 306783378 is that mask without bit 0. Equality therefore needs bit 0 clear and every
        // unchanged bit set; 0x2493 against 9362 does the same for slotModifier5 to slotModifier9.
        // The fixed 0x180 for modifier2 already sets its unchanged bit, so modifier2 never forces
        // the body by itself.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || ((dirty1 | dirty2) & 0x2493) != 9362, dirty & 1)) {
            // Sentinel that composer.P() returns for an empty slot; every cache check below
            // compares against it.
            Object empty = Composer.Companion.getEmpty();
            Object[] searchActiveInputs = new Object[0];
            Object searchActiveInit = composer.rememberedValue();
            if (searchActiveInit == empty) {
                searchActiveInit = new bi4(29);
                composer.updateRememberedValue(searchActiveInit);
            }
            // i13.H gets an empty input array, so nothing re-keys these three states. Their
            // initializer objects are cached so the same instance is passed on each run.
            State searchActive = (State) RememberSaveableKt.rememberSaveable(searchActiveInputs, (Function0) searchActiveInit, composer, 48);
            Object[] searchQueryInputs = new Object[0];
            Object searchQueryInit = composer.rememberedValue();
            if (searchQueryInit == empty) {
                searchQueryInit = new SettingsStateInit(0);
                composer.updateRememberedValue(searchQueryInit);
            }
            State searchQuery = (State) RememberSaveableKt.rememberSaveable(searchQueryInputs, (Function0) searchQueryInit, composer, 48);
            Object[] dialogVisibleInputs = new Object[0];
            Object dialogVisibleInit = composer.rememberedValue();
            if (dialogVisibleInit == empty) {
                dialogVisibleInit = new SettingsStateInit(1);
                composer.updateRememberedValue(dialogVisibleInit);
            }
            State languageDialogVisible = (State) RememberSaveableKt.rememberSaveable(dialogVisibleInputs, (Function0) dialogVisibleInit, composer, 48);
            State lifecycleState = LifecycleExtKt.currentStateAsState(((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle(), composer, 0);
            // True only when the caller passes isActive and the observed lifecycle state is
            // RESUMED or later in Lifecycle.State order; a paused screen hands false to the top bar.
            boolean lifecycleActive = isActive && ((Lifecycle.State) lifecycleState.getValue()).compareTo(Lifecycle.State.RESUMED) >= 0;
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            AppLanguage currentLanguage = LanguageSupport.resolve(context, preferenceStore);
            // This group is closed by q(false) once the label loop finishes.
            composer.startReplaceGroup(1428788121);
            EnumEntries languages = AppLanguage.ENTRIES;
            int capacity = CollectionsKt.collectionSizeOrDefault(languages, 10);
            ArrayList labels = new ArrayList<>(capacity);
            Iterator languageIterator = languages.iterator();
            while (languageIterator.hasNext()) {
                // Labels follow the iteration order of AppLanguage.ENTRIES. The dialog marks its
                // selection by currentLanguage.ordinal(), so label positions must line up with the
                // ordinals.
                labels.add(LanguageSupport.displayName((AppLanguage) languageIterator.next(), composer));
            }
            composer.endReplaceGroup();
            ImmutableList languageOptions = ExtensionsKt.toImmutableList(labels);
            boolean searchActiveChanged = composer.changed(searchActive);
            Object searchCallback = composer.rememberedValue();
            // Rebuilt when searchActive reports a change, so the callback refers to the current
            // state holder.
            if (searchActiveChanged || searchCallback == empty) {
                searchCallback = new SettingsSearchCallback(4, searchActive);
                composer.updateRememberedValue(searchCallback);
            }
            // Built from the search-state callback and passed to both the top bar and the content
            // lambdas.
            TopAppBarScrollBehavior filePickerLauncher = TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(null, (Function0) searchCallback, null, null, composer, 0, 13);
            LazyListState scaffoldState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // Two separate states from identical calls. scaffoldState2 drives the query effect and
            // is passed to content before scaffoldState.
            LazyListState scaffoldState2 = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            ShadowLayerRenderer shadowLayerRenderer = ShadowLayers.rememberRenderer(false, composer, 1);
            boolean blurEnabled;
            // Blur counts as available exactly when xx.b yields a renderer; that renderer also
            // goes to the top bar and content.
            if (shadowLayerRenderer != null) {
                blurEnabled = true;
            } else {
                blurEnabled = false;
            }
            long topBarColor;
            if (blurEnabled) {
                // Each branch opens its own group key and closes it, so the d0/q calls stay
                // balanced whichever branch runs. With blur the colour is the fixed ColorValues.transparent;
                // otherwise it comes from the value under yn0.a.
                composer.startReplaceGroup(1428798578);
                composer.endReplaceGroup();
                topBarColor = ColorValues.transparent;
            } else {
                composer.startReplaceGroup(1428799854);
                topBarColor = ((AppColors) composer.consume(LocalColors.current)).surface();
                composer.endReplaceGroup();
            }
            FocusManager navigatorController = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            NavigationState backDispatcherOwner = (NavigationState) composer.consume(Callbacks.key);
            // Entries that can be found through the settings search
            SettingsSearchItem themeItem = new SettingsSearchItem("theme", ComposeSupport.stringResource(R.string.settings_theme_title, composer), ThemeRoute.INSTANCE, ComposeSupport.stringResource(R.string.settings_theme_summary, composer), null, 16);
            String strN2 = ComposeSupport.stringResource(R.string.settings_language, composer);
            String strD = LanguageSupport.displayName(currentLanguage, composer);
            // Language and theme-mode entries carry the current setting as their value, which
            // becomes part of the text matched by the filter.
            SettingsSearchItem languageItem = new SettingsSearchItem("language", strN2, null, null, strD, 8);
            String strN3 = ComposeSupport.stringResource(R.string.settings_theme_mode, composer);
            String strB = ThemeModeLabels.label(themeState.themeMode, composer);
            SettingsSearchItem themeModeItem = new SettingsSearchItem("themeMode", strN3, ThemeRoute.INSTANCE, null, strB, 8);
            SettingsSearchItem monetItem = new SettingsSearchItem("monet", ComposeSupport.stringResource(R.string.settings_theme_monet, composer), ThemeRoute.INSTANCE, ComposeSupport.stringResource(R.string.settings_theme_monet_summary, composer), null, 16);
            SettingsSearchItem blurItem = new SettingsSearchItem("blur", ComposeSupport.stringResource(R.string.settings_theme_blur, composer), ThemeRoute.INSTANCE, null, null, 24);
            SettingsSearchItem bottomBarBlurItem = new SettingsSearchItem("bottomBarBlur", ComposeSupport.stringResource(R.string.settings_theme_bottom_bar_blur, composer), ThemeRoute.INSTANCE, null, null, 24);
            // The density value text comes from formatScale, which is given the common_default
            // label.
            SettingsSearchItem densityScaleItem = new SettingsSearchItem("densityScale", ComposeSupport.stringResource(R.string.settings_theme_density_scale, composer), ThemeRoute.INSTANCE, null, DensityScaleSettings.formatScale(themeState.densityScale, ComposeSupport.stringResource(R.string.common_default, composer)), 8);
            SettingsSearchItem predictiveBackItem = new SettingsSearchItem("predictiveBack", ComposeSupport.stringResource(R.string.settings_predictive_back, composer), ThemeRoute.INSTANCE, null, null, 24);
            SettingsSearchItem clashFeaturesItem = new SettingsSearchItem("clashFeatures", ComposeSupport.stringResource(R.string.clash_features_title, composer), ClashFeaturesRoute.INSTANCE, ComposeSupport.stringResource(R.string.clash_features_summary, composer), null, 16);
            SettingsSearchItem networkItem = new SettingsSearchItem("network", ComposeSupport.stringResource(R.string.network_settings_title, composer), NetworkSettingsRoute.INSTANCE, null, null, 24);
            SettingsSearchItem portsItem = new SettingsSearchItem("ports", ComposeSupport.stringResource(R.string.port_control_title, composer), PortControlRoute.INSTANCE, null, null, 24);
            SettingsSearchItem systemIntegrationItem = new SettingsSearchItem("systemIntegration", ComposeSupport.stringResource(R.string.system_integration_title, composer), SystemIntegrationRoute.INSTANCE, null, null, 24);
            // DNS, VPN TUN, ROOT TPROXY and Wi-Fi are literal summaries rather than resource
            // strings.
            SettingsSearchItem dnsItem = new SettingsSearchItem("dns", ComposeSupport.stringResource(R.string.dns_settings_title, composer), DnsSettings.INSTANCE, "DNS", null, 16);
            SettingsSearchItem performanceItem = new SettingsSearchItem("performance", ComposeSupport.stringResource(R.string.performance_settings_title, composer), PerformanceSettings.INSTANCE, null, null, 24);
            SettingsSearchItem vpnItem = new SettingsSearchItem("vpn", ComposeSupport.stringResource(R.string.vpn_settings_title, composer), VpnSettingsRoute.INSTANCE, "VPN TUN", null, 16);
            // The size must equal the assigned slots 0 to 26. Array order becomes result order,
            // since the filter keeps the sequence.
            SettingsSearchItem[] items = new SettingsSearchItem[27];
            items[0] = themeItem;
            SettingsSearchItem rootItem = new SettingsSearchItem("root", ComposeSupport.stringResource(R.string.root_settings_title, composer), RouteNodes.INSTANCE, "ROOT TPROXY", null, 16);
            SettingsSearchItem appProxyItem = new SettingsSearchItem("appProxy", ComposeSupport.stringResource(R.string.app_proxy_title, composer), AppProxyRoute.INSTANCE, null, null, 24);
            SettingsSearchItem overridesItem = new SettingsSearchItem("overrides", ComposeSupport.stringResource(R.string.override_title, composer), OverrideListRoute.INSTANCE, ComposeSupport.stringResource(R.string.settings_overrides_summary, composer), null, 16);
            SettingsSearchItem fileManagerItem = new SettingsSearchItem("fileManager", ComposeSupport.stringResource(R.string.settings_file_manager, composer), FileManagerRoute.INSTANCE, ComposeSupport.stringResource(R.string.settings_file_manager_summary, composer), null, 16);
            SettingsSearchItem appBehaviorItem = new SettingsSearchItem("appBehavior", ComposeSupport.stringResource(R.string.app_behavior_title, composer), AppBehaviorRoute.INSTANCE, ComposeSupport.stringResource(R.string.app_behavior_summary, composer), null, 16);
            SettingsSearchItem launchTabItem = new SettingsSearchItem("launchTab", ComposeSupport.stringResource(R.string.settings_launch_tab, composer), AppBehaviorRoute.INSTANCE, null, null, 24);
            SettingsSearchItem tileLongPressTabItem = new SettingsSearchItem("tileLongPressTab", ComposeSupport.stringResource(R.string.settings_tile_long_press_tab, composer), AppBehaviorRoute.INSTANCE, null, null, 24);
            SettingsSearchItem appNotificationsItem = new SettingsSearchItem("appNotifications", ComposeSupport.stringResource(R.string.settings_app_notifications, composer), AppBehaviorRoute.INSTANCE, null, null, 24);
            SettingsSearchItem wifiPolicyItem = new SettingsSearchItem("wifiPolicy", ComposeSupport.stringResource(R.string.wifi_policy_title, composer), WifiPolicyRoute.INSTANCE, "Wi-Fi", null, 16);
            SettingsSearchItem dataManagementItem = new SettingsSearchItem("dataManagement", ComposeSupport.stringResource(R.string.data_management_title, composer), DataManagementRoute.INSTANCE, ComposeSupport.stringResource(R.string.data_management_summary, composer), null, 16);
            SettingsSearchItem ageKeyItem = new SettingsSearchItem("ageKey", ComposeSupport.stringResource(R.string.age_key_title, composer), AgeKeyRoute.INSTANCE, ComposeSupport.stringResource(R.string.age_key_summary, composer), null, 16);
            SettingsSearchItem aboutItem = new SettingsSearchItem("about", ComposeSupport.stringResource(R.string.settings_about, composer), AboutRoute.INSTANCE, null, null, 24);
            items[1] = languageItem;
            items[2] = themeModeItem;
            items[3] = monetItem;
            items[4] = blurItem;
            items[5] = bottomBarBlurItem;
            items[6] = densityScaleItem;
            items[7] = predictiveBackItem;
            items[8] = clashFeaturesItem;
            items[9] = networkItem;
            items[10] = portsItem;
            items[11] = systemIntegrationItem;
            items[12] = dnsItem;
            items[13] = performanceItem;
            items[14] = vpnItem;
            items[15] = rootItem;
            items[16] = appProxyItem;
            items[17] = overridesItem;
            items[18] = fileManagerItem;
            items[19] = appBehaviorItem;
            items[20] = launchTabItem;
            items[21] = tileLongPressTabItem;
            items[22] = appNotificationsItem;
            items[23] = wifiPolicyItem;
            items[24] = dataManagementItem;
            items[25] = ageKeyItem;
            items[26] = aboutItem;
            // composer.f on this wrapped list, together with the query, decides whether the cached
            // filter result is reused.
            ImmutableList allItems = ExtensionsKt.persistentListOf(items);
            // The query after x55.D0 is both the filter needle and the key for the filter and
            // scroll caches.
            String string = StringsKt.trim((String) searchQuery.getValue()).toString();
            boolean itemsChanged = composer.changed(allItems) | composer.changed(string);
            Object filtered = composer.rememberedValue();
            // Filtering reruns only when the item list or the query changes; otherwise the cached
            // list is reused.
            if (itemsChanged || filtered == empty) {
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = allItems.listIterator(0);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    SettingsSearchItem item = (SettingsSearchItem) next;
                    String title = item.title;
                    String value = item.value;
                    // A missing value becomes empty text so it adds only separators. For example,
                    // title T with no value and summary S is matched as "T  S" with two spaces.
                    if (value == null) {
                        value = "";
                    }
                    // Items for which x55.X returns true, given the combined text, the query and
                    // true, are kept in array order.
                    if (StringsKt.contains(title + " " + value + " " + item.summary, string, true)) {
                        arrayList.add(next);
                    }
                }
                filtered = ExtensionsKt.toImmutableList(arrayList);
                composer.updateRememberedValue(filtered);
            }
            ImmutableList itemList = (ImmutableList) filtered;
            // Results replace the normal content only while search is active and the query is
            // non-empty; an active search with an empty query still shows the regular content.
            boolean showSearchResults = (Boolean) searchActive.getValue() && string.length() > 0;
            boolean queryChanged = composer.changed(string) | composer.changed(scaffoldState2);
            Object scrollEffect = composer.rememberedValue();
            // The effect object is rebuilt when the query or scaffoldState2 changes, and LaunchedEffect is
            // keyed by the query string.
            if (queryChanged || scrollEffect == empty) {
                scrollEffect = SettingsSearchEffects.scrollToTop(string, scaffoldState2);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(string, (Function2) scrollEffect, composer, 0);
            // The top bar receives blur, lifecycle and search state plus the chosen colour; lg2.U
            // wraps it under a fixed key.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-254567669, true, new SettingsSearchTopBar(shadowLayerRenderer, blurEnabled, lifecycleActive, searchQuery, searchActive, topBarColor, filePickerLauncher), composer, 54);
            // Content gets the remaining state and every slot parameter except slotModifier1,
            // which only the language handler uses.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-240177409, true,
                    new SettingsTabContent(contentOffset, showSearchResults, scaffoldState2, scaffoldState, shadowLayerRenderer, filePickerLauncher, itemList, backDispatcherOwner, navigatorController, languageDialogVisible, decoratorComposable, slotModifier2, currentLanguage, slotModifier3, slotModifier4, slotModifier5, slotModifier6, slotModifier8, slotModifier9, slotModifier7),
                    composer, 54);
            Modifier defaultModifier = Modifier.Companion;
            ComposeState.scaffold(defaultModifier, topBar, null, null, 0, null, 0, null, null, 0L, null, content, composer, 54, 2044);
            boolean dialogVisible = (Boolean) languageDialogVisible.getValue();
            String dialogTitle = ComposeSupport.stringResource(R.string.settings_language, composer);
            int iOrdinal = currentLanguage.ordinal();
            // (dirty & 0xe) == 4 is preferenceStore's changed pattern, and (dirty & 0x70000) ==
            // 131072 is slotModifier1's. The handler is rebuilt when either of those changes, or
            // the dialog state, the language ordinal or the context.
            boolean selectionChanged = composer.changed(languageDialogVisible) | composer.changed(currentLanguage.ordinal()) | (dirty & 0xe) == 4 | composer.changedInstance(context) | (dirty & 0x70000) == 131072;
            Object onSelect = composer.rememberedValue();
            if (selectionChanged || onSelect == empty) {
                // The handler captures the language in effect when it is built, along with the
                // store, context, slotModifier1 and dialog flag.
                LanguageSelectHandler selectHandler = new LanguageSelectHandler(currentLanguage, preferenceStore, context, slotModifier1, languageDialogVisible, 6);
                composer.updateRememberedValue(selectHandler);
                onSelect = selectHandler;
            }
            Function1 onLanguageSelected = (Function1) onSelect;
            boolean dialogStateChanged = composer.changed(languageDialogVisible);
            Object onDismiss = composer.rememberedValue();
            if (dialogStateChanged || onDismiss == empty) {
                // The dismiss callback depends only on the dialog flag.
                onDismiss = new SettingsSearchCallback(5, languageDialogVisible);
                composer.updateRememberedValue(onDismiss);
            }
            OptionDialogKt.OptionDialog(dialogVisible, dialogTitle, languageOptions, iOrdinal, onLanguageSelected, (Function0) onDismiss, null, null, composer, 0, 192);
            // When the body ran, Modifier.Companion replaces the caller's modifier in the restart block; when
            // it was skipped, modifier2 is kept.
            resultModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier2;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-calls with the same arguments and the original changed bits,
            // not the computed dirty value.
            restartScope.updateScope(new cw4(preferenceStore, themeState, resultModifier, contentOffset, isActive, slotModifier1, decoratorComposable, slotModifier2, slotModifier3, slotModifier4, slotModifier5, slotModifier6, slotModifier7, slotModifier8, slotModifier9, changed));
        }
    }

    public static final Modifier decorate(Modifier modifier2, Function1 composableFunction) {
        // Wraps the composable in an hq1 and chains it onto the given modifier through b0 (hq1 read as
        // the draw-with-content element: no caller in the tree shows what the block receives).
        return DrawModifierKt.drawWithContent(modifier2, composableFunction);
    }
}
