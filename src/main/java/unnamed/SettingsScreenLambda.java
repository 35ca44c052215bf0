/*
 * Fills a LazyListScope with settings sections, choosing one of two layouts by stage. The first
 * constructor sets stage 0 and builds the three app behavior sections from preference rows. The
 * second sets stage 1 and builds either search results or the main settings categories. Both
 * stages share one set of fields whose names fit neither stage fully, so j casts each field back
 * to the type its stage stored. Every section goes through FeatureSection.addSection with a fixed
 * key, and j always returns tu5.a.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import androidx.compose.runtime.State;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Function;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.lazy.LazyListScope;

public final class SettingsScreenLambda implements Function1 {

    /**
     * Set only by the constructors: 0 selects the app behavior case in j, and 1 falls to the
     * default case.
     */
    public final int stage;
    public final ImmutableList items;
    /**
     * Holds a PreferenceStore in stage 0 and the NavigationState in stage 1.
     */
    public final Object navigator;
    public final State state;
    /**
     * Holds the tile long-press tab state in stage 0 and the FocusManager in stage 1.
     */
    public final Object tabState;
    /**
     * Holds a ContextHolder, possibly null, in stage 0 and the ageKey callback in stage 1.
     */
    public final Object restartPolicy;
    public final Object languageState;
    public final Object clashFeaturesState;
    /**
     * Used as the wifiPolicy page callback in stage 0 and as the theme callback in stage 1.
     */
    public final Function0 wifiPolicy;
    public final Object overridesState;
    public final Function1 appNotifications;
    /**
     * Declared as iv1 but holds the hide-task yu1 in stage 0 and the about wu1 in stage 1; j casts
     * it back to match.
     */
    public final Function hideTaskState;
    public final boolean searchMode;
    /**
     * dynamicNotification, fileManagerState and appLogLevel hold row states in stage 0 and, in
     * that order, the fileManager, appBehavior and dataManagement callbacks in stage 1.
     */
    public final Object dynamicNotification;
    public final Object fileManagerState;
    public final Object appLogLevel;

    public SettingsScreenLambda(ImmutableList items, PreferenceStore preferStore, State state, State tabState, ContextHolder contextHolder, State state2, State state3, Function0 wifiPolicy, State state4, Function1 appNotifications, Function1 hideTaskState, boolean searchMode, State state6, State state7, State state8) {
        this.stage = 0;
        this.items = items;
        this.navigator = preferStore;
        this.state = state;
        this.tabState = tabState;
        this.restartPolicy = contextHolder;
        this.languageState = state2;
        this.clashFeaturesState = state3;
        this.wifiPolicy = wifiPolicy;
        this.overridesState = state4;
        this.appNotifications = appNotifications;
        this.hideTaskState = hideTaskState;
        this.searchMode = searchMode;
        this.dynamicNotification = state6;
        this.fileManagerState = state7;
        this.appLogLevel = state8;
    }

    public SettingsScreenLambda(boolean searchMode, ImmutableList items, NavigationState navigator, FocusManager searchFocus, State state, Function1 appNotifications, Function0 theme, AppLanguage languageOptions, Function0 clashFeatures, Function0 overrides, Function0 fileManager, Function0 appBehavior, Function0 dataManagement, Function0 ageKey, Function0 about) {
        this.stage = 1;
        this.searchMode = searchMode;
        this.items = items;
        this.navigator = navigator;
        this.tabState = searchFocus;
        this.state = state;
        this.appNotifications = appNotifications;
        this.wifiPolicy = theme;
        this.languageState = languageOptions;
        this.clashFeaturesState = clashFeatures;
        this.overridesState = overrides;
        this.dynamicNotification = fileManager;
        this.fileManagerState = appBehavior;
        this.appLogLevel = dataManagement;
        this.restartPolicy = ageKey;
        this.hideTaskState = about;
    }

    @Override
    public final Object invoke(Object object) {
        // All fields are copied to locals first so both cases can cast them to their
        // stage-specific types.
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        Function hideTaskState = this.hideTaskState;
        Object restartPolicy = this.restartPolicy;
        Object appLogLevel = this.appLogLevel;
        Object fileManagerState = this.fileManagerState;
        Object dynamicNotification = this.dynamicNotification;
        Object overridesState = this.overridesState;
        Object clashFeaturesState = this.clashFeaturesState;
        Object languageState = this.languageState;
        Function0 wifiPolicy = this.wifiPolicy;
        Object tabState = this.tabState;
        Object navigator = this.navigator;
        ImmutableList items = this.items;
        boolean searchMode = this.searchMode;
        switch (stage) {
            case 0: {
                // Navigation always has exactly two rows, launch tab and tile long-press tab, both
                // bound to preferences through TabSettingLambda with indices 0 and 1.
                TabItem[] navigationItems = new TabItem[2];
                PreferenceStore preferences = (PreferenceStore)navigator;
                State tileTabState = (State)tabState;
                ContextHolder contextHolder = (ContextHolder)restartPolicy;
                State autoConnectState = (State)languageState;
                State autoRestartState = (State)clashFeaturesState;
                State restartAfterUpdateState = (State)overridesState;
                Function1 hideTaskCallback = (Function1)hideTaskState;
                State dynamicNotificationState = (State)dynamicNotification;
                State hideTaskCardState = (State)fileManagerState;
                State logLevelState = (State)appLogLevel;
                LazyListScope scope = (LazyListScope)object;
                scope.getClass();
                State launchTabState = this.state;

                navigationItems[0] = new TabItem("launchTab", ComposableLambdaKt.composableLambdaInstance(-791180772, true, new TabSettingLambda(items, preferences, launchTabState, 0)));
                navigationItems[1] = new TabItem("tileLongPressTab", ComposableLambdaKt.composableLambdaInstance(1859837755, true, new TabSettingLambda(items, preferences, tileTabState, 1)));

                // Navigation passes a fixed array to zz.G, while the two later sections pass a
                // growable ru2 list to zz.p because their row counts vary.
                FeatureSection.addSection(scope, "app_behavior_navigation", CollectionsKt.listOf(navigationItems), 0.0F, 60);

                List automationItems = CollectionsKt.createListBuilder();
                automationItems.add(new TabItem("autoConnect", ComposableLambdaKt.composableLambdaInstance(-1354540189, true, new PreferenceRowLambda(preferences, autoConnectState, 1))));

                // The autoRestart row appears only when a ContextHolder was supplied, so
                // automation has three or four rows.
                if (contextHolder != null) {
                    automationItems.add(new TabItem("autoRestart", ComposableLambdaKt.composableLambdaInstance(251658472, true, new BoundRowLambda(2, contextHolder, autoRestartState))));
                }

                automationItems.add(new TabItem("wifiPolicy", ComposableLambdaKt.composableLambdaInstance(-1596106612, true, new SettingsPageDispatcher(0, wifiPolicy))));
                automationItems.add(new TabItem("restartAfterUpdate", ComposableLambdaKt.composableLambdaInstance(1366061483, true, new PreferenceRowLambda(preferences, restartAfterUpdateState, 2))));

                FeatureSection.addSection(scope, "app_behavior_automation", CollectionsKt.build(automationItems), 0.0F, 60);

                List generalItems = CollectionsKt.createListBuilder();
                Function1 notificationsCallback = this.appNotifications;
                // appNotifications and hideTaskCard are optional, so the general section has two
                // rows when both callbacks are null and four when both are present.
                if (notificationsCallback != null) {
                    // searchMode is passed to the notification row even in stage 0.
                    generalItems.add(new TabItem("appNotifications", ComposableLambdaKt.composableLambdaInstance(-749397399, true, new NotificationRowLambda(notificationsCallback, 0, searchMode))));
                }

                generalItems.add(new TabItem("dynamicNotification", ComposableLambdaKt.composableLambdaInstance(1939371236, true, new PreferenceRowLambda(preferences, dynamicNotificationState, 3))));

                if (hideTaskCallback != null) {
                    generalItems.add(new TabItem("hideTaskCard", ComposableLambdaKt.composableLambdaInstance(-933508526, true, new HideTaskRowLambda(preferences, hideTaskCallback, hideTaskCardState))));
                }

                // appLogLevel is added last, after the optional hide-task row, which keeps the
                // general rows in this order.
                generalItems.add(new TabItem("appLogLevel", ComposableLambdaKt.composableLambdaInstance(1697804813, true, new PreferenceRowLambda(preferences, logLevelState, 0))));

                FeatureSection.addSection(scope, "app_behavior_general", CollectionsKt.build(generalItems), 0.0F, 60);

                return unit;
            }
            default: {
                NavigationState settingsNavigator = (NavigationState)navigator;
                FocusManager searchFocus = (FocusManager)tabState;
                AppLanguage languageOptions = (AppLanguage)languageState;
                Function0 clashFeatures = (Function0)clashFeaturesState;
                Function0 overrides = (Function0)overridesState;
                Function0 fileManager = (Function0)dynamicNotification;
                Function0 appBehavior = (Function0)fileManagerState;
                Function0 dataManagement = (Function0)appLogLevel;
                Function0 ageKey = (Function0)restartPolicy;
                Function0 about = (Function0)hideTaskState;
                LazyListScope scope = (LazyListScope)object;
                scope.getClass();
                State selectionState = this.state;
                // Search mode replaces every category section with one section for each
                // SettingsSearchItem in items.
                if (searchMode) {
                    // With no entries, LazyListScope.item adds SettingsSingletons.emptyResults and the loop
                    // below adds nothing.
                    if (((List) items).isEmpty()) {
                        scope.item(null, null, SettingsSingletons.emptyResults);
                    }
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only if the int count wraps; in that case zz.U is
                        // called and the loop stops with a throw.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SettingsSearchItem searchEntry = (SettingsSearchItem)next;
                        // An entry keyed wifi gets section key settings_search_wifi and item key
                        // search_wifi.
                        String sectionKey = "settings_search_".concat(searchEntry.key);
                        // Every entry except the last gets 8.0F spacing: with three entries,
                        // indices 0 and 1 get 8.0F, and index 2 gets 0.0F because it equals
                        // items.b() - 1.
                        float spacing = index == ((List) items).size() - 1 ? 0.0F : 8.0F;
                        String itemKey = "search_".concat(searchEntry.key);
                        Function1 notificationsCallback = this.appNotifications;
                        // Each search row receives its entry together with the navigator, the
                        // search focus, the selection state and the notifications callback.
                        SearchEntryLambda content = new SearchEntryLambda(searchEntry, settingsNavigator, searchFocus, selectionState, notificationsCallback, 6);
                        TabItem searchItem = new TabItem(itemKey, ComposableLambdaKt.composableLambdaInstance(-1668372486, true, content));
                        FeatureSection.addSection(scope, sectionKey, CollectionsKt.listOf(searchItem), spacing, 52);
                        index = nextIndex;
                    }
                } else {
                    // The main layout runs personalization, clash, application, maintenance, then
                    // about; about passes 0x34 where the others pass 0x3c.
                    TabItem[] personalizationItems = new TabItem[2];
                    // wifiPolicy here holds the theme callback from the stage 1 constructor.
                    personalizationItems[0] = new TabItem("theme", ComposableLambdaKt.composableLambdaInstance(-1707041781, true, new SettingsPageDispatcher(7, wifiPolicy)));
                    // The language row is bound to languageOptions and to selectionState, the rc3
                    // given to this lambda.
                    personalizationItems[1] = new TabItem("language", ComposableLambdaKt.composableLambdaInstance(-1355732374, true, new BoundRowLambda(23, languageOptions, selectionState)));
                    FeatureSection.addSection(scope, "settings_personalization", CollectionsKt.listOf(personalizationItems), 0.0F, 0x3c);

                    TabItem[] clashItems = new TabItem[3];
                    clashItems[0] = new TabItem("clashFeatures", ComposableLambdaKt.composableLambdaInstance(-1391201790, true, new SettingsPageDispatcher(8, clashFeatures)));
                    clashItems[1] = new TabItem("overrides", ComposableLambdaKt.composableLambdaInstance(1209689249, true, new SettingsPageDispatcher(9, overrides)));
                    clashItems[2] = new TabItem("fileManager", ComposableLambdaKt.composableLambdaInstance(-484387008, true, new SettingsPageDispatcher(10, fileManager)));
                    FeatureSection.addSection(scope, "settings_clash", CollectionsKt.listOf(clashItems), 0.0F, 0x3c);

                    // Single-row sections go through zz.F and multi-row sections through zz.G.
                    TabItem appBehaviorItem = new TabItem("appBehavior", ComposableLambdaKt.composableLambdaInstance(537200928, true, new SettingsPageDispatcher(11, appBehavior)));
                    FeatureSection.addSection(scope, "settings_application", CollectionsKt.listOf(appBehaviorItem), 0.0F, 0x3c);

                    TabItem[] maintenanceItems = new TabItem[2];
                    maintenanceItems[0] = new TabItem("dataManagement", ComposableLambdaKt.composableLambdaInstance(382149252, true, new SettingsPageDispatcher(12, dataManagement)));
                    maintenanceItems[1] = new TabItem("ageKey", ComposableLambdaKt.composableLambdaInstance(-1311927005, true, new SettingsPageDispatcher(13, ageKey)));
                    FeatureSection.addSection(scope, "settings_maintenance", CollectionsKt.listOf(maintenanceItems), 0.0F, 0x3c);

                    TabItem aboutItem = new TabItem("about", ComposableLambdaKt.composableLambdaInstance(2085119689, true, new SettingsPageDispatcher(14, about)));
                    FeatureSection.addSection(scope, "settings_about", CollectionsKt.listOf(aboutItem), 0.0F, 0x34);
                }
                return unit;
            }
        }
    }
}
