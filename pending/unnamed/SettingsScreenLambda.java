/*
 * Fills a kq2 list scope with settings sections, choosing one of two layouts by stage. The first
 * constructor sets stage 0 and builds the three app behavior sections from preference rows. The
 * second sets stage 1 and builds either search results or the main settings categories. Both
 * stages share one set of fields whose names fit neither stage fully, so j casts each field back
 * to the type its stage stored. Every section goes through FeatureSection.addSection with a fixed
 * key, and j always returns tu5.a.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;

public final class SettingsScreenLambda implements yu1 {

    /**
     * Set only by the constructors: 0 selects the app behavior case in j, and 1 falls to the
     * default case.
     */
    public final int stage;
    public final ab2 items;
    /**
     * Holds a PreferenceStore in stage 0 and a SettingsNavigator in stage 1.
     */
    public final Object navigator;
    public final rc3 state;
    /**
     * Holds the tile long-press tab state in stage 0 and a SearchFocus in stage 1.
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
    public final wu1 wifiPolicy;
    public final Object overridesState;
    public final yu1 appNotifications;
    /**
     * Declared as iv1 but holds the hide-task yu1 in stage 0 and the about wu1 in stage 1; j casts
     * it back to match.
     */
    public final iv1 hideTaskState;
    public final boolean searchMode;
    /**
     * dynamicNotification, fileManagerState and appLogLevel hold row states in stage 0 and, in
     * that order, the fileManager, appBehavior and dataManagement callbacks in stage 1.
     */
    public final Object dynamicNotification;
    public final Object fileManagerState;
    public final Object appLogLevel;

    public SettingsScreenLambda(ab2 items, PreferenceStore preferStore, rc3 state, rc3 tabState, ContextHolder contextHolder, rc3 state2, rc3 state3, wu1 wifiPolicy, rc3 state4, yu1 appNotifications, yu1 hideTaskState, boolean searchMode, rc3 state6, rc3 state7, rc3 state8) {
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

    public SettingsScreenLambda(boolean searchMode, ab2 items, SettingsNavigator navigator, SearchFocus searchFocus, rc3 state, yu1 appNotifications, wu1 theme, LanguageOptions languageOptions, wu1 clashFeatures, wu1 overrides, wu1 fileManager, wu1 appBehavior, wu1 dataManagement, wu1 ageKey, wu1 about) {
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
    public final Object j(Object object) {
        // All fields are copied to locals first so both cases can cast them to their
        // stage-specific types.
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        iv1 hideTaskState = this.hideTaskState;
        Object restartPolicy = this.restartPolicy;
        Object appLogLevel = this.appLogLevel;
        Object fileManagerState = this.fileManagerState;
        Object dynamicNotification = this.dynamicNotification;
        Object overridesState = this.overridesState;
        Object clashFeaturesState = this.clashFeaturesState;
        Object languageState = this.languageState;
        wu1 wifiPolicy = this.wifiPolicy;
        Object tabState = this.tabState;
        Object navigator = this.navigator;
        ab2 items = this.items;
        boolean searchMode = this.searchMode;
        switch (stage) {
            case 0: {
                // Navigation always has exactly two rows, launch tab and tile long-press tab, both
                // bound to preferences through TabSettingLambda with indices 0 and 1.
                TabItem[] navigationItems = new TabItem[2];
                PreferenceStore preferences = (PreferenceStore)navigator;
                rc3 tileTabState = (rc3)tabState;
                ContextHolder contextHolder = (ContextHolder)restartPolicy;
                rc3 autoConnectState = (rc3)languageState;
                rc3 autoRestartState = (rc3)clashFeaturesState;
                rc3 restartAfterUpdateState = (rc3)overridesState;
                yu1 hideTaskCallback = (yu1)hideTaskState;
                rc3 dynamicNotificationState = (rc3)dynamicNotification;
                rc3 hideTaskCardState = (rc3)fileManagerState;
                rc3 logLevelState = (rc3)appLogLevel;
                kq2 scope = (kq2)object;
                scope.getClass();
                rc3 launchTabState = this.state;

                navigationItems[0] = new TabItem("launchTab", new iq0(-791180772, true, new TabSettingLambda(items, preferences, launchTabState, 0)));
                navigationItems[1] = new TabItem("tileLongPressTab", new iq0(1859837755, true, new TabSettingLambda(items, preferences, tileTabState, 1)));

                // Navigation passes a fixed array to zz.G, while the two later sections pass a
                // growable ru2 list to zz.p because their row counts vary.
                FeatureSection.addSection(scope, "app_behavior_navigation", zz.G(navigationItems), 0.0F, 60);

                ru2 automationItems = zz.s();
                automationItems.add(new TabItem("autoConnect", new iq0(-1354540189, true, new PreferenceRowLambda(preferences, autoConnectState, 1))));

                // The autoRestart row appears only when a ContextHolder was supplied, so
                // automation has three or four rows.
                if (contextHolder != null) {
                    automationItems.add(new TabItem("autoRestart", new iq0(251658472, true, new BoundRowLambda(2, contextHolder, autoRestartState))));
                }

                automationItems.add(new TabItem("wifiPolicy", new iq0(-1596106612, true, new SettingsPageDispatcher(0, wifiPolicy))));
                automationItems.add(new TabItem("restartAfterUpdate", new iq0(1366061483, true, new PreferenceRowLambda(preferences, restartAfterUpdateState, 2))));

                FeatureSection.addSection(scope, "app_behavior_automation", zz.p(automationItems), 0.0F, 60);

                ru2 generalItems = zz.s();
                yu1 notificationsCallback = this.appNotifications;
                // appNotifications and hideTaskCard are optional, so the general section has two
                // rows when both callbacks are null and four when both are present.
                if (notificationsCallback != null) {
                    // searchMode is passed to the notification row even in stage 0.
                    generalItems.add(new TabItem("appNotifications", new iq0(-749397399, true, new NotificationRowLambda(notificationsCallback, 0, searchMode))));
                }

                generalItems.add(new TabItem("dynamicNotification", new iq0(1939371236, true, new PreferenceRowLambda(preferences, dynamicNotificationState, 3))));

                if (hideTaskCallback != null) {
                    generalItems.add(new TabItem("hideTaskCard", new iq0(-933508526, true, new HideTaskRowLambda(preferences, hideTaskCallback, hideTaskCardState))));
                }

                // appLogLevel is added last, after the optional hide-task row, which keeps the
                // general rows in this order.
                generalItems.add(new TabItem("appLogLevel", new iq0(1697804813, true, new PreferenceRowLambda(preferences, logLevelState, 0))));

                FeatureSection.addSection(scope, "app_behavior_general", zz.p(generalItems), 0.0F, 60);

                return unit;
            }
            default: {
                SettingsNavigator settingsNavigator = (SettingsNavigator)navigator;
                SearchFocus searchFocus = (SearchFocus)tabState;
                LanguageOptions languageOptions = (LanguageOptions)languageState;
                wu1 clashFeatures = (wu1)clashFeaturesState;
                wu1 overrides = (wu1)overridesState;
                wu1 fileManager = (wu1)dynamicNotification;
                wu1 appBehavior = (wu1)fileManagerState;
                wu1 dataManagement = (wu1)appLogLevel;
                wu1 ageKey = (wu1)restartPolicy;
                wu1 about = (wu1)hideTaskState;
                kq2 scope = (kq2)object;
                scope.getClass();
                rc3 selectionState = this.state;
                // Search mode replaces every category section with one section for each
                // SearchEntry in items.
                if (searchMode) {
                    // With no entries, kq2.Y adds SettingsSingletons.emptyResults and the loop
                    // below adds nothing.
                    if (((o0)items).isEmpty()) {
                        kq2.Y(scope, null, SettingsSingletons.emptyResults, 3);
                    }
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only if the int count wraps; in that case zz.U is
                        // called and the loop stops with a throw.
                        if (index < 0) {
                            zz.U();
                            throw null;
                        }
                        SearchEntry searchEntry = (SearchEntry)next;
                        // An entry keyed wifi gets section key settings_search_wifi and item key
                        // search_wifi.
                        String sectionKey = "settings_search_".concat(searchEntry.key);
                        // Every entry except the last gets 8.0F spacing: with three entries,
                        // indices 0 and 1 get 8.0F, and index 2 gets 0.0F because it equals
                        // items.b() - 1.
                        float spacing = index == ((o0)items).b() - 1 ? 0.0F : 8.0F;
                        String itemKey = "search_".concat(searchEntry.key);
                        yu1 notificationsCallback = this.appNotifications;
                        // Each search row receives its entry together with the navigator, the
                        // search focus, the selection state and the notifications callback.
                        SearchEntryLambda content = new SearchEntryLambda(searchEntry, settingsNavigator, searchFocus, selectionState, notificationsCallback, 6);
                        TabItem searchItem = new TabItem(itemKey, new iq0(-1668372486, true, content));
                        FeatureSection.addSection(scope, sectionKey, zz.F(searchItem), spacing, 52);
                        index = nextIndex;
                    }
                } else {
                    // The main layout runs personalization, clash, application, maintenance, then
                    // about; about passes 0x34 where the others pass 0x3c.
                    TabItem[] personalizationItems = new TabItem[2];
                    // wifiPolicy here holds the theme callback from the stage 1 constructor.
                    personalizationItems[0] = new TabItem("theme", new iq0(-1707041781, true, new SettingsPageDispatcher(7, wifiPolicy)));
                    // The language row is bound to languageOptions and to selectionState, the rc3
                    // given to this lambda.
                    personalizationItems[1] = new TabItem("language", new iq0(-1355732374, true, new BoundRowLambda(23, languageOptions, selectionState)));
                    FeatureSection.addSection(scope, "settings_personalization", zz.G(personalizationItems), 0.0F, 0x3c);

                    TabItem[] clashItems = new TabItem[3];
                    clashItems[0] = new TabItem("clashFeatures", new iq0(-1391201790, true, new SettingsPageDispatcher(8, clashFeatures)));
                    clashItems[1] = new TabItem("overrides", new iq0(1209689249, true, new SettingsPageDispatcher(9, overrides)));
                    clashItems[2] = new TabItem("fileManager", new iq0(-484387008, true, new SettingsPageDispatcher(10, fileManager)));
                    FeatureSection.addSection(scope, "settings_clash", zz.G(clashItems), 0.0F, 0x3c);

                    // Single-row sections go through zz.F and multi-row sections through zz.G.
                    TabItem appBehaviorItem = new TabItem("appBehavior", new iq0(537200928, true, new SettingsPageDispatcher(11, appBehavior)));
                    FeatureSection.addSection(scope, "settings_application", zz.F(appBehaviorItem), 0.0F, 0x3c);

                    TabItem[] maintenanceItems = new TabItem[2];
                    maintenanceItems[0] = new TabItem("dataManagement", new iq0(382149252, true, new SettingsPageDispatcher(12, dataManagement)));
                    maintenanceItems[1] = new TabItem("ageKey", new iq0(-1311927005, true, new SettingsPageDispatcher(13, ageKey)));
                    FeatureSection.addSection(scope, "settings_maintenance", zz.G(maintenanceItems), 0.0F, 0x3c);

                    TabItem aboutItem = new TabItem("about", new iq0(2085119689, true, new SettingsPageDispatcher(14, about)));
                    FeatureSection.addSection(scope, "settings_about", zz.F(aboutItem), 0.0F, 0x34);
                }
                return unit;
            }
        }
    }
}
