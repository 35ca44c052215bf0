/*
 * Renders one of 25 small UI fragments, chosen by the int kind given at construction, each reading
 * its data from the single rc3 state it holds. The three-argument method e casts its second
 * argument to the tw1 composer and its third to the Integer flags, and checks those flags through
 * U. It then emits text, cards, buttons, text fields, dropdowns or pickers and returns tu5.a.
 * Callbacks are stored and reused through the P and m0 calls on the composer. Cases 1 and 10 nest
 * a second instance (kinds 0 and 11) that shares the same state inside a card. Enum ordinals
 * outside the handled range make e call ThrowHelpers.throwNoWhenBranchMatched() and return null instead.
 */
package unnamed;

import com.calnolio.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import java.util.List;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
/**
 * Every call to e follows exactly one branch, fixed by kind. Fields are final, so an instance
 * always renders the same fragment. The nested instances built by cases 1 and 10 receive this same
 * state object, so the outer card and its inner text always read one value.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Values 0 to 23 have their own cases. Any other value, including negatives and 24 or above,
     * falls to the default compact text field.
     */
    public final int kind;
    /**
     * The only data source, and its value is cast to a different type per kind: InfoMessage,
     * ConnectionUiState, LogUiState, OverrideMethod, OverrideSource, ImportCallbacks, TextData,
     * AutoUpdateMode or String. Pairing a kind with a state holding another type fails with
     * ClassCastException at that cast.
     */
    public final MutableState state;

    /**
     * Stores both arguments unchecked. A null state only fails once a branch calls getValue or
     * passes it on.
     */
    public ComposeContentLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    // Renders the composable content selected by kind.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        int kind = this.kind;
        // Only case 5 uses this. It is the bit ORed into the flags when f(columnScope) returns
        // false, against 4 when it returns true.
        int sameFlag = 2;
        // The starting value of every modifier chain below, and the modifier passed as is to the
        // compact text fields.
        Modifier companion = Modifier.Companion;
        // Compared by identity with each P result. Only when they match is a new callback or
        // object built and handed to m0.
        Object empty = Composer.Companion.getEmpty();
        // Returned by every branch that finishes normally. Only the unexpected-ordinal paths in
        // cases 6 and 7 return null.
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                // U gets the low bit of the flags and a test on bits 0x11. The test is false only
                // when exactly bit 16 is set there: changed 16 gives 16 == 16, so false; changed
                // 17 gives 17 != 16, so true; changed 0 gives true. When U returns false, the else
                // branch calls X and nothing is emitted.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Read fresh on every pass, so a new InfoMessage in state shows up the next
                    // time this branch runs. The AppColors.current(composer).textSecondary() result is passed as the third
                    // argument of j92.f.
                    String message = ((InfoMessage) state.getValue()).message;
                    TextViews.text(message, null, AppColors.current(composer).textSecondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                    // Builds the width chain: companion, then my4.c with 1.0, ti3.X with 12, and
                    // ti3.Z with 12 in its fourth slot. Padding of 16 on all four sides goes
                    // through nt3. Case 10 repeats this chain exactly, so a layout change must be
                    // made in both places. The inner content is a new kind-0 instance wrapped by
                    // lg2.U under a fixed key.
                    SurfaceCard.card(ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7), 0.0F,
                            ComposeUtils.padding(16.0F, 16.0F, 16.0F, 16.0F, 0), null,
                            ComposableLambdaKt.rememberComposableLambda(-456121349, true, new ComposeContentLambda(0, state), composer, 54), composer, 24966, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A value from P other than pr0.a is reused as is. The state is never compared
                    // here, so the first f6 built for this slot stays in place even if a different
                    // state object reaches this point later.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new ShowDialogAction(20, state);
                        composer.updateRememberedValue(onClick);
                    }
                    // The modifier carries the tag "Connection.CloseAllButton" through rv6.b.
                    // tc6.b is the ninth argument, and 100663350 and 252 are passed unchanged.
                    IconButtons.iconButton((Function0) onClick, TestTagKt.testTag(companion, "Connection.CloseAllButton"), false,
                            false, 0L, 0.0F, 0.0F, 0.0F, AppIcons.delete, composer, 100663350, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // getValue is called once per field read, three times in all. The items value
                    // is cast to o0, and its b() result is the first argument, followed by 0,
                    // primary and secondary.
                    SummaryRows.summaryRow(((List) ((ConnectionUiState) state.getValue()).connections).size(), 0,
                            ((ConnectionUiState) state.getValue()).uploadTotal, ((ConnectionUiState) state.getValue()).downloadTotal,
                            composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    // Built only when P yields pr0.a, like case 2. This button passes a null
                    // modifier and bd6.b instead of a tagged modifier and tc6.b.
                    if (onClick == empty) {
                        onClick = new ShowDialogAction(1, state);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtons.iconButton((Function0) onClick, null, false, false, 0L, 0.0F, 0.0F, 0.0F, AppIcons.getMore(),
                            composer, 100663302, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemScope columnScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                // The bits in mask 6 are filled in only when the caller left both clear. For
                // example, changed 0 with f(columnScope) true becomes 4; changed 18 has 18 & 6 =
                // 2, so f is not called.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(columnScope) ? 4 : sameFlag;
                }
                // This case tests bits 0x13 against 18, not 0x11 against 16. Changed 18 gives 18 &
                // 0x13 = 18, so U's second argument is false and X runs. Changed 4 gives 0 != 18,
                // which is true.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Everything from here to q(true) builds a layout for the status text,
                    // starting from the ko2.b modifier of the receiving scope.
                    Modifier scopedModifier = columnScope.fillParentMaxSize(Modifier.Companion, 1.0F);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    // The measure policy comes from zn0.a with Arrangement.INSTANCE.getTop(), the r6.i0 alignment and the
                    // constant 54. It is applied below under key r6.n0.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 54);
                    // Folds the long composer.T into an int with Long.hashCode. This value is
                    // later set under key r6.o0.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scopedModifier);
                    ComposeUiNode.Companion.getClass();
                    // Emits the layout node and applies its properties.
                    composer.startReusableNode();
                    // Exactly one of k() or p0() runs, chosen by composer.S, before any property
                    // is set.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Four i13.M calls set the policy, the l() map, the boxed hash and the dt5.N
                    // modifier under keys r6.n0, m0, o0 and l0. The single i13.G call sits between
                    // the hash and the modifier.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hashKey = compositeKeyHash;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
                    Updater.syncKeyHash(composer);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    Modifier statusModifier = TestTagKt.testTag(companion, "Log.Status");
                    int groupKey;
                    int messageRes;
                    // The order of the checks decides priority. An Application source always shows
                    // log_empty, whatever connected holds. Only for other sources does connected
                    // choose between log_waiting and log_not_connected.
                    if (((LogUiState) state.getValue()).source == LogCategory.Application) {
                        // Each of the three messages has its own group key, passed to f81.b along
                        // with the string resource.
                        groupKey = 915782499;
                        messageRes = R.string.log_empty;
                    } else if (((LogUiState) state.getValue()).isConnected) {
                        groupKey = 915910529;
                        messageRes = R.string.log_waiting;
                    } else {
                        groupKey = 916015867;
                        messageRes = R.string.log_not_connected;
                    }
                    String message = ResourceGroups.getStringResource(composer, groupKey, messageRes, composer, false);
                    // The size 16 is converted by TextUnitKt.getSp into the long passed as fontSize. The
                    // color comes from the xn0 read through composer.j(yn0.a), via k().
                    long fontSize = TextUnitKt.getSp(16);
                    long color = ((AppColors) composer.consume(LocalColors.current)).textSecondary();
                    TextViews.text(message, statusModifier, color, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24624, 0, 262120);
                    // The last call of the layout branch, after the text. The text is emitted
                    // between g0 and this q(true).
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = ComposeSupport.stringResource(R.string.override_add_method, composer);
                    // Ordinal 0 maps to the remote summary, 1 to blank and 2 to local. Any other
                    // ordinal calls ThrowHelpers.throwNoWhenBranchMatched() and returns null to the caller instead of unit.
                    int ordinal = ((OverrideMethod) state.getValue()).ordinal();
                    int summaryRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ThrowHelpers.throwNoWhenBranchMatched();
                                return null;
                            }
                            summaryRes = R.string.override_method_local_summary;
                        } else {
                            summaryRes = R.string.override_method_blank_summary;
                        }
                    } else {
                        summaryRes = R.string.override_method_remote_summary;
                    }
                    String summary = ComposeSupport.stringResource(summaryRes, composer);
                    // d0 with this key and q(false) bracket the loop that builds the labels. An
                    // unexpected ordinal inside the loop returns before q(false) is reached.
                    composer.startReplaceGroup(-811077981);
                    EnumEntries entries = OverrideMethod.getEntries();
                    // The initial capacity comes from xm0.Y with entries and 10. There is one
                    // label per entry, kept in entry order so that list positions match
                    // entries.indexOf.
                    ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        int itemOrdinal = ((OverrideMethod) iterator.next()).ordinal();
                        int labelRes;
                        if (itemOrdinal != 0) {
                            if (itemOrdinal != 1) {
                                if (itemOrdinal != 2) {
                                    ThrowHelpers.throwNoWhenBranchMatched();
                                    return null;
                                }
                                labelRes = R.string.override_method_local;
                            } else {
                                labelRes = R.string.override_method_blank;
                            }
                        } else {
                            // Ordinal 0 takes its label from override_source_remote, while its
                            // summary above comes from override_method_remote_summary.
                            labelRes = R.string.override_source_remote;
                        }
                        list.add(ComposeSupport.stringResource(labelRes, composer));
                    }
                    composer.endReplaceGroup();
                    // The selected position is the index of the current state value within
                    // entries, the same order used to build the labels.
                    int selectedIndex = entries.indexOf((OverrideMethod) state.getValue());
                    // The non-short-circuit | makes both f(state) and h(entries) run on every
                    // pass, even when the first is already true.
                    boolean invalid = composer.changed(state) | composer.changedInstance(entries);
                    Object onSelect = composer.rememberedValue();
                    if (invalid || onSelect == empty) {
                        // Rebuilt when either check reports a change or the slot is empty. The
                        // trailing 1 tells this lq3 apart from the one in case 7, which passes 0.
                        onSelect = new EntrySelector(entries, state, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    DropdownFields.dropdownField(list, selectedIndex, title, null, null, summary, null, null, null,
                            false, false, false, (Function1) onSelect, composer, 0, 65496);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = ComposeSupport.stringResource(R.string.override_format, composer);
                    EnumEntries entries = OverrideSource.getEntries();
                    ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    // Labels here are fixed strings, not resources: ordinal 0 becomes "YAML" and 1
                    // becomes "JavaScript". Any other ordinal calls ThrowHelpers.throwNoWhenBranchMatched() and returns null.
                    for (OverrideSource format : (Iterable<OverrideSource>) entries) {
                        int ordinal = format.ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                ThrowHelpers.throwNoWhenBranchMatched();
                                return null;
                            }
                            label = "JavaScript";
                        } else {
                            label = "YAML";
                        }
                        list.add(label);
                    }
                    // The index comes from the same entries order as the label list, so the shown
                    // selection matches the label position.
                    int selectedIndex = entries.indexOf((OverrideSource) state.getValue());
                    boolean invalid = composer.changed(state) | composer.changedInstance(entries);
                    Object onSelect = composer.rememberedValue();
                    if (invalid || onSelect == empty) {
                        onSelect = new EntrySelector(entries, state, 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    DropdownFields.dropdownField(list, selectedIndex, title, null, null, null, null, null, null, false,
                            false, false, (Function1) onSelect, composer, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                    ImportCallbacks value = (ImportCallbacks) state.getValue();
                    // f(state) is called before P. When it reports true, a fresh qd(24) replaces
                    // whatever P returned, even if that was not pr0.a.
                    boolean stateChanged = composer.changed(state);
                    Object onChange = composer.rememberedValue();
                    if (stateChanged || onChange == empty) {
                        onChange = new ValueSetter(24, state);
                        composer.updateRememberedValue(onChange);
                    }
                    // Case 23 matches this case except for its callback, ok4(22). Case 14 passes
                    // 48 instead of 0 and never rebuilds on a state change.
                    ImportCallbackPickers.importCallbackPicker(value, (Function1) onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The first P read holds a zq1 created once. It is shared by the field
                    // modifier through nh6.b and by the yn1 effect below.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new FocusRequester();
                        composer.updateRememberedValue(remembered);
                    }
                    FocusRequester requester = (FocusRequester) remembered;
                    // The three P reads in this case are cast to zq1, yu1 and mv1 in that order.
                    // The order of these reads, and the values handed to m0, must stay matched.
                    String query = (String) state.getValue();
                    boolean stateChanged = composer.changed(state);
                    Object onQueryChange = composer.rememberedValue();
                    if (stateChanged || onQueryChange == empty) {
                        onQueryChange = new ValueSetter(28, state);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    Function1 onChange = (Function1) onQueryChange;
                    // Modifier chain: my4.c with 1.0, ti3.V with 12, nh6.b with the requester,
                    // then the tag "Proxy.SearchField".
                    Modifier fieldModifier = TestTagKt.testTag(FocusRequesterModifierKt.focusRequester(ComposeUtils.padding(SizeKt.fillMaxWidth(companion, 1.0F), 12.0F), requester),
                            "Proxy.SearchField");
                    String placeholder = ComposeSupport.stringResource(R.string.proxy_search_groups, composer);
                    TextFields.textField(query, onChange, fieldModifier, 0L, null, 0.0F, placeholder, true, false, null,
                            null, null, false, 0, 0, null, null, null, composer, 12582912, 0, 4194104);
                    Object effect = composer.rememberedValue();
                    if (effect == empty) {
                        // Created once with the same requester, and null as its second argument.
                        effect = new FocusEffect(requester, null, 2);
                        composer.updateRememberedValue(effect);
                    }
                    // unit is passed as the third argument and never changes.
                    EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same chain, padding and flags as case 1. The key differs, and the inner
                    // content is kind 11, which renders Data.text instead of InfoMessage.message.
                    SurfaceCard.card(ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7), 0.0F,
                            ComposeUtils.padding(16.0F, 16.0F, 16.0F, 16.0F, 0), null,
                            ComposableLambdaKt.rememberComposableLambda(1448799127, true, new ComposeContentLambda(11, state), composer, 54), composer, 24966, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String text = ((TextData) state.getValue()).text;
                    // Same call and argument masks as case 0. Only the source of the string
                    // differs.
                    TextViews.text(text, null, AppColors.current(composer).textSecondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The StateActionRunner is rebuilt whenever f(state) reports a change, not
                    // only when P yields pr0.a.
                    boolean stateChanged = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (stateChanged || onClick == empty) {
                        onClick = new StateActionRunner(3, state);
                        composer.updateRememberedValue(onClick);
                    }
                    // The modifier applies my4.j with 40 before the "Settings.SearchButton" tag,
                    // and if6.a is the ninth argument.
                    IconButtons.iconButton((Function0) onClick, TestTagKt.testTag(SizeModifiers.size(companion, 40.0F), "Settings.SearchButton"),
                            false, false, 0L, 0.0F, 0.0F, 0.0F, AppIcons.getSearch(), composer, 100663344, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String label = ComposeSupport.stringResource(R.string.subscription_auto_update_interval_minutes, composer);
                    // The section label is emitted before the field, so it always appears above
                    // it.
                    SectionLabels.label(label, null, null, composer, 0, 14);
                    String value = (String) state.getValue();
                    String placeholder = ComposeSupport.stringResource(R.string.subscription_auto_update_placeholder, composer);
                    // The bottom value here is 12. Case 22 builds the same tagged chain with 6,
                    // passes 12583296 instead of 12583344, and rebuilds its callback on a state
                    // change.
                    Modifier fieldModifier = ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(companion, "Subscription.IntervalField"), 1.0F), 12.0F,
                            0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        // ok4 takes a selector plus the state. Each text case uses its own number
                        // (9, 10, 11, 13, 14, 15, 16, 17, 24), so the cases never share a
                        // callback.
                        onChange = new ValueSetter(14, state);
                        composer.updateRememberedValue(onChange);
                    }
                    TextFields.textField(value, (Function1) onChange, fieldModifier, 0L, null, 0.0F, placeholder, true, false,
                            null, null, null, false, 0, 0, null, null, null, composer, 12583344, 0, 4194104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImportCallbacks value = (ImportCallbacks) state.getValue();
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        // The picker gets 48 here, while cases 8 and 23 pass 0 and also check
                        // f(state).
                        onChange = new ValueSetter(15, state);
                        composer.updateRememberedValue(onChange);
                    }
                    ImportCallbackPickers.importCallbackPicker(value, (Function1) onChange, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String value = (String) state.getValue();
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new ValueSetter(13, state);
                        composer.updateRememberedValue(onChange);
                    }
                    // Compact field with bottom value 12 and flag 432. The default branch uses 6
                    // and 384, and rebuilds its callback when f(state) reports a change.
                    CompactTextFields.compactTextField(value, (Function1) onChange,
                            ComposeUtils.padding(companion, 0.0F, 0.0F, 0.0F, 12.0F, 7), composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String value = (String) state.getValue();
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new ValueSetter(9, state);
                        composer.updateRememberedValue(onChange);
                    }
                    // Cases 16 to 19 differ only in tag, placeholder resource and ok4 selector: 9
                    // for name, 10 for URL, 11 for user agent and 16 for age key. All use bottom
                    // value 6.
                    TextFields.textField(value, (Function1) onChange,
                            ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(companion, "Subscription.NameField"), 1.0F), 12.0F, 0.0F, 2), 0.0F,
                                    0.0F, 0.0F, 6.0F, 7), 0L, null, 0.0F,
                            ComposeSupport.stringResource(R.string.subscription_name_auto_placeholder, composer), true, false, null, null, null,
                            false, 0, 0, null, null, null, composer, 12583344, 0, 4194104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String value = (String) state.getValue();
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new ValueSetter(10, state);
                        composer.updateRememberedValue(onChange);
                    }
                    TextFields.textField(value, (Function1) onChange,
                            ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(companion, "Subscription.UrlField"), 1.0F), 12.0F, 0.0F, 2), 0.0F,
                                    0.0F, 0.0F, 6.0F, 7), 0L, null, 0.0F,
                            ComposeSupport.stringResource(R.string.subscription_url_placeholder, composer), true, false, null, null, null,
                            false, 0, 0, null, null, null, composer, 12583344, 0, 4194104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String value = (String) state.getValue();
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new ValueSetter(11, state);
                        composer.updateRememberedValue(onChange);
                    }
                    TextFields.textField(value, (Function1) onChange,
                            ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(companion, "Subscription.UserAgentField"), 1.0F), 12.0F, 0.0F, 2),
                                    0.0F, 0.0F, 0.0F, 6.0F, 7), 0L, null, 0.0F,
                            ComposeSupport.stringResource(R.string.subscription_user_agent_placeholder, composer), true, false, null, null,
                            null, false, 0, 0, null, null, null, composer, 12583344, 0, 4194104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String value = (String) state.getValue();
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        onChange = new ValueSetter(16, state);
                        composer.updateRememberedValue(onChange);
                    }
                    TextFields.textField(value, (Function1) onChange,
                            ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(companion, "Subscription.AgeKeyField"), 1.0F), 12.0F, 0.0F, 2),
                                    0.0F, 0.0F, 0.0F, 6.0F, 7), 0L, null, 0.0F,
                            ComposeSupport.stringResource(R.string.subscription_age_secret_key_placeholder, composer), true, false, null, null,
                            null, false, 0, 0, null, null, null, composer, 12583344, 0, 4194104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    AutoUpdateMode value = (AutoUpdateMode) state.getValue();
                    Object onChange = composer.rememberedValue();
                    if (onChange == empty) {
                        // Built once per slot and passed with 48. Case 21 uses ok4(23), rebuilds
                        // on a state change and passes 0.
                        onChange = new ValueSetter(12, state);
                        composer.updateRememberedValue(onChange);
                    }
                    SubscriptionOptionPickers.optionPicker(value, (Function1) onChange, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                    AutoUpdateMode value = (AutoUpdateMode) state.getValue();
                    boolean stateChanged = composer.changed(state);
                    Object onChange = composer.rememberedValue();
                    if (stateChanged || onChange == empty) {
                        onChange = new ValueSetter(23, state);
                        composer.updateRememberedValue(onChange);
                    }
                    SubscriptionOptionPickers.optionPicker(value, (Function1) onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String label = ComposeSupport.stringResource(R.string.subscription_auto_update_interval_minutes, composer);
                    SectionLabels.label(label, null, null, composer, 0, 14);
                    String value = (String) state.getValue();
                    String placeholder = ComposeSupport.stringResource(R.string.subscription_auto_update_placeholder, composer);
                    Modifier fieldModifier = ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(companion, "Subscription.IntervalField"), 1.0F), 12.0F,
                            0.0F, 2), 0.0F, 0.0F, 0.0F, 6.0F, 7);
                    boolean stateChanged = composer.changed(state);
                    Object onChange = composer.rememberedValue();
                    if (stateChanged || onChange == empty) {
                        onChange = new ValueSetter(17, state);
                        composer.updateRememberedValue(onChange);
                    }
                    TextFields.textField(value, (Function1) onChange, fieldModifier, 0L, null, 0.0F, placeholder, true, false,
                            null, null, null, false, 0, 0, null, null, null, composer, 12583296, 0, 4194104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                    ImportCallbacks value = (ImportCallbacks) state.getValue();
                    boolean stateChanged = composer.changed(state);
                    Object onChange = composer.rememberedValue();
                    if (stateChanged || onChange == empty) {
                        onChange = new ValueSetter(22, state);
                        composer.updateRememberedValue(onChange);
                    }
                    ImportCallbackPickers.importCallbackPicker(value, (Function1) onChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every kind outside 0 to 23. It shows a compact text field bound to a
            // String state through ok4(24).
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flags;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A state holding anything but a String fails here with ClassCastException,
                    // for any unmatched kind.
                    String value = (String) state.getValue();
                    boolean stateChanged = composer.changed(state);
                    Object onChange = composer.rememberedValue();
                    if (stateChanged || onChange == empty) {
                        onChange = new ValueSetter(24, state);
                        composer.updateRememberedValue(onChange);
                    }
                    CompactTextFields.compactTextField(value, (Function1) onChange,
                            ComposeUtils.padding(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
