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

import android.content.Context;

import com.calnolio.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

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
    public static final void ThemeSettingsScreen(PreferenceStore preferenceStore, ThemeState themeState, Modifier modifier2, float contentOffset, boolean isActive, wu1 slotModifier1, yu1 decoratorComposable, wu1 slotModifier2, wu1 slotModifier3, wu1 slotModifier4, wu1 slotModifier5, wu1 slotModifier6, wu1 slotModifier7, wu1 slotModifier8, wu1 slotModifier9, Composer composer, int changed) {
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
            ma empty = pr0.a;
            Object[] searchActiveInputs = new Object[0];
            Object searchActiveInit = composer.rememberedValue();
            if (searchActiveInit == empty) {
                searchActiveInit = new bi4(29);
                composer.updateRememberedValue(searchActiveInit);
            }
            // i13.H gets an empty input array, so nothing re-keys these three states. Their
            // initializer objects are cached so the same instance is passed on each run.
            rc3 searchActive = (rc3) i13.H(searchActiveInputs, (wu1) searchActiveInit, composer, 48);
            Object[] searchQueryInputs = new Object[0];
            Object searchQueryInit = composer.rememberedValue();
            if (searchQueryInit == empty) {
                searchQueryInit = new zv4(0);
                composer.updateRememberedValue(searchQueryInit);
            }
            rc3 searchQuery = (rc3) i13.H(searchQueryInputs, (wu1) searchQueryInit, composer, 48);
            Object[] dialogVisibleInputs = new Object[0];
            Object dialogVisibleInit = composer.rememberedValue();
            if (dialogVisibleInit == empty) {
                dialogVisibleInit = new zv4(1);
                composer.updateRememberedValue(dialogVisibleInit);
            }
            rc3 languageDialogVisible = (rc3) i13.H(dialogVisibleInputs, (wu1) dialogVisibleInit, composer, 48);
            v25 lifecycleState = rn7.a(((ts2) composer.consume(vw2.a)).g(), composer);
            // True only when the caller passes isActive and the observed lifecycle state is
            // RESUMED or later in ds2 order; a paused screen hands false to the top bar.
            boolean lifecycleActive = isActive && ((ds2) lifecycleState.getValue()).compareTo(ds2.RESUMED) >= 0;
            Context context = (Context) composer.consume(g9.b);
            AppLanguage currentLanguage = LanguageSupport.resolve(context, preferenceStore);
            // This group is closed by q(false) once the label loop finishes.
            composer.startReplaceGroup(1428788121);
            ek1 languages = AppLanguage.ENTRIES;
            int capacity = xm0.Y(languages, 10);
            ArrayList labels = new ArrayList<>(capacity);
            Iterator languageIterator = languages.iterator();
            while (languageIterator.hasNext()) {
                // Labels follow the iteration order of AppLanguage.ENTRIES. The dialog marks its
                // selection by currentLanguage.ordinal(), so label positions must line up with the
                // ordinals.
                labels.add(LanguageSupport.displayName((AppLanguage) languageIterator.next(), composer));
            }
            composer.endReplaceGroup();
            ab2 languageOptions = lg2.b0(labels);
            boolean searchActiveChanged = composer.changed(searchActive);
            Object searchCallback = composer.rememberedValue();
            // Rebuilt when searchActive reports a change, so the callback refers to the current
            // state holder.
            if (searchActiveChanged || searchCallback == empty) {
                searchCallback = new sr4(4, searchActive);
                composer.updateRememberedValue(searchCallback);
            }
            // Built from the search-state callback and passed to both the top bar and the content
            // lambdas.
            pl1 filePickerLauncher = yb2.b((wu1) searchCallback, composer, 13);
            zq2 scaffoldState = cr2.a(0, 0, composer, 3);
            // Two separate states from identical calls. scaffoldState2 drives the query effect and
            // is passed to content before scaffoldState.
            zq2 scaffoldState2 = cr2.a(0, 0, composer, 3);
            nm2 shadowLayerRenderer = xx.b(false, composer, 1);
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
                // balanced whichever branch runs. With blur the colour is the fixed cn0.g;
                // otherwise it comes from the value under yn0.a.
                composer.startReplaceGroup(1428798578);
                composer.endReplaceGroup();
                topBarColor = cn0.g;
            } else {
                composer.startReplaceGroup(1428799854);
                topBarColor = ((xn0) composer.consume(yn0.a)).n();
                composer.endReplaceGroup();
            }
            tq1 navigatorController = (tq1) composer.consume(ls0.i);
            a15 backDispatcherOwner = (a15) composer.consume(ls0.q);
            // Entries that can be found through the settings search
            SettingsSearchItem themeItem = new SettingsSearchItem("theme", i13.N(R.string.settings_theme_title, composer), ThemeRoute.INSTANCE, i13.N(R.string.settings_theme_summary, composer), null, 16);
            String strN2 = i13.N(R.string.settings_language, composer);
            String strD = LanguageSupport.displayName(currentLanguage, composer);
            // Language and theme-mode entries carry the current setting as their value, which
            // becomes part of the text matched by the filter.
            SettingsSearchItem languageItem = new SettingsSearchItem("language", strN2, null, null, strD, 8);
            String strN3 = i13.N(R.string.settings_theme_mode, composer);
            String strB = ThemeModeLabels.label(themeState.themeMode, composer);
            SettingsSearchItem themeModeItem = new SettingsSearchItem("themeMode", strN3, ThemeRoute.INSTANCE, null, strB, 8);
            SettingsSearchItem monetItem = new SettingsSearchItem("monet", i13.N(R.string.settings_theme_monet, composer), ThemeRoute.INSTANCE, i13.N(R.string.settings_theme_monet_summary, composer), null, 16);
            SettingsSearchItem blurItem = new SettingsSearchItem("blur", i13.N(R.string.settings_theme_blur, composer), ThemeRoute.INSTANCE, null, null, 24);
            SettingsSearchItem bottomBarBlurItem = new SettingsSearchItem("bottomBarBlur", i13.N(R.string.settings_theme_bottom_bar_blur, composer), ThemeRoute.INSTANCE, null, null, 24);
            // The density value text comes from formatScale, which is given the common_default
            // label.
            SettingsSearchItem densityScaleItem = new SettingsSearchItem("densityScale", i13.N(R.string.settings_theme_density_scale, composer), ThemeRoute.INSTANCE, null, DensityScaleSettings.formatScale(themeState.densityScale, i13.N(R.string.common_default, composer)), 8);
            SettingsSearchItem predictiveBackItem = new SettingsSearchItem("predictiveBack", i13.N(R.string.settings_predictive_back, composer), ThemeRoute.INSTANCE, null, null, 24);
            SettingsSearchItem clashFeaturesItem = new SettingsSearchItem("clashFeatures", i13.N(R.string.clash_features_title, composer), ClashFeaturesRoute.INSTANCE, i13.N(R.string.clash_features_summary, composer), null, 16);
            SettingsSearchItem networkItem = new SettingsSearchItem("network", i13.N(R.string.network_settings_title, composer), NetworkSettingsRoute.INSTANCE, null, null, 24);
            SettingsSearchItem portsItem = new SettingsSearchItem("ports", i13.N(R.string.port_control_title, composer), PortControlRoute.INSTANCE, null, null, 24);
            SettingsSearchItem systemIntegrationItem = new SettingsSearchItem("systemIntegration", i13.N(R.string.system_integration_title, composer), SystemIntegrationRoute.INSTANCE, null, null, 24);
            // DNS, VPN TUN, ROOT TPROXY and Wi-Fi are literal summaries rather than resource
            // strings.
            SettingsSearchItem dnsItem = new SettingsSearchItem("dns", i13.N(R.string.dns_settings_title, composer), DnsSettings.INSTANCE, "DNS", null, 16);
            SettingsSearchItem performanceItem = new SettingsSearchItem("performance", i13.N(R.string.performance_settings_title, composer), PerformanceSettings.INSTANCE, null, null, 24);
            SettingsSearchItem vpnItem = new SettingsSearchItem("vpn", i13.N(R.string.vpn_settings_title, composer), VpnSettingsRoute.INSTANCE, "VPN TUN", null, 16);
            // The size must equal the assigned slots 0 to 26. Array order becomes result order,
            // since the filter keeps the sequence.
            SettingsSearchItem[] items = new SettingsSearchItem[27];
            items[0] = themeItem;
            SettingsSearchItem rootItem = new SettingsSearchItem("root", i13.N(R.string.root_settings_title, composer), RootSettingsRoute.INSTANCE, "ROOT TPROXY", null, 16);
            SettingsSearchItem appProxyItem = new SettingsSearchItem("appProxy", i13.N(R.string.app_proxy_title, composer), AppProxyRoute.INSTANCE, null, null, 24);
            SettingsSearchItem overridesItem = new SettingsSearchItem("overrides", i13.N(R.string.override_title, composer), OverrideListRoute.INSTANCE, i13.N(R.string.settings_overrides_summary, composer), null, 16);
            SettingsSearchItem fileManagerItem = new SettingsSearchItem("fileManager", i13.N(R.string.settings_file_manager, composer), FileManagerRoute.INSTANCE, i13.N(R.string.settings_file_manager_summary, composer), null, 16);
            SettingsSearchItem appBehaviorItem = new SettingsSearchItem("appBehavior", i13.N(R.string.app_behavior_title, composer), AppBehaviorRoute.INSTANCE, i13.N(R.string.app_behavior_summary, composer), null, 16);
            SettingsSearchItem launchTabItem = new SettingsSearchItem("launchTab", i13.N(R.string.settings_launch_tab, composer), AppBehaviorRoute.INSTANCE, null, null, 24);
            SettingsSearchItem tileLongPressTabItem = new SettingsSearchItem("tileLongPressTab", i13.N(R.string.settings_tile_long_press_tab, composer), AppBehaviorRoute.INSTANCE, null, null, 24);
            SettingsSearchItem appNotificationsItem = new SettingsSearchItem("appNotifications", i13.N(R.string.settings_app_notifications, composer), AppBehaviorRoute.INSTANCE, null, null, 24);
            SettingsSearchItem wifiPolicyItem = new SettingsSearchItem("wifiPolicy", i13.N(R.string.wifi_policy_title, composer), WifiPolicyRoute.INSTANCE, "Wi-Fi", null, 16);
            SettingsSearchItem dataManagementItem = new SettingsSearchItem("dataManagement", i13.N(R.string.data_management_title, composer), DataManagementRoute.INSTANCE, i13.N(R.string.data_management_summary, composer), null, 16);
            SettingsSearchItem ageKeyItem = new SettingsSearchItem("ageKey", i13.N(R.string.age_key_title, composer), AgeKeyRoute.INSTANCE, i13.N(R.string.age_key_summary, composer), null, 16);
            SettingsSearchItem aboutItem = new SettingsSearchItem("about", i13.N(R.string.settings_about, composer), AboutRoute.INSTANCE, null, null, 24);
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
            f1 allItems = lg2.R(items);
            // The query after x55.D0 is both the filter needle and the key for the filter and
            // scroll caches.
            String string = x55.D0((String) searchQuery.getValue()).toString();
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
                    if (x55.X(title + " " + value + " " + item.summary, string, true)) {
                        arrayList.add(next);
                    }
                }
                filtered = lg2.b0(arrayList);
                composer.updateRememberedValue(filtered);
            }
            ab2 itemList = (ab2) filtered;
            // Results replace the normal content only while search is active and the query is
            // non-empty; an active search with an empty query still shows the regular content.
            boolean showSearchResults = (Boolean) searchActive.getValue() && string.length() > 0;
            boolean queryChanged = composer.changed(string) | composer.changed(scaffoldState2);
            Object scrollEffect = composer.rememberedValue();
            // The effect object is rebuilt when the query or scaffoldState2 changes, and o13.n is
            // keyed by the query string.
            if (queryChanged || scrollEffect == empty) {
                scrollEffect = new z84(string, scaffoldState2, null, 5);
                composer.updateRememberedValue(scrollEffect);
            }
            o13.n((mv1) scrollEffect, composer, string);
            // The top bar receives blur, lifecycle and search state plus the chosen colour; lg2.U
            // wraps it under a fixed key.
            iq0 topBar = lg2.U(-254567669, new aw4(shadowLayerRenderer, blurEnabled, lifecycleActive, searchQuery, searchActive, topBarColor, filePickerLauncher), composer);
            // Content gets the remaining state and every slot parameter except slotModifier1,
            // which only the language handler uses.
            iq0 content = lg2.U(-240177409,
                    new bw4(contentOffset, showSearchResults, scaffoldState2, scaffoldState, shadowLayerRenderer, filePickerLauncher, itemList, backDispatcherOwner, navigatorController, languageDialogVisible, decoratorComposable, slotModifier2, currentLanguage, slotModifier3, slotModifier4, slotModifier5, slotModifier6, slotModifier8, slotModifier9, slotModifier7),
                    composer);
            d93 defaultModifier = Modifier.Companion;
            yb2.h(defaultModifier, topBar, null, null, 0, null, 0, null, null, 0L, null, content, composer, 54, 2044);
            boolean dialogVisible = (Boolean) languageDialogVisible.getValue();
            String dialogTitle = i13.N(R.string.settings_language, composer);
            int iOrdinal = currentLanguage.ordinal();
            // (dirty & 0xe) == 4 is preferenceStore's changed pattern, and (dirty & 0x70000) ==
            // 131072 is slotModifier1's. The handler is rebuilt when either of those changes, or
            // the dialog state, the language ordinal or the context.
            boolean selectionChanged = composer.changed(languageDialogVisible) | composer.changed(currentLanguage.ordinal()) | (dirty & 0xe) == 4 | composer.changedInstance(context) | (dirty & 0x70000) == 131072;
            Object onSelect = composer.rememberedValue();
            if (selectionChanged || onSelect == empty) {
                // The handler captures the language in effect when it is built, along with the
                // store, context, slotModifier1 and dialog flag.
                cb selectHandler = new cb(currentLanguage, preferenceStore, context, slotModifier1, languageDialogVisible, 6);
                composer.updateRememberedValue(selectHandler);
                onSelect = selectHandler;
            }
            yu1 onLanguageSelected = (yu1) onSelect;
            boolean dialogStateChanged = composer.changed(languageDialogVisible);
            Object onDismiss = composer.rememberedValue();
            if (dialogStateChanged || onDismiss == empty) {
                // The dismiss callback depends only on the dialog flag.
                onDismiss = new sr4(5, languageDialogVisible);
                composer.updateRememberedValue(onDismiss);
            }
            OptionDialogKt.OptionDialog(dialogVisible, dialogTitle, languageOptions, iOrdinal, onLanguageSelected, (wu1) onDismiss, null, null, composer, 0, 192);
            // When the body ran, Modifier.Companion replaces the caller's modifier in the restart block; when
            // it was skipped, modifier2 is kept.
            resultModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier2;
        }
        cc4 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-calls with the same arguments and the original changed bits,
            // not the computed dirty value.
            restartScope.d = new cw4(preferenceStore, themeState, resultModifier, contentOffset, isActive, slotModifier1, decoratorComposable, slotModifier2, slotModifier3, slotModifier4, slotModifier5, slotModifier6, slotModifier7, slotModifier8, slotModifier9, changed);
        }
    }

    public static final Modifier decorate(Modifier modifier2, yu1 composableFunction) {
        // Wraps the composable in an hq1 and chains it onto the given modifier through b0.
        return modifier2.b0(new hq1(composableFunction));
    }
}
