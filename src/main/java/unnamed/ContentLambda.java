/*
 * A single three-argument function object that does one of many unrelated UI and state jobs,
 * picked by the integer it was built with. Each branch casts the shared payload and the three
 * arguments to its own types. Most branches emit composable content: speed and address cards,
 * dialogs, switches and text. Others measure and place a child, update a text selection, release a
 * mutex, fail a sink or build a pointer-input modifier. The return value is Unit for
 * content-emitting branches, a Boolean for the two selection branches, and a layout result or
 * Modifier for the others.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;
import android.os.Bundle;

import com.calnolio.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CompletableDeferred;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
public final class ContentLambda implements Function3, Function2, FunctionBase {
    /**
     * Chooses the branch in invoke. Values 0 to 16 have their own case and every other value falls
     * to the default pointer-input case.
     */
    public int switchId;
    /**
     * Each branch casts this to a different type. A payload that does not match the branch chosen
     * by switchId fails with a ClassCastException when invoke runs.
     */
    public Object payload;

    public ContentLambda(int i, Object obj) {
        this.switchId = i;
        this.payload = obj;
        this.arity = 3;
    }

    /**
     * 3 for the switchId half, 2 for the kind half: the composable-lambda wrapper checks the arity
     * before it calls a block, and a class that is both Function2 and Function3 would read as 2.
     */
    private int arity = 2;

    @Override
    public int getArity() {
        return arity;
    }

    /**
     * The meaning of a, b and c depends on switchId. Composable branches take a scope, a Composer
     * and an Integer flags word. Measure branches take a MeasureScope, a Measurable and
     * Constraints. Selection branches take two indices and a Boolean.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c) {
        int id = this.switchId;
        Modifier companion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Return value for the two selection branches (4 and 16). It starts true and is cleared on
        // every path that rejects or ignores the request.
        boolean z3 = true;
        Object obj9 = this.payload;
        switch (id) {
            case 0: {
                ProgressState speedState = (ProgressState) obj9;
                BoxScope boxScope = (BoxScope) a;
                Composer composer2 = (Composer) b;
                int flags = (Integer) c;
                boxScope.getClass();
                // shouldExecute receives bit 0 of flags, plus whether bits 0 and 4 together differ
                // from exactly 16. For example, flags 16 gives false and flags 17 gives true. When
                // it returns false, the whole card is skipped with skipToGroupEnd.
                if (composer2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // Opens three nested layout nodes: an outer full-size box, a padded column
                    // inside it, and a row inside the column. Each node is opened with
                    // startReusableNode and must be closed by its own endGroup(true), in reverse
                    // order.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused. The same property setters then run in either case.
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    Function2 kindStart = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Node properties are written in a fixed order: kindStart gets the measure
                    // policy, kindLayout the local map, kindPid the key hash, then the updater is
                    // initialised, and kindKey gets the modifier. Every node in this class repeats
                    // this order.
                    Updater.set(kindStart, composer2, boxPolicy);
                    Function2 kindLayout = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(kindLayout, composer2, currentCompositionLocalMap);
                    Integer keyHash = compoundKeyHash;
                    Function2 kindPid = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(kindPid, composer2, keyHash);
                    Updater.syncKeyHash(composer2);
                    Function2 kindKey = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(kindKey, composer2, boxModifier);
                    Modifier indicatorModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    SpeedHistory progressStyle = speedState.progress;
                    // The indicator colour depends on the dark-theme local: dark gives onlineColor
                    // and light gives offlineColor. The trailing colour argument always comes from
                    // currentColor.
                    SpeedGraph.render(indicatorModifier, progressStyle,
                            ((Boolean) composer2.consume(ThemeLocals.LocalDarkTheme)).booleanValue()
                                    ? DeviceStatus.onlineColor
                                    : DeviceStatus.offlineColor,
                            DeviceStatus.currentColor(composer2), composer2, 0);
                    Modifier companion2 = Modifier.Companion;
                    // The column fills the box and is inset by 16 on every side, so the title row
                    // and the two value rows sit inside that padding.
                    Modifier columnModifier = ComposeUtils.padding(SizeKt.fillMaxSize(companion2, 1.0F), 16.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int compoundKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier f3 = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(kindStart, composer2, columnPolicy);
                    Updater.set(kindLayout, composer2, currentCompositionLocalMap2);
                    // setCompositeKey takes the place of the separate kindPid set and initUpdater
                    // calls used for the outer box, and is given the column's own key hash.
                    Updater.setCompositeKey(compoundKeyHash2, composer2, kindPid, composer2);
                    Updater.set(kindKey, composer2, f3);
                    Modifier rowModifier = SizeKt.fillMaxWidth(companion2, 1.0F);
                    MeasurePolicy rememberAlignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer2, 54);
                    int compoundKeyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier f4 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(kindStart, composer2, rememberAlignment);
                    Updater.set(kindLayout, composer2, currentCompositionLocalMap3);
                    Updater.setCompositeKey(compoundKeyHash3, composer2, kindPid, composer2);
                    Updater.set(kindKey, composer2, f4);
                    String speedTitle = ComposeSupport.stringResource(R.string.home_speed, composer2);
                    long fontSize = TextUnitKt.getSp(14);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TextViews.text(speedTitle, null, ((AppColors) composer2.consume(LocalColors.current)).textPrimary(), null,
                            fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    ComposeUtils.renderLabel("NET", DeviceStatus.currentColor(composer2), composer2, 6);
                    // Closes the row that holds the title and the NET label. The upload and
                    // download rows that follow are therefore placed in the column, below it.
                    composer2.endNode();
                    ComposeUtils.renderRow(ComposeSupport.stringResource(R.string.home_upload, composer2), speedState.upload,
                            ComposeUtils.padding(companion2, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer2, 384);
                    ComposeUtils.renderRow(ComposeSupport.stringResource(R.string.home_download, composer2), speedState.download,
                            ComposeUtils.padding(companion2, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer2, 384);
                    // These two calls close the column and then the outer box. Removing either one
                    // leaves a node open and unbalances the composer's groups.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UpdateController controller = (UpdateController) obj9;
                BoxScope boxScope = (BoxScope) a;
                Composer composer3 = (Composer) b;
                int flags = (Integer) c;
                boxScope.getClass();
                // Same flags test as the speed card. When it passes, the whole box content is
                // delegated to AboutUpdateContent with the controller payload.
                if (composer3.shouldExecute((flags & 0x11) != 16, 1 & flags)) {
                    AboutUpdateSection.AboutUpdateContent(controller, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                State widthState = (State) obj9;
                MeasureScope measureScope = (MeasureScope) a;
                Measurable measurable = (Measurable) b;
                Constraints constraints = (Constraints) c;
                // The child's height is pinned to the width state converted to whole pixels,
                // unless that state is exactly zero. For example, 24 dp at density 2 gives 48 px
                // and requested constraints (0, MAX, 48, 48). Zero gives (0, MAX, 0, MAX), leaving
                // the last bound open.
                float value = ((Dp) widthState.getValue()).getValue();
                int roundToPx = ComposeUtils.roundToPx(measureScope, value);
                // constrain merges the requested constraints with the incoming ones, so the child
                // never exceeds what the parent allows.
                Placeable placeable = ConstraintValues.measure(measurable, ConstraintValues.constrain(ConstraintValues.unbox(constraints),
                        ConstraintsKt.Constraints(0, Integer.MAX_VALUE, roundToPx, ComposeUtils.dpEquals(value, 0.0F) ? Integer.MAX_VALUE : roundToPx)));
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                PlaceableWrapper placeableWrapper = new PlaceableWrapper(placeable, 0);
                // The layout takes the child's measured size exactly and places the child through
                // PlaceableWrapper with argument 0.
                return measureScope.layout(width, height, MapsKt.emptyMap(), placeableWrapper);
            }
            case 3: {
                CompletableDeferred cancellableSink = (CompletableDeferred) obj9;
                Throwable th = (Throwable) a;
                CoroutineContext context = (CoroutineContext) c;
                // Acts as a failure handler. The Throwable is forwarded into the sink, and the
                // third argument is cast but never read.
                cancellableSink.completeExceptionally(th);
                return unit;
            }
            case 4: {
                SelectionController selectionController = (SelectionController) obj9;
                int intValue3 = (Integer) a;
                int intValue4 = (Integer) b;
                boolean booleanValue = (Boolean) c;
                // When the Boolean is false, both indices are recorded in handles before any check
                // runs. This happens even if the range is later rejected or unchanged.
                if (!booleanValue) {
                    selectionController.handles.record(intValue3);
                }
                if (!booleanValue) {
                    selectionController.handles.record(intValue4);
                }
                if (selectionController.enabled) {
                    long selectionRange = selectionController.value.selectionRange;
                    // The range packs its start in the high and its end in the low 32 bits.
                    if (intValue3 != (int) (selectionRange >> 32) || intValue4 != (int) (selectionRange & 0xffffffffL)) {
                        int min = Math.min(intValue3, intValue4);
                        SelectionAnchor none = SelectionAnchor.None;
                        // Both indices must lie within 0 and the text length inclusive. With text
                        // length 10, (3, 7) passes, while (-1, 4) or (3, 11) hides the selection,
                        // resets the anchor to None and returns false.
                        if (min >= 0 && Math.max(intValue3, intValue4) <= selectionController.value.annotated.getText().length()) {
                            // A non-collapsed range from a call whose Boolean is false marks the
                            // state as handled. A collapsed range, or any call whose Boolean is
                            // true, hides the selection and clears the anchor instead.
                            if (!booleanValue && intValue3 != intValue4) {
                                selectionController.state.setHandled(true);
                            } else {
                                SelectionState selectionState = selectionController.state;
                                selectionState.setVisible(false);
                                selectionState.setAnchor(none);
                            }
                            // The change is sent with the current annotated text and the new
                            // packed range. The branch returns true only on this path.
                            selectionController.mutations.sink.send(new SelectionChange(selectionController.value.annotated,
                                    TextRangeKt.TextRange(intValue3, intValue4), null));
                        } else {
                            SelectionState selectionState2 = selectionController.state;
                            selectionState2.setVisible(false);
                            selectionState2.setAnchor(none);
                            z3 = false;
                        }
                    } else {
                        z3 = false;
                    }
                } else {
                    z3 = false;
                }
                return z3;
            }
            case 5: {
                DnsCacheEntry ttlTextState = (DnsCacheEntry) obj9;
                BoxScope boxScope = (BoxScope) a;
                Composer composer4 = (Composer) b;
                int flags = (Integer) c;
                boxScope.getClass();
                // Same flags test as the other composable branches. When it passes, the TTL text
                // dialog content is shown for the payload state.
                if (composer4.shouldExecute((flags & 0x11) != 16, 1 & flags)) {
                    CacheDialogs.showTtlText(ttlTextState, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Object clickHandler = obj9;
                Modifier modifier = (Modifier) a;
                Composer composer5 = (Composer) b;
                ((Integer) c).getClass();
                // The outer replaceable group is opened here and the inner one just after it. Each
                // must be closed by the matching endGroup(false) below, inner first, or the
                // composer's group structure breaks.
                composer5.startReplaceableGroup(-353972293);
                clickHandler.getClass();
                composer5.startReplaceableGroup(1257603829);
                CaptureFactory captureFactory = CaptureFactory.FIVE;
                composer5.endReplaceGroup();
                boolean changed = composer5.changed(captureFactory);
                Object rememberedValue = composer5.rememberedValue();
                // The ResourceReleaser is remembered across recompositions. It is recreated only
                // when captureFactory reports a change or when nothing has been remembered yet,
                // which is marked by the empty sentinel.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ResourceReleaser();
                    composer5.updateRememberedValue(rememberedValue);
                }
                ResourceReleaser resourceReleaser = (ResourceReleaser) rememberedValue;
                composer5.endReplaceGroup();
                return resourceReleaser;
            }
            case 7: {
                Mutex mutex = (Mutex) obj9;
                Throwable th = (Throwable) a;
                Unit unit2 = (Unit) b;
                CoroutineContext context = (CoroutineContext) c;
                // unlock(null) releases the lock whatever owner holds it. The Throwable, Unit and
                // context arguments are only cast and never read.
                mutex.unlock(null);
                return unit;
            }
            case 8: {
                ThumbProgress progressState = (ThumbProgress) obj9;
                MeasureScope measureScope2 = (MeasureScope) a;
                Measurable measurable2 = (Measurable) b;
                Constraints constraints2 = (Constraints) c;
                measureScope2.getClass();
                measurable2.getClass();
                // The child is measured with a copy of the incoming constraints. Its width then
                // decides the first interpolation endpoint.
                Placeable placeable = ConstraintValues.measure(measurable2, ConstraintValues.copy(ConstraintValues.unbox(constraints2), 0, 0, 0, 0, 14));
                // Progress is clamped to the range 0 to 1 before interpolation. For example, 1.5
                // becomes 1.0 and -0.2 becomes 0.0, so the offset never moves past either
                // endpoint.
                float coerceIn = RangesKt.coerceIn(((Number) progressState.progress.getValue()).floatValue(), 0.0F, 1.0F);
                // The first endpoint centres the child within progressState.size, taken as (size
                // in px minus child width) / 2. The second is the START position in pixels. The
                // interpolated value is rounded to a whole pixel offset.
                int offset = Math.round(MathHelpersKt.lerp((ComposeUtils.toPx(measureScope2, progressState.size) - placeable.getWidth()) / 2.0F,
                        ComposeUtils.toPx(measureScope2, ProgressThumbs.START), coerceIn));
                int maxWidth = ConstraintValues.maxWidth(ConstraintValues.unbox(constraints2));
                int height = placeable.getHeight();
                PlaceableWrapper placementWrapper = new PlaceableWrapper(placeable, offset, 1);
                // The layout is as wide as the incoming maximum width and as tall as the child.
                // The horizontal offset goes to PlaceableWrapper with argument 1.
                return measureScope2.layout(maxWidth, height, MapsKt.emptyMap(), placementWrapper);
            }
            case 9: {
                Operation operation = (Operation) obj9;
                RowScope rowScope = (RowScope) a;
                Composer composer6 = (Composer) b;
                int flags = (Integer) c;
                rowScope.getClass();
                if (composer6.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean changed2 = composer6.changed(operation);
                    Object rememberedValue2 = composer6.rememberedValue();
                    // The click producer is rebuilt only when the operation payload changes, so
                    // the switch keeps the same callback object between recompositions.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new DispatchingProducer(9, operation);
                        composer6.updateRememberedValue(rememberedValue2);
                    }
                    SwitchComponents.Switch((Function0) rememberedValue2, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                            SwitchColors.Default, composer6, 100663296, 254);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposableLambda composableLambda = (ComposableLambda) obj9;
                ColumnScope columnScope = (ColumnScope) a;
                Composer composer7 = (Composer) b;
                int flags = (Integer) c;
                columnScope.getClass();
                if (composer7.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The wrapped lambda is always invoked with 6 as its flags argument, whatever
                    // flags this branch received.
                    composableLambda.invoke(composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Integer stringId = (Integer) obj9;
                ColumnScope columnScope = (ColumnScope) a;
                Composer composer8 = (Composer) b;
                int flags = (Integer) c;
                columnScope.getClass();
                if (composer8.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The payload is a string resource id. The resolved text is drawn at size 12
                    // in the muted content colour, with symmetric padding of 20 and 12.
                    String string = ComposeSupport.stringResource(stringId, composer8);
                    long fontSize = TextUnitKt.getSp(12);
                    long color = ((AppColors) composer8.consume(LocalColors.current)).textSecondary();
                    TextViews.text(string, ComposeUtils.paddingSymmetric(companion, 20.0F, 12.0F), color, null, fontSize, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer8, 24624, 0, 262120);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RuleTypeSelection settingsStore2 = (RuleTypeSelection) obj9;
                BoxScope boxScope = (BoxScope) a;
                Composer composer9 = (Composer) b;
                int flags = (Integer) c;
                boxScope.getClass();
                if (composer9.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String string2 = ComposeSupport.stringResource(R.string.rule_override_type, composer9);
                    Iterable iterable = RuleSet.rules;
                    // Collects only the rule names, in RuleSet order, as the dialog options. The
                    // preselected index comes from the settings store, so it must match this same
                    // order.
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (RuleType rule : (Iterable<RuleType>) iterable) {
                        names.add(rule.name);
                    }
                    int selectedIndex = settingsStore2.getSelectedIndex();
                    boolean changed3 = composer9.changed(settingsStore2);
                    Object rememberedValue3 = composer9.rememberedValue();
                    // The IndexCallback that receives the chosen index is rebuilt only when the
                    // settings store payload changes.
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new IndexCallback(settingsStore2, 2);
                        composer9.updateRememberedValue(rememberedValue3);
                    }
                    // The choice row (DropdownUtils.dropdown) takes title, options, selection, the
                    // pick callback, modifier, then enabled and summary by default (mask 0x60).
                    DropdownUtils.dropdown(string2, names, selectedIndex, (Function1) rememberedValue3, Modifier.Companion, false, null,
                            ignored -> unit, composer9, 0, 0x60);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ComposableLambda content = (ComposableLambda) obj9;
                ContentHolder contentHolder = (ContentHolder) a;
                Composer composer10 = (Composer) b;
                int flags = (Integer) c;
                contentHolder.getClass();
                if (composer10.shouldExecute((flags & 0x11) != 16, 1 & flags)) {
                    // The null and non-null branches open groups with different keys, so switching
                    // between having and not having content is treated as a structural change.
                    // Both branches close their group on the line after the if.
                    if (content == null) {
                        composer10.startReplaceableGroup(-151290731);
                    } else {
                        composer10.startReplaceableGroup(-1944542996);
                        content.invoke(composer10, 0);
                    }
                    composer10.endReplaceGroup();
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                SpeedCardData speedStats = (SpeedCardData) obj9;
                BoxScope boxScope = (BoxScope) a;
                Composer composer11 = (Composer) b;
                int flags = (Integer) c;
                boxScope.getClass();
                if (composer11.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String title = speedStats.title;
                    String subtitle = speedStats.subtitle;
                    long fontSize = TextUnitKt.getSp(15);
                    FontWeight fontWeight = FontWeight.Companion.getMedium();
                    CompositionLocal localContentColor = LocalColors.current;
                    TextViews.text(title, null, ((AppColors) composer11.consume(localContentColor)).textPrimary(), null, fontSize,
                            fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer11, 1597440, 24960, 241578);
                    Modifier f11 = ComposeUtils.padding(SizeKt.fillMaxSize(companion, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    Alignment.Vertical horizontalBiasCenter = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rememberAlignment2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), horizontalBiasCenter, composer11, 48);
                    int compoundKeyHash = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer11.getCurrentCompositionLocalMap();
                    Modifier f12 = ComposedModifierKt.materializeModifier(composer11, f11);
                    ComposeUiNode.Companion.getClass();
                    composer11.startReusableNode();
                    if (composer11.getInserting()) {
                        composer11.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer11.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer11, rememberAlignment2);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer11, currentCompositionLocalMap);
                    Integer keyHash = compoundKeyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer11, keyHash);
                    Updater.syncKeyHash(composer11);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer11, f12);
                    // With a non-empty subtitle, the subtitle takes the row's weight-1 slot. With
                    // an empty one, a weight-1 spacer fills that slot instead, so the row's layout
                    // stays the same. Each branch has its own group key.
                    int length = subtitle.length();
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    if (length > 0) {
                        composer11.startReplaceableGroup(2139252082);
                        Modifier weighted = rowScope.weight(companion, 1.0F, true);
                        long subtitleSize = TextUnitKt.getSp(12);
                        TextViews.text(subtitle, weighted, ((AppColors) composer11.consume(localContentColor)).textSecondary(), null,
                                subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer11, 24576, 24960, 241640);
                        composer11.endReplaceGroup();
                    } else {
                        composer11.startReplaceableGroup(2139576466);
                        SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), composer11, 0);
                        composer11.endReplaceGroup();
                    }
                    // Spacers of 12 and 10 separate the subtitle slot, the up-arrow label and the
                    // down-arrow label. All of them stay inside the row opened above until
                    // endGroup(true) on the last line of this block.
                    SpacerKt.Spacer(SizeModifiers.height(companion, 12.0F), composer11, 0);
                    long uploadSpeed = speedStats.uploadSpeed;
                    // The upload colour follows the dark-theme local: dark gives onlineColor and
                    // light gives offlineColor. Download always uses currentColor.
                    SpeedComposables.renderSpeedLabel("\u2191", uploadSpeed,
                            ((Boolean) composer11.consume(ThemeLocals.LocalDarkTheme)).booleanValue()
                                    ? DeviceStatus.onlineColor
                                    : DeviceStatus.offlineColor,
                            composer11, 6);
                    SpacerKt.Spacer(SizeModifiers.height(companion, 10.0F), composer11, 0);
                    SpeedComposables.renderSpeedLabel("\u2193", speedStats.downloadSpeed, DeviceStatus.currentColor(composer11), composer11, 6);
                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                CpuStats cpuStats = (CpuStats) obj9;
                BoxScope boxScope = (BoxScope) a;
                Composer composer12 = (Composer) b;
                int flags = (Integer) c;
                boxScope.getClass();
                if (composer12.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Modifier companion2 = Modifier.Companion;
                    Modifier modifier3 = SizeKt.fillMaxSize(companion2, 1.0F);
                    MeasurePolicy rememberAlignment3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer12, 54);
                    int compoundKeyHash4 = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer12.getCurrentCompositionLocalMap();
                    Modifier f13 = ComposedModifierKt.materializeModifier(composer12, modifier3);
                    ComposeUiNode.Companion.getClass();
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer12.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer12, rememberAlignment3);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer12, currentCompositionLocalMap4);
                    Integer keyHash = compoundKeyHash4;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer12, keyHash);
                    Updater.syncKeyHash(composer12);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer12, f13);
                    long fontSize = TextUnitKt.getSp(14);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TextViews.text("IP", null, ((AppColors) composer12.consume(LocalColors.current)).textPrimary(), null,
                            fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 1597446, 0, 262058);
                    // The address is split on dots. Only exactly four integer parts are
                    // classified; anything else, or any non-integer part, leaves the kind None.
                    // For example, "10.0.0" or "a.b.c.d" stays None.
                    List split = StringsKt.split(cpuStats.address, new char[]{'.'}, false, 0);
                    int size = split.size();
                    NetworkKind networkKind = NetworkKind.None;
                    // A malformed or all-zero address stays None.
                    classify: {
                        if (size == 4) {
                            ArrayList octets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
                            Iterator it2 = split.iterator();
                            while (it2.hasNext()) {
                                Integer intOrNull = StringsKt.toIntOrNull((String) it2.next());
                                if (intOrNull == null) {
                                    break classify;
                                }
                                octets.add(intOrNull);
                            }
                            if (!octets.isEmpty()) {
                                int count = octets.size();
                                int index = 0;
                                while (index < count) {
                                    Object octet = octets.get(index);
                                    index++;
                                    if (((Number) octet).intValue() == 0) {
                                        continue;
                                    }
                                    int first = ((Number) octets.get(0)).intValue();
                                    int second = ((Number) octets.get(1)).intValue();
                                    if (first == 198 && (second == 18 || second == 19)) {
                                        networkKind = NetworkKind.Tun;
                                        break;
                                    }
                                    networkKind = NetworkKind.Lan;
                                    if (first == 10 || first == 192 && second == 168
                                            || first == 172 && 16 <= second && second < 32
                                            || first == 100 && 64 <= second && second < 128
                                            || first == 169 && second == 254) {
                                        break;
                                    }
                                    networkKind = NetworkKind.Wan;
                                    break;
                                }
                            }
                        }
                    }
                    String str2 = networkKind.label;
                    int ordinal = networkKind.ordinal();
                    long color;
                    // The badge colour is picked by the kind's declaration position. The first
                    // gets primaryColor, the second and fourth get secondaryColor, and the third
                    // gets currentColor. Each choice reads its colour inside its own replaceable
                    // group.
                    switch (ordinal) {
                        case 0: {
                            composer12.startReplaceableGroup(-1841438813);
                            color = DeviceStatus.primaryColor(composer12);
                            composer12.endReplaceGroup();
                            break;
                        }
                        case 1:
                        case 3: {
                            composer12.startReplaceableGroup(-1841436893);
                            color = DeviceStatus.secondaryColor(composer12);
                            composer12.endReplaceGroup();
                            break;
                        }
                        case 2: {
                            composer12.startReplaceableGroup(-1841435509);
                            color = DeviceStatus.currentColor(composer12);
                            composer12.endReplaceGroup();
                            break;
                        }
                        // Any other position opens and closes an empty group, calls
                        // Preconditions2.fail, and returns null instead of drawing the card.
                        default:
                            composer12.startReplaceableGroup(-1841440219);
                            composer12.endReplaceGroup();
                            ThrowHelpers.throwNoWhenBranchMatched();
                            return null;
                    }
                    ComposeUtils.renderLabel(str2, color, composer12, 0);
                    // Closes the header row that holds the IP title and the kind badge. The
                    // address and interface rows below are placed outside it, with 8 and 4 of top
                    // padding.
                    composer12.endNode();
                    ComposeUtils.renderRow(ComposeSupport.stringResource(R.string.home_address, composer12), cpuStats.address,
                            ComposeUtils.padding(companion2, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer12, 384);
                    ComposeUtils.renderRow(ComposeSupport.stringResource(R.string.home_interface, composer12), cpuStats.name,
                            ComposeUtils.padding(companion2, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer12, 384);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                TextFieldSelection textFieldSelection = (TextFieldSelection) obj9;
                int intValue6 = (Integer) a;
                int intValue7 = (Integer) b;
                boolean booleanValue2 = (Boolean) c;
                TextFieldSelectionState textFieldSelectionState = textFieldSelection.selectionState;
                TextSnapshot snapshot;
                // A true Boolean reads the current value from the delegate; false reads the
                // selection state's own value. That same snapshot then supplies both the text
                // length for bounds checks and the current range.
                if (booleanValue2) {
                    snapshot = textFieldSelectionState.delegate.currentValue();
                } else {
                    snapshot = textFieldSelectionState.currentValue();
                }
                long selection = snapshot.selection;
                // Disabled state or an index outside 0 to the text length returns false. For
                // example, with text length 5, (2, 6) is rejected.
                if (textFieldSelection.enabled && Math.min(intValue6, intValue7) >= 0
                        && Math.max(intValue6, intValue7) <= snapshot.text.length()) {
                    // An unchanged range skips the update but still returns true, unlike branch 4,
                    // which returns false in that case.
                    if (intValue6 != (int) (selection >> 32) || intValue7 != (int) (selection & 0xffffffffL)) {
                        long textRange = TextRangeKt.TextRange(intValue6, intValue7);
                        // A non-collapsed range with a false Boolean enters Selection mode;
                        // anything else sets None. The range is then written with setSelection
                        // when the Boolean is true and with setRange when it is false.
                        if (!booleanValue2 && intValue6 != intValue7) {
                            textFieldSelection.mode.setMode(SelectionMode.Selection);
                        } else {
                            textFieldSelection.mode.setMode(SelectionMode.None);
                        }
                        TextFieldSelectionState textFieldSelectionState2 = textFieldSelection.selectionState;
                        if (booleanValue2) {
                            textFieldSelectionState2.setSelection(textRange);
                        } else {
                            textFieldSelectionState2.setRange(textRange);
                        }
                    }
                } else {
                    z3 = false;
                }
                return z3;
            }
            default: {
                SelectionState selectionState3 = (SelectionState) obj9;
                Modifier modifier22 = (Modifier) a;
                Composer composer13 = (Composer) b;
                ((Integer) c).getClass();
                composer13.startReplaceableGroup(1980580247);
                // Density is read here so that the density callback below can be rebuilt whenever
                // it changes.
                Density density = (Density) composer13.consume(CompositionLocalsKt.getLocalDensity());
                Object rememberedValue4 = composer13.rememberedValue();
                // The packed-size state starts at PackedSize(0). Because it is created only when
                // nothing is remembered, it keeps its value across recompositions and is shared by
                // both callbacks below.
                if (rememberedValue4 == empty) {
                    rememberedValue4 = SnapshotStateKt.mutableStateOf(new PackedSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer13.updateRememberedValue(rememberedValue4);
                }
                MutableState mutableState = (MutableState) rememberedValue4;
                // changedInstance compares the selection state by instance, so a different object
                // rebuilds the state callback even if it might compare equal.
                boolean changedInstance = composer13.changedInstance(selectionState3);
                Object rememberedValue5 = composer13.rememberedValue();
                if (changedInstance || rememberedValue5 == empty) {
                    rememberedValue5 = new StateCallback(20, selectionState3, mutableState);
                    composer13.updateRememberedValue(rememberedValue5);
                }
                Function0 composeModifier2 = (Function0) rememberedValue5;
                boolean changed4 = composer13.changed(density);
                Object rememberedValue6 = composer13.rememberedValue();
                if (changed4 || rememberedValue6 == empty) {
                    rememberedValue6 = new DensityCallback(density, mutableState, 4);
                    composer13.updateRememberedValue(rememberedValue6);
                }
                Function1 composableFunction = (Function1) rememberedValue6;
                ModifierTag modifierTag = ModifierTags.tag;
                // Both remembered callbacks are wrapped in one gesture lambda and attached with
                // pointerInput to the incoming modifier. The group opened at the start of the
                // branch must be closed before this modifier is returned.
                Modifier pointerInput = SuspendingPointerInputFilterKt.pointerInput(modifier22, modifierTag, new GestureLambda(22, composeModifier2, composableFunction));
                composer13.endReplaceGroup();
                return pointerInput;
            }
        }
    }

    /**
     * The third argument is ignored. This constructor has the same effect as the two-argument one.
     */
    public ContentLambda(int i, Object obj, Object unused) {
        this.switchId = i;
        this.payload = obj;
        this.arity = 3;
    }

    /*
     * Composable content lambdas taking a UiComposer and an Integer of change flags, with the body
     * chosen by kind among eleven branches (0 to 9 and a default). Five untyped fields carry captured
     * values. The constructors fill them in different orders, so one kind can come from several
     * constructors as long as each slot ends up holding the type that branch casts to. Most branches
     * share one pattern: ask the composer whether to run, or skip to the group end; keep callbacks in
     * the composer's remembered slot and rebuild them only when their inputs changed or the slot is
     * still EMPTY; and emit layout nodes by starting a node, creating or reusing it, setting measure
     * policy, locals, composite key and modifier, then closing it with end(true).
     */
    /**
     * 0 to 9 select a branch of invoke(); every other value reaches the default branch, which
     * shows a progress row.
     */
    // Not final: this class joins two function classes, and each constructor fills only its own
    // half's fields (switchId/payload or kind/first..fifth).
    public int kind;
    public Object first;
    /**
     * Declared out of slot order; the constructors, not the field order, decide which argument
     * lands here.
     */
    public Object fourth;
    public Object second;
    public Object third;
    public Object fifth;

    /**
     * Always builds kind 8: modifier goes to first, state to fourth, content to second, overlay to
     * third and onDismiss to fifth, which is the slot layout case 8 reads back.
     */
    public ContentLambda(Modifier modifier, State state, ComposableLambda content, OverlayContent overlay, Function0 onDismiss) {
        this.kind = 8;
        this.first = modifier;
        this.fourth = state;
        this.second = content;
        this.third = overlay;
        this.fifth = onDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object flags) {
        // Starting point of every modifier chain built below; branches extend it with then(), size
        // or padding helpers instead of mutating a shared one.
        Modifier modifier = Modifier.Companion;
        // Sentinel returned by rememberedValue() while nothing has been stored in the current
        // slot; each remember step compares against it by identity.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifthArg = fifth;
        Object fourthArg = fourth;
        Object thirdArg = third;
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 0:
                {
                    WindowInsets insets = (WindowInsets) firstArg;
                    SectionStyle style = (SectionStyle) secondArg;
                    Spacing spacing = (Spacing) thirdArg;
                    MutableState state = (MutableState) fourthArg;
                    CallbackHolder callbackHolder = (CallbackHolder) fifthArg;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) flags;
                    // Runs the body based on bit 0 of flags and on whether the low two bits differ
                    // from 2. For example, flags 2 passes 0 and false; if shouldExecute refuses,
                    // skipToGroupEnd keeps what was emitted before.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Insets are applied to the base modifier only when WindowInsets were
                        // captured; the list fills the space and the section style's own modifier
                        // is combined last.
                        Modifier content = SizeKt.fillMaxSize(insets != null ? WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets) : modifier, 1.0F).then(style.modifier);
                        // Only the top padding comes from spacing; the other sides are zero.
                        PaddingValues padding = ComposeUtils.padding(0.0F, spacing.top(), 0.0F, 0.0F, 13);
                        // The non-short-circuit | makes sure both changed() checks run on every
                        // pass, so each argument is compared each time.
                        boolean invalid = composer.changed(state) | composer.changed(callbackHolder);
                        Object remembered = composer.rememberedValue();
                        // A new LazySectionContent is stored when either input changed or the slot is
                        // empty; otherwise the stored one is reused, so the list receives the same
                        // callback instance across passes.
                        if (invalid || remembered == empty) {
                            remembered = new LazySectionContent(18, state, callbackHolder);
                            composer.updateRememberedValue(remembered);
                        }
                        LazyDslKt.LazyColumn(content, null, padding, false, null, null, null, true, null, (Function1) remembered, composer, 0, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AgeKeyPair keyPair = (AgeKeyPair) firstArg;
                    KeyActions keyActions = (KeyActions) secondArg;
                    ClipboardAccessor clipboard = (ClipboardAccessor) thirdArg;
                    String label = (String) fifthArg;
                    MutableState state = (MutableState) fourthArg;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // With no key pair, an empty group with a different key is emitted, so the
                        // two branches never share group structure.
                        if (keyPair != null) {
                            composer.startReplaceGroup(388153709);
                            // The outer column fills the width and is capped at 500 in height.
                            Modifier columnModifier = SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 500.0F, 1);
                            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                            Alignment.Horizontal start = Alignment.Companion.getStart();
                            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                            ComposeUiNode.Companion.getConstructor().getClass();
                            // A node is created only while the composer is inserting; on later
                            // passes the existing node is reused and the setters below update it.
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            Updater.set(setPolicy, composer, policy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Updater.set(setLocals, composer, locals);
                            Integer keyHashValue = keyHash;
                            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            Updater.set(setKey, composer, keyHashValue);
                            Updater.syncKeyHash(composer);
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            Updater.set(setModifier, composer, materialized);
                            // Inner column that scrolls vertically using scroll state remembered
                            // by the composer; it holds the two key labels.
                            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifier, 1.0F).then(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, innerPolicy);
                            Updater.set(setLocals, composer, innerLocals);
                            // Same composite key step as the outer column, done through a helper
                            // for the inner node.
                            Updater.setCompositeKey(innerKeyHash, composer, setKey, composer);
                            Updater.set(setModifier, composer, innerMaterialized);
                            // Shows the secret key under its label, then the public key under its
                            // label.
                            LabelText.show(ComposeSupport.stringResource(R.string.age_key_secret, composer), keyPair.secretKey, composer, 0);
                            LabelText.show(ComposeSupport.stringResource(R.string.age_key_public, composer), keyPair.publicKey, composer, 0);
                            // Closes the inner scrolling column; the two calls further down close
                            // the outer column node and then the group started above.
                            composer.endNode();
                            SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                            CardWidgets.card(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1539299802, true, new KeyActionsContent(keyActions, clipboard, keyPair, label, state, 2), composer, 54), composer, 24582, 14);
                            SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                            Object remembered = composer.rememberedValue();
                            // Built only when the slot is empty, with no changed() check, so the
                            // DismissAction keeps the state instance it captured on its first
                            // pass.
                            if (remembered == empty) {
                                remembered = new DismissAction(2, state);
                                composer.updateRememberedValue(remembered);
                            }
                            // The remembered dismiss action is the button's click handler.
                            ModalSheet.button((Function0) remembered, null, null, false, null, null, composer, 6, 62);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(389826810);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2: shows the status screen with the current proxy status and a
                    // remembered status updater.
                    MutableState statusState = (MutableState) fourthArg;
                    Function0 onBack = (Function0) firstArg;
                    State nameState = (MutableState) secondArg;
                    State profiles = (State) thirdArg;
                    ProfileNameHolder profileName = (ProfileNameHolder) fifthArg;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ProxyStatus value = (ProxyStatus) statusState.getValue();
                        // The updater is rebuilt whenever statusState changes identity, so it
                        // always writes to the state being shown.
                        boolean invalid = composer.changed(statusState);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new StateUpdater(1, statusState);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onStatusChange = (Function1) remembered;
                        // Name, profiles and profile name go into a child lambda rather than the
                        // status screen call, so they are read only inside that content.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1901495448, true, new ContentBlock(nameState, profiles, profileName, 0), composer, 54);
                        // The search bar layout; its third slot (the pager content) is left at its
                        // default (mask 4).
                        SearchScreenKt.SearchBarLayout(value, onStatusChange, null, null, onBack, content, composer, 196992, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3: shows release notes, an update actions card and a dismiss button in
                    // a column capped at 500 in height.
                    String notes = (String) firstArg;
                    UpdateController controller = (UpdateController) secondArg;
                    ReleaseInfo updateInfo = (ReleaseInfo) thirdArg;
                    UpdateInstaller installer = (UpdateInstaller) fourthArg;
                    Context context = (Context) fifthArg;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier columnModifier = SizeModifiers.heightIn(modifier, 0.0F, 500.0F, 1);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getConstructor().getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        Updater.syncKeyHash(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        composer.startReplaceGroup(628129762);
                        // Blank notes are replaced by a string resource; the lookup sits inside
                        // its own group so it is bracketed the same way whether or not it runs.
                        String shownNotes = StringsKt.isBlank(notes) ? ComposeSupport.stringResource(R.string.app_update_no_notes, composer) : notes;
                        composer.endReplaceGroup();
                        // The notes text scrolls vertically on its own and carries a test tag used
                        // to find it in UI tests.
                        TextViews.text(shownNotes, TestTagKt.testTag(ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), "About.ReleaseNotes"), 0L, null,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                        CardWidgets.card(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-600484549, true, new UpdateActionsContent(updateInfo, installer, context, controller, 2), composer, 54), composer, 24582, 14);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                        // The dismiss reference is rebuilt when the controller changes, so the
                        // button always calls dismissUpdate on the current controller.
                        boolean invalid = composer.changed(controller);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new FunctionRef(0, controller, UpdateController.class, "dismissUpdate", "dismissUpdate()V", 0, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        ModalSheet.button((Function0) (FunctionReference) remembered, null, null, false, "About.UpdateDismiss", null, composer, 24576, 46);
                        // Closes the column node opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4: shows grouped dropdown rows with dividers between groups.
                    List groups = (List) firstArg;
                    DropdownStyle style = (DropdownStyle) secondArg;
                    Function1 onSelect = (Function1) thirdArg;
                    Function1 onLongPress = (Function1) fourthArg;
                    Function2 trailing = (Function2) fifthArg;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // With an empty list lastGroup is -1 and the loop body never runs, so
                        // nothing is emitted.
                        int lastGroup = groups.size() - 1;
                        Iterator iterator = groups.iterator();
                        int groupIndex = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextGroupIndex = groupIndex + 1;
                            // Guards the index after nextGroupIndex wraps negative on overflow;
                            // the same check is repeated for item indexes.
                            if (groupIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            DropdownEntry group = (DropdownEntry) next;
                            List items = group.items;
                            int lastItem = items.size() - 1;
                            // Only the first group can hold the first row and only the last group
                            // can hold the last row.
                            int isFirstGroup = groupIndex == 0 ? 1 : 0;
                            int isLastGroup = groupIndex == lastGroup ? 1 : 0;
                            composer.startReplaceGroup(-2099523698);
                            Iterator itemIterator = items.iterator();
                            int itemIndex = 0;
                            while (itemIterator.hasNext()) {
                                Object nextItem = itemIterator.next();
                                int nextItemIndex = itemIndex + 1;
                                if (itemIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                MenuItem item = (MenuItem) nextItem;
                                // composer.joinKey joins the current group's key, when there is one,
                                // with the group and item, falling back to a plain JoinedKey of group
                                // and item.
                                Object key = composer.joinKey(group, item);
                                // Each row sits in a movable group keyed by its group and item, so
                                // the row's stored values stay with that item.
                                composer.startMovableGroup(1236822607, key);
                                int size = items.size();
                                // Example: two groups of three items each; isFirst is true only
                                // for group 0 item 0, and isLast only for group 1 item 2.
                                boolean isFirst = isFirstGroup != 0 && itemIndex == 0;
                                boolean isLast = isLastGroup != 0 && itemIndex == lastItem;
                                // Non-short-circuit | evaluates all three changed() checks on
                                // every pass.
                                boolean invalid = composer.changed(item) | composer.changed(onSelect) | composer.changed(onLongPress);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    // The click handler is rebuilt when the item or either
                                    // callback changes.
                                    remembered = new ItemClick(item, onSelect, onLongPress, 3);
                                    composer.updateRememberedValue(remembered);
                                }
                                DropdownRow.show(item, size, itemIndex, isFirst, isLast, style, (Function0) remembered, trailing, composer, 0);
                                composer.endReplaceGroup();
                                itemIndex = nextItemIndex;
                            }
                            composer.endReplaceGroup();
                            // A divider follows every group except the last; the last group gets
                            // an empty group with a different key.
                            if (groupIndex != lastGroup) {
                                composer.startReplaceGroup(-1738279653);
                                // The divider key pairs "divider" with the group, so it differs
                                // from every row key in the same group.
                                Object key = composer.joinKey("divider", group);
                                composer.startMovableGroup(221021911, key);
                                ComposeUtils.divider(ComposeUtils.paddingSymmetric(modifier, 20.0F, 4.0F), composer, 54, 4);
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1737932732);
                                composer.endReplaceGroup();
                            }
                            groupIndex = nextGroupIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5: delegates to the item row; flags is only checked for null, and
                    // RecomposeScopeImplKt.updateChangedFlags(1) is passed on instead of the incoming value.
                    ItemModel model = (ItemModel) firstArg;
                    EntryPreferences preferences = (EntryPreferences) secondArg;
                    ItemOptions options = (ItemOptions) thirdArg;
                    Function0 onClick = (Function0) fourthArg;
                    Function0 onLongClick = (Function0) fifthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) flags).getClass();
                    ItemRows.show(model, preferences, options, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    // Case 6: gives a back-stack entry its own store owner and renders the entry
                    // inside it.
                    NavigationHost host = (NavigationHost) firstArg;
                    BackEntry entry = (BackEntry) secondArg;
                    EntryRenderer renderer = (EntryRenderer) thirdArg;
                    Function2 content = (Function2) fourthArg;
                    EntryScope scope = (EntryScope) fifthArg;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        Object entryId = entry.id;
                        // Null checks on the host and entry id before either is used as a map key.
                        host.getClass();
                        entryId.getClass();
                        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                        SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) composer.consume(LocalSavedStateRegistryOwnerKt.getLocalSavedStateRegistryOwner());
                        // Holders are kept in the host's map by entry id and created on first use,
                        // so an entry id gets the same holder on every pass.
                        LinkedHashMap stores = host.stores;
                        Object holder = stores.get(entryId);
                        if (holder == null) {
                            holder = new ViewModelStore();
                            stores.put(entryId, holder);
                        }
                        ViewModelStore storeHolder = (ViewModelStore) holder;
                        // The owner is rebuilt when the host, the entry id, or either owner read
                        // from the composition changes.
                        boolean invalid = composer.changed(host) | composer.changed(entryId) | composer.changed(storeOwner) | composer.changed(registryOwner);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // When a registry owner is present, the store owner also gets its
                            // registry and lifecycle; otherwise a store owner without them is
                            // built.
                            if (registryOwner != null) {
                                CreationExtras extras = StoreUtils.extrasOf(storeOwner);
                                ViewModelProvider.Factory factory = StoreUtils.factoryOf(storeOwner);
                                // The default arguments bundle is built from an empty array, so it
                                // starts with no entries.
                                Bundle bundle = StoreUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                extras.getClass();
                                factory.getClass();
                                SavedStateRegistry registry = registryOwner.getSavedStateRegistry();
                                Lifecycle lifecycle = registryOwner.getLifecycle();
                                registry.getClass();
                                lifecycle.getClass();
                                remembered = new SavedStateStoreOwner(registry, storeHolder, lifecycle, factory, extras, bundle);
                            } else {
                                CreationExtras extras = StoreUtils.extrasOf(storeOwner);
                                ViewModelProvider.Factory factory = StoreUtils.factoryOf(storeOwner);
                                Bundle bundle = StoreUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                extras.getClass();
                                factory.getClass();
                                remembered = new SimpleStoreOwner(storeHolder, factory, extras, bundle);
                            }
                            composer.updateRememberedValue(remembered);
                        }
                        // The chosen owner is provided to the entry content, which receives the
                        // renderer, content lambda, scope and entry.
                        CompositionLocalKt.CompositionLocalProvider(LocalViewModelStoreOwner.INSTANCE.provides((ViewModelStoreOwner) remembered), (Function2) ComposableLambdaKt.rememberComposableLambda(-1597870785, true, new EntryContent(renderer, content, scope, entry, 6), composer, 54), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7: delegates to the gesture layout, passing RecomposeScopeImplKt.updateChangedFlags(1)
                    // instead of the incoming flags, which are only null-checked.
                    GestureState state = (GestureState) firstArg;
                    Function0 onStart = (Function0) secondArg;
                    Function0 onEnd = (Function0) thirdArg;
                    Function1 onDrag = (Function1) fourthArg;
                    Function1 onRelease = (Function1) fifthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) flags).getClass();
                    GestureLayout.show(state, onStart, onEnd, onDrag, onRelease, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    // Case 8: box with the captured content and an overlay drawn over it.
                    Modifier baseModifier = (Modifier) firstArg;
                    MutableState state = (MutableState) fourthArg;
                    ComposableLambda content = (ComposableLambda) secondArg;
                    OverlayContent overlay = (OverlayContent) thirdArg;
                    Function0 onDismiss = (Function0) fifthArg;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object remembered = composer.rememberedValue();
                        // The state updater is built only once, when the slot is empty, and then
                        // reused.
                        if (remembered == empty) {
                            remembered = new StateUpdater(27, state);
                            composer.updateRememberedValue(remembered);
                        }
                        // The box starts from the captured modifier, not the empty one, with the
                        // remembered updater attached as a callback.
                        Modifier boxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(baseModifier, (Function1) remembered);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        ComposeUiNode.Companion.getConstructor().getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        Updater.syncKeyHash(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Content is emitted before the overlay, so the overlay comes later in the
                        // box's children and is drawn over it.
                        content.invoke(composer, 0);
                        overlay.show(onDismiss, composer, 6);
                        // Closes the box node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9: add-subscription menu with file, URL and an optional QR entry.
                    Function0 onAddFile = (Function0) firstArg;
                    Function0 onAddUrl = (Function0) secondArg;
                    Function0 onAddQr = (Function0) thirdArg;
                    State expanded = (State) fifthArg;
                    State menuState = (MutableState) fourthArg;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        List items = CollectionsKt.createListBuilder();
                        items.add(new MenuItem(Integer.valueOf(R.string.subscription_file), "Subscription.AddFile", onAddFile));
                        items.add(new MenuItem(Integer.valueOf(R.string.subscription_url), "Subscription.AddUrl", onAddUrl));
                        // The QR entry appears only when a QR callback was captured; file and URL
                        // entries are always present.
                        if (onAddQr != null) {
                            items.add(new MenuItem(Integer.valueOf(R.string.subscription_qr), "Subscription.AddQr", onAddQr));
                        }
                        List menuItems = CollectionsKt.build(items);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // Semantics setup is built once, when the slot is empty, and reused on
                            // later passes.
                            remembered = new SemanticsSetup(19);
                            composer.updateRememberedValue(remembered);
                        }
                        // The menu box carries a test tag used to find it in UI tests.
                        Modifier menuModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(modifier, false, (Function1) remembered), "Subscription.AddMenu");
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, menuModifier);
                        ComposeUiNode.Companion.getConstructor().getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        Updater.syncKeyHash(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Menu items, expanded state and menu state go into a child lambda shown
                        // inside the box.
                        MenuLayout.show(ComposableLambdaKt.rememberComposableLambda(1670899829, true, new ContentBlock(menuItems, expanded, menuState), composer, 54), composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default branch for any kind not 0 to 9: delegates to the progress row with
                    // RecomposeScopeImplKt.updateChangedFlags(1).
                    Float progress = (Float) firstArg;
                    String title = (String) secondArg;
                    String subtitle = (String) thirdArg;
                    String detail = (String) fourthArg;
                    String extra = (String) fifthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) flags).getClass();
                    ProgressRow.show(progress, title, subtitle, detail, extra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Always builds kind 2; onBack goes to first and statusState to fourth, matching the casts in
     * case 2.
     */
    public ContentLambda(State statusState, Function0 onBack, State nameState, State profiles, ProfileNameHolder profileName) {
        this.kind = 2;
        this.fourth = statusState;
        this.first = onBack;
        this.second = nameState;
        this.third = profiles;
        this.fifth = profileName;
    }

    /**
     * The parameter order puts fifth before fourth, which fits case 1, where fourth holds the
     * MutableState and fifth the label.
     */
    public ContentLambda(Object first, Object second, Object third, Object fifth, State fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * General constructor with the slots in natural order.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fills the slots in the same order as the general constructor.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
