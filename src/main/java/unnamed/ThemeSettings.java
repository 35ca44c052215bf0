/*
 * Builds the theme settings screen as a list-scope callback: the constructor captures options,
 * preferences, list states and handlers, and each invoke call wraps them in content objects, each
 * inside a ComposableLambda tagged by a string key. It hands them to FeatureSection.addSection as
 * five sections in a fixed order: color, blur, gestures, scale and navigation. Which items appear
 * depends on settings.monetEnabled, settings.floatingEnabled and whether swipeDismissHandler is
 * null, all read fresh on every call.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Function1 implementation whose invoke argument must be a LazyListScope; the result is always
 * Unit.INSTANCE.
 */
public final class ThemeSettings implements Function1 {

    public final ThemeState settings;
    public final ImmutableList modeState;
    public final PreferenceStore preferences;
    /**
     * Shared by every content object built in invoke, including the blur and setting rows, not
     * only the monet items.
     */
    public final Function1 monetHandler;
    public final ActionHandler modeHandler;
    public final ImmutableList paletteState;
    public final List paletteStyles;
    public final ImmutableList accentColorState;
    public final ActionHandler accentColorHandler;
    public final String blurSettings;
    public final boolean blurEnabled;
    /**
     * May be null; when it is, the swipeDismiss item is left out of the gestures section.
     */
    public final Function1 swipeDismissHandler;
    public final boolean swipeDismissEnabled;
    public final Function1 predictiveBackHandler;
    public final State predictiveBackState;
    public final ImmutableList floatingStyleState;
    public final ActionHandler floatingStyleHandler;
    public final ImmutableList bottomBarModeState;
    public final ActionHandler bottomBarModeHandler;

    public ThemeSettings(ThemeState settings, ImmutableList modeState, PreferenceStore preferences, Function1 monetHandler, ActionHandler modeHandler, ImmutableList paletteState, List paletteStyles, ImmutableList accentColorState, ActionHandler accentColorHandler, String blurSettings, boolean blurEnabled, Function1 swipeDismissHandler, boolean swipeDismissEnabled, Function1 predictiveBackHandler, State predictiveBackState, ImmutableList floatingStyleState, ActionHandler floatingStyleHandler, ImmutableList bottomBarModeState, ActionHandler bottomBarModeHandler) {
        this.settings = settings;
        this.modeState = modeState;
        this.preferences = preferences;
        this.monetHandler = monetHandler;
        this.modeHandler = modeHandler;
        this.paletteState = paletteState;
        this.paletteStyles = paletteStyles;
        this.accentColorState = accentColorState;
        this.accentColorHandler = accentColorHandler;
        this.blurSettings = blurSettings;
        this.blurEnabled = blurEnabled;
        this.swipeDismissHandler = swipeDismissHandler;
        this.swipeDismissEnabled = swipeDismissEnabled;
        this.predictiveBackHandler = predictiveBackHandler;
        this.predictiveBackState = predictiveBackState;
        this.floatingStyleState = floatingStyleState;
        this.floatingStyleHandler = floatingStyleHandler;
        this.bottomBarModeState = bottomBarModeState;
        this.bottomBarModeHandler = bottomBarModeHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the caller passes anything other than a LazyListScope.
        LazyListScope $this$LazyColumn = (LazyListScope) obj;
        // Called only for its side effect: a null scope throws NullPointerException here, before
        // any content is built.
        $this$LazyColumn.getClass();
        // Growable list for the color section; the order of the add calls is the order of the list
        // passed to addSection, so moving a call reorders the section.
        List tabs = CollectionsKt.createListBuilder();
        ThemeState settings = this.settings;
        ImmutableList modeState = this.modeState;
        PreferenceStore preferences = this.preferences;
        Function1 monetHandler = this.monetHandler;
        ActionHandler modeHandler = this.modeHandler;
        // This five-argument SelectionContent constructor differs from the six-argument one used
        // for accent color, floating style and bottom bar mode, whose trailing 3, 1 and 2 separate
        // those three selectors.
        SelectionContent modeContent = new SelectionContent(settings, modeState, preferences, monetHandler, modeHandler);
        ComposableLambda modeLambda = ComposableLambdaKt.composableLambdaInstance(-1630264161, true, modeContent);
        tabs.add(new TabItem("mode", modeLambda));
        // SettingRowContent is built with the same settings, preferences and handler for monet,
        // pureBlack, densityScale and floating; only the trailing 3, 0, 1 or 2 tells these rows
        // apart.
        SettingRowContent monetContent = new SettingRowContent(settings, preferences, monetHandler, 3);
        ComposableLambda monetLambda = ComposableLambdaKt.composableLambdaInstance(-1585291242, true, monetContent);
        tabs.add(new TabItem("monet", monetLambda));
        // Palette style, accent color and pure black exist only with monet on, so this section
        // holds two items when monetEnabled is false and five when it is true.
        if (settings.monetEnabled) {
            ImmutableList paletteState = this.paletteState;
            List paletteStyles = this.paletteStyles;
            OptionListContent paletteContent = new OptionListContent(paletteState, paletteStyles, settings, preferences, monetHandler, 8);
            ComposableLambda paletteLambda = ComposableLambdaKt.composableLambdaInstance(1854666042, true, paletteContent);
            tabs.add(new TabItem("paletteStyle", paletteLambda));
            ImmutableList accentColorState = this.accentColorState;
            ActionHandler accentColorHandler = this.accentColorHandler;
            SelectionContent accentContent = new SelectionContent(accentColorState, settings, preferences, monetHandler, accentColorHandler, 3);
            ComposableLambda accentLambda = ComposableLambdaKt.composableLambdaInstance(1530628081, true, accentContent);
            tabs.add(new TabItem("accentColor", accentLambda));
            SettingRowContent pureBlackContent = new SettingRowContent(settings, preferences, monetHandler, 0);
            ComposableLambda pureBlackLambda = ComposableLambdaKt.composableLambdaInstance(1299365362, true, pureBlackContent);
            tabs.add(new TabItem("pureBlack", pureBlackLambda));
        }
        // toList turns the growable TabList into the List that addSection takes; the 0.0F and 60
        // match the other sections except navigation.
        FeatureSection.addSection($this$LazyColumn, "theme_color", CollectionsKt.build(tabs), 0.0F, 60);
        // Blur always has exactly two items, so a fixed array replaces a growable list here.
        TabItem[] blurItems = new TabItem[2];
        String blurSettings = this.blurSettings;
        boolean blurEnabled = this.blurEnabled;
        // Both blur rows receive the same blurSettings and blurEnabled; the trailing 0 or 1
        // distinguishes the blur row from the bottomBarBlur row.
        BlurRowContent blurContent = new BlurRowContent(settings, preferences, monetHandler, blurSettings, blurEnabled, 0);
        ComposableLambda blurLambda = ComposableLambdaKt.composableLambdaInstance(1938817944, true, blurContent);
        blurItems[0] = new TabItem("blur", blurLambda);
        BlurRowContent bottomBarBlurContent = new BlurRowContent(settings, preferences, monetHandler, blurSettings, blurEnabled, 1);
        ComposableLambda bottomBarBlurLambda = ComposableLambdaKt.composableLambdaInstance(-1778953639, true, bottomBarBlurContent);
        blurItems[1] = new TabItem("bottomBarBlur", bottomBarBlurLambda);
        FeatureSection.addSection($this$LazyColumn, "theme_blur", CollectionsKt.listOf(blurItems), 0.0F, 60);
        List gestureTabs = CollectionsKt.createListBuilder();
        Function1 swipeDismissHandler = this.swipeDismissHandler;
        // With a null handler the gestures section holds only predictiveBack; otherwise it holds
        // swipeDismiss, then predictiveBack.
        if (swipeDismissHandler != null) {
            boolean swipeDismissEnabled = this.swipeDismissEnabled;
            SwitchRowContent swipeDismissContent = new SwitchRowContent(swipeDismissHandler, 1, swipeDismissEnabled);
            ComposableLambda swipeDismissLambda = ComposableLambdaKt.composableLambdaInstance(1690731330, true, swipeDismissContent);
            gestureTabs.add(new TabItem("swipeDismiss", swipeDismissLambda));
        }
        Function1 predictiveBackHandler = this.predictiveBackHandler;
        State predictiveBackState = this.predictiveBackState;
        // predictiveBack is always added, and its handler is passed without the null check that
        // guards swipeDismiss.
        BackGestureContent predictiveBackContent = new BackGestureContent(predictiveBackHandler, preferences, predictiveBackState);
        ComposableLambda predictiveBackLambda = ComposableLambdaKt.composableLambdaInstance(-1547670169, true, predictiveBackContent);
        gestureTabs.add(new TabItem("predictiveBack", predictiveBackLambda));
        FeatureSection.addSection($this$LazyColumn, "theme_gestures", CollectionsKt.build(gestureTabs), 0.0F, 60);
        SettingRowContent scaleContent = new SettingRowContent(settings, preferences, monetHandler, 1);
        ComposableLambda scaleLambda = ComposableLambdaKt.composableLambdaInstance(-836072039, true, scaleContent);
        // Scale has a single fixed item, so singletonList avoids building a growable list.
        FeatureSection.addSection($this$LazyColumn, "theme_scale", CollectionsKt.listOf(new TabItem("densityScale", scaleLambda)), 0.0F, 60);
        List navigationTabs = CollectionsKt.createListBuilder();
        SettingRowContent floatingContent = new SettingRowContent(settings, preferences, monetHandler, 2);
        ComposableLambda floatingLambda = ComposableLambdaKt.composableLambdaInstance(202011300, true, floatingContent);
        navigationTabs.add(new TabItem("floating", floatingLambda));
        // Navigation holds floating and bottomBarMode, plus floatingStyle between them only when
        // floatingEnabled is true: two items or three.
        if (settings.floatingEnabled) {
            ImmutableList floatingStyleState = this.floatingStyleState;
            ActionHandler floatingStyleHandler = this.floatingStyleHandler;
            SelectionContent floatingStyleContent = new SelectionContent(floatingStyleState, settings, preferences, monetHandler, floatingStyleHandler, 1);
            ComposableLambda floatingStyleLambda = ComposableLambdaKt.composableLambdaInstance(1275380265, true, floatingStyleContent);
            navigationTabs.add(new TabItem("floatingStyle", floatingStyleLambda));
        }
        ImmutableList bottomBarModeState = this.bottomBarModeState;
        ActionHandler bottomBarModeHandler = this.bottomBarModeHandler;
        SelectionContent bottomBarModeContent = new SelectionContent(bottomBarModeState, settings, preferences, monetHandler, bottomBarModeHandler, 2);
        ComposableLambda bottomBarModeLambda = ComposableLambdaKt.composableLambdaInstance(288219597, true, bottomBarModeContent);
        navigationTabs.add(new TabItem("bottomBarMode", bottomBarModeLambda));
        // Unlike the other four sections, this one passes 52 instead of 60 as the last argument.
        FeatureSection.addSection($this$LazyColumn, "theme_navigation", CollectionsKt.build(navigationTabs), 0.0F, 52);
        return Unit.INSTANCE;
    }
}
