/*
 * A single composable lambda class that serves six call sites, with tag choosing what render does
 * with the six captured objects. Tags 1, 3 and the default branch forward straight to infoRow,
 * section or RuleOverrideScreensKt.RuleOverrideSearchPage (restart lambdas). Tags 0, 2 and 4
 * first check whether the composer lets them skip, then build content: a padded text block, scoped
 * content, or a column holding a list, a spacer and an action button. Objects the content depends
 * on are remembered in the composer and rebuilt only when an input changes.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.SpacerKt;
import java.util.Map;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
public final class ContentLambda2 implements Function2 {
    /**
     * tag picks the switch branch in render, and the meaning of arg0 to arg5 depends on it; a tag
     * paired with the wrong argument types fails with ClassCastException when render casts them.
     */
    public final int tag;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * The flags argument is accepted but never stored; only tag shapes what render does.
     */
    public ContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, Function1 content, int flags, int tag) {
        this.tag = tag;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
        this.arg5 = content;
    }

    /**
     * Fixed to branch 4. arg5 receives selectionState and arg4 receives textState, the reverse of
     * parameter order, and case 4 reads them back the same way.
     */
    public ContentLambda2(Function0 onClick, ImmutableList items, Function1 firstCallback, Function1 secondCallback, State selectionState, State textState) {
        this.tag = 4;
        this.arg0 = onClick;
        this.arg1 = items;
        this.arg2 = firstCallback;
        this.arg3 = secondCallback;
        this.arg5 = selectionState;
        this.arg4 = textState;
    }

    /**
     * Takes the Composer and a boxed int of change flags and always returns Unit. EMPTY_SENTINEL
     * is what rememberedValue returns when nothing has been stored yet.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int i = this.tag;
        Object empty = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        boolean hasSelection = false;
        Unit unit = Unit.INSTANCE;
        final Object arg5 = this.arg5;
        final Object arg4 = this.arg4;
        final Object arg3 = this.arg3;
        final Object arg2 = this.arg2;
        final Object arg1 = this.arg1;
        final Object arg0 = this.arg0;
        switch (i) {
            case 0:
                final Shape shape = (Shape) arg0;
                final AppColors launcher = (AppColors) arg1;
                final PaddingValues contentPadding = (PaddingValues) arg2;
                final State state = (State) arg3;
                final ProfileNameHolder nameHolder = (ProfileNameHolder) arg4;
                final State mutableState = (MutableState) arg5;
                final Composer composer = (Composer) composerObj;
                int intValue = ((Integer) flagsObj).intValue();
                // The body runs when composer.skipping, given the low flag bit and whether the two
                // low bits differ from 2, returns true; otherwise skipToGroupEnd leaves this
                // group's earlier output in place.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The clip is applied only when a shape was captured; with a null shape the
                    // plain modifier is chained instead.
                    Modifier then = ComposeUtils.background(SizeKt.fillMaxSize(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f).then(shape != null ? ClipKt.clip(modifier, shape) : modifier), launcher.background(), RectangleShapeKt.getRectangleShape());
                    PaddingValues paddingValues = ComposeUtils.padding(0.0f, ComposeUtils.paddingTop(contentPadding), 0.0f, 0.0f, 13);
                    boolean changed = composer.changed(state);
                    boolean changed2 = composer.changed(nameHolder);
                    boolean changed3 = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    // Each of the three changed calls runs every time because bitwise | is used.
                    // The Handler is rebuilt only when state, nameHolder or mutableState changed,
                    // or when the slot is still empty; otherwise the stored instance is reused, so
                    // the text content keeps the same callback object across recompositions.
                    if (changed | changed2 | changed3 || rememberedValue == empty) {
                        rememberedValue = new ProfileListContent(nameHolder, state, mutableState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LazyDslKt.LazyColumn(then, null, paddingValues, false, null, null, null, true, null, (Function1) rememberedValue, composer, 0, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                String label = (String) arg0;
                String value = (String) arg1;
                Modifier rowSpec = (Modifier) arg2;
                Function0 firstAction = (Function0) arg3;
                Function0 secondAction = (Function0) arg4;
                Function1 callback = (Function1) arg5;
                ((Integer) flagsObj).intValue();
                // The incoming flags are unboxed but not used; the six captured values are passed
                // through unchanged.
                InfoRows.infoRow(label, value, rowSpec, firstAction, secondAction, callback, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                SaveableStateHolder scopeHost = (SaveableStateHolder) arg0;
                BackEntry scopeState = (BackEntry) arg1;
                EntryScope scopeConfig = (EntryScope) arg2;
                final EntryRenderer componentHost = (EntryRenderer) arg3;
                final Function3 contentFunction = (Function3) arg4;
                final Object scopeActions = arg5;
                final Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Integer) flagsObj).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Provides the content under scopeState.key. The content is wrapped in a
                    // composableLambda with a fixed key, so the same lambda slot is found on each
                    // recomposition.
                    scopeHost.SaveableStateProvider(scopeState.id, (Function2) ComposableLambdaKt.rememberComposableLambda(308850880, true, new SavedEntryContent(scopeConfig, scopeState, componentHost, contentFunction, scopeActions, 6), composer2, 54), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                SectionModel sectionModel = (SectionModel) arg0;
                Modifier sectionModifier = (Modifier) arg1;
                Function0 sectionAction = (Function0) arg2;
                SectionStyle sectionStyle = (SectionStyle) arg3;
                SectionColors sectionColors = (SectionColors) arg4;
                Function1 sectionContent = (Function1) arg5;
                ((Integer) flagsObj).intValue();
                Sections.section(sectionModel, sectionModifier, sectionAction, sectionStyle, sectionColors, sectionContent, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Function0 onClick = (Function0) arg0;
                ImmutableList items = (ImmutableList) arg1;
                Function1 firstCallback = (Function1) arg2;
                Function1 secondCallback = (Function1) arg3;
                State selection = (State) arg5;
                State text = (State) arg4;
                final Composer composer4 = (Composer) composerObj;
                int intValue3 = ((Integer) flagsObj).intValue();
                // Builds a column layout node by hand instead of calling a column helper: the
                // policy centers horizontally and uses the top vertical bias.
                if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    Modifier sizeIn = SizeModifiers.heightIn(modifier, 0.0f, 500.0f, 1);
                    MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), RootShell.verticalBiasTop, composer4, 0);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap colorScheme = composer4.getCurrentCompositionLocalMap();
                    Modifier then2 = ComposedModifierKt.materializeModifier(composer4, sizeIn);
                    ComposeUiNode.Companion.getClass();
                    // A node is created on first insertion and reused on later passes. The set
                    // calls then store the layout policy, the current locals, the compound key
                    // hash and the modifier before endNode closes the node; the node must be
                    // opened before those writes and closed after the children.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, layoutPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, colorScheme);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, hashCode);
                    Updater.syncKeyHash(composer4);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer4, then2);
                    // The list area fills the width and takes weight 1.0 without forcing fill, so
                    // it uses the column's leftover height above the 12-unit spacer and the
                    // button.
                    SurfaceCard.card(SizeKt.fillMaxWidth(modifier, 1.0f).then(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, false)), 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(-1120840506, true, new ComposeContentLambda2(items, selection, text, 17), composer4, 54), composer4, 24576, 14);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0f), composer4, 0);
                    // hasSelection, passed to actionButton, is true when a text value is set or
                    // the selection set is not empty. For example, text null with an empty
                    // selection leaves it false.
                    if (((String) text.getValue()) != null || !((Map) selection.getValue()).isEmpty()) {
                        hasSelection = true;
                    }
                    // Bitwise | runs all four changed calls so each input is recorded in order.
                    // With short-circuit || the later calls would be skipped once one reported a
                    // change. The ConfirmAction then captures the current selection and text
                    // states.
                    boolean changed4 = composer4.changed(items) | composer4.changed(firstCallback) | composer4.changed(secondCallback) | composer4.changed(onClick);
                    Object rememberedValue2 = composer4.rememberedValue();
                    if (changed4 || rememberedValue2 == empty) {
                        rememberedValue2 = new ConfirmAction(items, firstCallback, secondCallback, onClick, selection, text, 0);
                        composer4.updateRememberedValue(rememberedValue2);
                    }
                    ActionButtons.actionButton(onClick, null, (Function0) rememberedValue2, hasSelection, null, null, composer4, 0, 50);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                // Covers every tag other than 0 to 4 (RuleOverrideScreensKt's restart of
                // RuleOverrideSearchPage, tag 5) and forwards the captured values to it.
                String model = (String) arg0;
                String manufacturer = (String) arg1;
                ProxySettingsViewModel switchRowState = (ProxySettingsViewModel) arg2;
                Function0 firstModifier = (Function0) arg3;
                Function0 secondModifier = (Function0) arg4;
                Function1 rowContent = (Function1) arg5;
                ((Integer) flagsObj).intValue();
                RuleOverrideScreensKt.RuleOverrideSearchPage(model, manufacturer, switchRowState, firstModifier, secondModifier, rowContent, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    public ContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int tag) {
        this.tag = tag;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
        this.arg5 = sixth;
    }
}
