/*
 * One Function2 type stands in for many two-argument callbacks: caseIndex, fixed at construction,
 * picks the body, and captured supplies the object that body works on, cast to whatever type that
 * case expects. Cases 0 to 28 are matched directly, and every other index runs the default branch,
 * which lays out a centered row. Many bodies are Compose content or restart lambdas that take a
 * Composer and changed flags; others launch coroutines, update settings, search text or notify
 * listeners. Nothing is kept between calls except the captured object, which some cases write to.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.calnolio.android.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.geometry.Offset;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;
import kotlin.Pair;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.LayoutDirection;
import io.ktor.util.StringValuesBuilder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.koin.java.KoinJavaComponent;
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke; it must be paired with a captured object of the type that
     * branch casts to, or invoke fails with ClassCastException.
     */
    public final int caseIndex;
    /**
     * Case-specific receiver such as a view model, Compose state, renderer, lookup list or char
     * array; cases 6 and 20 write to its fields.
     */
    public final Object captured;

    public ComposeLambda(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // result stays null unless case 23 or 24 finds a match; index is still 0 when case 5 and
        // the default branch read it, so their index != 0 test is always false, and case 15 uses
        // it as its loop counter.
        Pair result = null;
        int index = 0;
        Object obj3 = this.captured;
        switch (i) {
            case 0:
                {
                    ScrollSemantics controller = (ScrollSemantics) obj3;
                    float floatValue = (Float) obj;
                    float floatValue2 = (Float) obj2;
                    // Starts the animation on the controller's scope and returns TRUE at once; the
                    // caller does not wait for the scroll to finish, and both floats go to
                    // ScrollAnimation unchanged.
                    BuildersKt.launch(controller.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollAnimation(controller, floatValue, floatValue2, null));
                    return Boolean.TRUE;
                }
            case 1:
                {
                    State sharedState = (State) obj3;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Compose changed-flag convention: when the low two bits equal 2 the
                    // parameters are unchanged and the group may be skipped, with bit 0 passed
                    // along; otherwise the body runs.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier modifier = Modifier.Companion;
                        Object remembered = composer.rememberedValue();
                        // The Empty marker appears only on the first composition of this slot, so
                        // ConstantLambda(4) is created once and the same instance is reused on
                        // later recompositions.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new ConstantLambda(4);
                            composer.updateRememberedValue(remembered);
                        }
                        // The composable to run is read from sharedState on every pass, so a new
                        // value in that State takes effect on the next recomposition.
                        EffectRunner.run(SemanticsModifierKt.semantics(modifier, false, (Function1) remembered), (Function2) sharedState.getValue(), composer, 0);
                    } else {
                        // Skipping keeps what this group emitted last time.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SegmentResolver resolver = (SegmentResolver) obj3;
                    RectF first = (RectF) obj;
                    RectF second = (RectF) obj2;
                    // Android RectF and Compose Rect share the left, top, right, bottom order, so
                    // the copy is field for field.
                    Rect firstRect = new Rect(first.left, first.top, first.right, first.bottom);
                    Rect secondRect = new Rect(second.left, second.top, second.right, second.bottom);
                    boolean matches;
                    // Kind 7 counts any overlap as a match, and every other kind uses the
                    // contains-center rule, so a thin overlap that misses the center matches only
                    // under kind 7.
                    switch (resolver.kind) {
                        case 7:
                            matches = TextInclusionStrategy.Companion.getAnyOverlap().isIncluded(firstRect, secondRect);
                            break;
                        default:
                            matches = TextInclusionStrategy.Companion.getContainsCenter().isIncluded(firstRect, secondRect);
                            break;
                    }
                    return matches;
                }
            case 3:
                {
                    NavigationState callback = (NavigationState) obj3;
                    String parcelValue = (String) obj;
                    String parcelValue2 = (String) obj2;
                    // getClass on each string is a null check: a null argument throws
                    // NullPointerException before anything is emitted.
                    parcelValue.getClass();
                    parcelValue2.getClass();
                    // Both strings go into one RouteDetails, with null as its third value.
                    callback.emit(new RouteDetails(parcelValue, parcelValue2, null));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ProxyViewModel viewModel = (ProxyViewModel) obj3;
                    String mode = (String) obj;
                    String tunStack = (String) obj2;
                    // A null view model makes the whole call a no-op.
                    if (viewModel != null) {
                        SettingsStore settingsStore = (SettingsStore) KoinJavaComponent.get(SettingsStore.class);
                        MutableStateFlow stateFlow = viewModel.stateFlow;
                        // The stack value is dropped when it is absent or when the home state
                        // reports RootTproxy as its tun mode, so in that mode only the mode can
                        // change.
                        if (tunStack == null || ((HomeUiState) stateFlow.getValue()).tunMode == ServiceMode.RootTproxy) {
                            tunStack = null;
                        }
                        // With neither a mode nor a usable stack there is nothing to write, so the
                        // flow, the saved settings and the service are all left alone.
                        if (mode != null || tunStack != null) {
                            DnsSettingsUiState current = (DnsSettingsUiState) settingsStore.state.getValue();
                            // A null mode keeps the stored one; for example, mode null with a
                            // stack present changes only the port range.
                            String dnsName = mode == null ? current.mode : mode;
                            PortRange portRange;
                            if (tunStack == null) {
                                portRange = current.portRange;
                            } else {
                                PortRange currentRange = current.portRange;
                                // When no range is stored yet, a new PortRange(65535) is the base
                                // that withPort applies the stack to; the other constant is passed
                                // as given.
                                portRange = PortRange.withPort(currentRange == null ? new PortRange(65535) : currentRange, tunStack, 65531);
                            }
                            // Only dnsName and portRange are supplied to copy; every other slot is
                            // null, and the trailing constant is passed as given.
                            DnsSettingsUiState updated = DnsSettingsUiState.copy(current, null, null, null, null, null, null, null, null, null, null, dnsName, null,
                                    null, null, null, null, null, null, null, portRange, null, 1571839);
                            // Comparing before writing means reselecting the current mode and
                            // stack changes nothing: no state emission, no save and no service
                            // restart.
                            if (!updated.equals(current)) {
                                MutableStateFlow state = settingsStore.state;
                                state.getClass();
                                // The new state is published to observers first and saved second,
                                // so by the time the restart is requested, both the flow and the
                                // saved copy hold the new values.
                                state.setValue(updated);
                                settingsStore.save(updated);
                                // HomeUiState carries no mode or stack: the home screen reads both from the
                                // settings state written above. The service restarts with the selected profile.
                                ((ProxyServiceController) KoinJavaComponent.get(ProxyServiceController.class)).restart(null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LayoutDirection sectionMode = (LayoutDirection) obj3;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Since index is 0 here, this reduces to the same low-two-bits test as case 1.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        ImageVector itemStateCreate = (ImageVector) new IconProvider(18).invoke();
                        // The label comes from a string resource and the tint from the current
                        // content-color local, so both follow the locale and theme at the call
                        // site.
                        String strStringResource = ComposeSupport.stringResource(R.string.common_back, composer);
                        long value = ColorValues.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
                        Modifier sizedModifier = SizeModifiers.size(Modifier.Companion, 24.0F);
                        // The graphics-layer block depends on sectionMode, so it is rebuilt
                        // whenever that direction's ordinal differs from the last composition and
                        // reused otherwise.
                        boolean changed = composer.changed(sectionMode.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new RtlScaleAction(1, sectionMode);
                            composer.updateRememberedValue(remembered);
                        }
                        // The icon is drawn at 24 by 24 through the remembered layer block, with
                        // both trailing flags 0.
                        IconViews.icon(itemStateCreate, strStringResource, GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (Function1) remembered), value, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    HostDelegate delegate = (HostDelegate) obj3;
                    ((Integer) obj).getClass();
                    // The three instanceof tests are independent, so an object implementing more
                    // than one interface gets each treatment in order: recorded and announced,
                    // then attached, then invalidated.
                    if (obj2 instanceof ChangeListener) {
                        ChangeListener changeListener = (ChangeListener) obj2;
                        MutableScatterSet map = delegate.map;
                        // The listener set is created on the first ChangeListener and kept on the
                        // delegate for later calls.
                        if (map == null) {
                            ScatterSet empty = ScatterSetKt.emptyScatterSet();
                            map = new MutableScatterSet();
                            delegate.map = map;
                        }
                        // The listener is added to the set before the delegate's listener is told,
                        // so that listener already finds the new entry in map.
                        map.add(changeListener);
                        delegate.listener.onChanged(changeListener);
                    }
                    if (obj2 instanceof Subscription) {
                        delegate.attach((Subscription) obj2);
                    }
                    if (obj2 instanceof Invalidatable) {
                        ((Invalidatable) obj2).invalidate();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    NavigationState navigator = (NavigationState) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Restart lambda for a composable: the Integer is only null-checked, and the
                    // composable is called again with updateChangedFlags(1); cases 9, 11, 16, 17,
                    // 18, 19, 25 and 26 follow the same pattern with other targets.
                    Transitions.render(navigator, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Label label = (Label) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The label is read inside a replace group with a fixed key; the start and end
                    // calls must stay paired, as they do in cases 27 and 28.
                    composer.startReplaceGroup(666084174);
                    String text = label.text;
                    composer.endReplaceGroup();
                    return text;
                }
            case 9:
                {
                    PanelContent renderer = (PanelContent) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    renderer.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Function2 reducer = (Function2) obj3;
                    Object handle = obj;
                    Integer integer = (Integer) obj2;
                    integer.getClass();
                    handle.getClass();
                    // The reducer's result is read as a long and clamped from below, so -5 becomes
                    // 0 and 12 stays 12; the handle and the Integer are null-checked first.
                    return Math.max(((Number) reducer.invoke(handle, integer)).longValue(), 0L);
                }
            case 11:
                {
                    PanelContent panel = (PanelContent) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    panel.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    GestureReducer gestureReducer = (GestureReducer) obj3;
                    PointerInputChange pointer = (PointerInputChange) obj;
                    Offset gesture = (Offset) obj2;
                    pointer.getClass();
                    // Launches the gesture work on the reducer's scope without waiting; the offset
                    // argument is not used, and only the pointer change goes to GestureTask.
                    BuildersKt.launch(gestureReducer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GestureTask(gestureReducer, pointer, null, 10));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    TextFieldState session = (TextFieldState) obj3;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // changedInstance compares the session by identity, so a new
                        // TextFieldState yields a fresh clearText reference bound to it, while the
                        // same session reuses the stored one.
                        boolean changed = composer.changedInstance(session);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            RulesPresentCheck clearText = new RulesPresentCheck(0, session, TextFieldStateKt.class, "clearText",
                                    "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V", 1, 8);
                            composer.updateRememberedValue(clearText);
                            remembered = clearText;
                        }
                        // The stored reference is handed to the button renderer as a no-argument
                        // function.
                        ClearTextButtons.render((Function0) (FunctionReferenceImpl) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    KeyHandler keyHandler = (KeyHandler) obj3;
                    PointerInputChange pointer = (PointerInputChange) obj;
                    // Only the packed long form of the offset is passed on; the pointer change is
                    // cast but neither used nor consumed.
                    keyHandler.handle(((Offset) obj2).getPackedValue());
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Registry registry = (Registry) obj3;
                    Set keys = (Set) obj;
                    Ref.ObjectRef collected = new Ref.ObjectRef();
                    // The collection, the table walk and the listener calls all run while holding
                    // registry.lock, so other threads taking that lock wait until every listener
                    // has run.
                    synchronized (registry.lock) {
                        MutableScatterMap writeMap = registry.scopes;
                        Collector collector = new Collector(keys, registry, collected, 16);
                        Collector.dispatch(1, collector);
                        Object[] values = writeMap.values;
                        long[] metadata = writeMap.metadata;
                        // Each long in metadata holds eight one-byte slot controls, and lastGroup
                        // is the index of the last long the walk reads, so a metadata array of
                        // length 3 walks groups 0 and 1.
                        int lastGroup = metadata.length - 2;
                        // Walks the occupied slots of the open-addressing table, eight control bytes per group.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The bit expression sets the high bit of each control byte whose
                                // slot is not full, and the right-hand constant is the same value
                                // as the 0x8080808080808080L mask, so a group whose eight slots
                                // are all empty or deleted is skipped whole.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The shift yields 8 for every group before lastGroup and 7
                                    // for lastGroup itself: when group equals lastGroup the
                                    // difference is 0, its complement is -1, and -1 >>> 31 is 1.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A control byte below 128 marks a full slot whose value
                                        // sits at position group times 8 plus slot; shifting the
                                        // word right by 8 brings the next slot's control byte into
                                        // the low bits.
                                        if ((0xffL & word) < 128L) {
                                            collector.add(values[(group << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the final group scans fewer than 8 slots, so this ends
                                    // the walk right after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // If collected.element holds a list after the walk, each listener in it
                        // receives Unit in list order; a null element means nobody is notified.
                        List listeners = (List) collected.element;
                        if (listeners != null) {
                            int size = listeners.size();
                            for (; index < size; index++) {
                                ((Listener) listeners.get(index)).onEvent(Unit.INSTANCE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    SnackbarHostState snackbar = (SnackbarHostState) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    SnackbarHostHelper.showSnackbars(snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    TopBar topBar = (TopBar) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    topBar.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ImageVector itemState = (ImageVector) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    DividerHelper.render(itemState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Modifier modifier = (Modifier) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ThemeHelper.render(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Ref.LongRef request = (Ref.LongRef) obj3;
                    PointerInputChange pointer = (PointerInputChange) obj;
                    Offset gesture = (Offset) obj2;
                    // Consuming the change marks it as handled for other pointer handlers before
                    // the packed position is stored for the holder of the LongRef to read.
                    pointer.consume();
                    request.element = gesture.getPackedValue();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Observers observers = (Observers) obj3;
                    boolean b = (Boolean) obj2;
                    for (Observer observer : (Set<Observer>) observers.observers) {
                        // Each observer's binding under key obj is set to b XOR its current value:
                        // b true flips a stored true to false and a false or missing value to
                        // true, while b false writes the current value back unchanged.
                        boolean current = Intrinsics.areEqual(observer.binding.store.get(obj), Boolean.TRUE);
                        observer.binding.set(obj, b != current);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    StringValuesBuilder sink = (StringValuesBuilder) obj3;
                    String str3 = (String) obj;
                    List list = (List) obj2;
                    str3.getClass();
                    list.getClass();
                    // Both the name and its value list are null-checked, then every value is
                    // appended under that name.
                    sink.appendAll(str3, list);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    List strings = (List) obj3;
                    CharSequence text = (CharSequence) obj;
                    int startIndex = (Integer) obj2;
                    text.getClass();
                    Pair match;
                    search: {
                        // A single candidate uses a plain case-sensitive indexOf from startIndex
                        // and returns its first occurrence.
                        if (strings.size() == 1) {
                            String single = (String) CollectionsKt.last(strings);
                            int found = StringsKt.indexOf(text, single, startIndex, false);
                            if (found >= 0) {
                                Integer foundIndex = found;
                                match = new Pair(foundIndex, single);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start is clamped to 0, and the range runs up to
                            // text.length() inclusive, so the position just past the last
                            // character is also tried.
                            IntRange range = new IntRange(startIndex = startIndex < 0 ? 0 : startIndex, text.length());
                            int step = range.getStep();
                            int end = range.getLast();
                            if (text instanceof String) {
                                // The step of this IntRange is 1, so the test only checks that the
                                // range is non-empty; a start past the text length skips the
                                // search and yields null.
                                if (step > 0 && startIndex <= end || step < 0 && end <= startIndex) {
                                    while (true) {
                                        // At each position the strings are tried in list order,
                                        // and the first one that matches there wins even if a
                                        // later one is longer: with ab and abc in that order, text
                                        // xabc and start 0, position 0 fails and position 1
                                        // returns (1, ab).
                                        Iterator iterator = strings.iterator();
                                        Object candidate;
                                        String prefix;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            prefix = (String) candidate;
                                        } while (!prefix.regionMatches(0, (String) text, startIndex, prefix.length()));
                                        String matched = (String) candidate;
                                        if (matched != null) {
                                            Integer matchIndex = startIndex;
                                            match = new Pair(matchIndex, matched);
                                            break search;
                                        }
                                        if (startIndex == end) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= end || step < 0 && end <= startIndex) {
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object candidate;
                                    String prefix;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        prefix = (String) candidate;
                                    } while (!StringsKt.regionMatches(prefix, 0, text, startIndex, prefix.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer matchIndex = startIndex;
                                        match = new Pair(matchIndex, matched);
                                        break search;
                                    }
                                    if (startIndex == end) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The matched string is replaced by its length, so the example above returns
                    // (1, 2); with no match the null held in result is returned.
                    if (match != null) {
                        Object position = match.getFirst();
                        Integer length = ((String) match.getSecond()).length();
                        result = new Pair(position, length);
                    }
                    return result;
                }
            case 24:
                {
                    char[] cArr = (char[]) obj3;
                    CharSequence text2 = (CharSequence) obj;
                    int startIndex = (Integer) obj2;
                    text2.getClass();
                    // Finds the first of the given chars at or after startIndex, case-sensitively,
                    // and reports it with length 1: for chars comma and semicolon in a,b from 0
                    // the result is (1, 1), and with no hit result stays null.
                    int found = StringsKt.indexOfAny(text2, cArr, startIndex, false);
                    if (found >= 0) {
                        Integer foundIndex = found;
                        Integer length = 1;
                        result = new Pair(foundIndex, length);
                    }
                    return result;
                }
            case 25:
                {
                    ImportViewModel importViewModel = (ImportViewModel) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ImportHelper.render(importViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Object dialog = obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    DialogHelper.render(dialog, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    TextClassification smartSelectionEvent = (TextClassification) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    composer.startReplaceGroup(950061013);
                    // String.valueOf turns a null label into the text null instead of failing.
                    String string = String.valueOf(smartSelectionEvent.getLabel());
                    composer.endReplaceGroup();
                    return string;
                }
            case 28:
                {
                    RemoteAction remoteAction = (RemoteAction) obj3;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    composer.startReplaceGroup(-1376593684);
                    // The action's title is read inside its own replace group, as in case 8.
                    String string2 = remoteAction.getTitle().toString();
                    composer.endReplaceGroup();
                    return string2;
                }
            default:
                {
                    Function3 content = (Function3) obj3;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // index is 0 here, so this is again the low-two-bits test.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        Arrangement.Horizontal horizontalAlignment = Arrangement.INSTANCE.getCenter();
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Modifier modifier = Modifier.Companion;
                        MeasurePolicy remembered = RowKt.rowMeasurePolicy(horizontalAlignment, verticalAlignment, composer, 54);
                        // The composite key hash is narrowed from long to int with Long.hashCode
                        // before it is stored on the node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        // The node must be open before any Updater.set: a new node is created
                        // while inserting, and the existing one is reused otherwise.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are written to
                        // the node in this order, and syncKeyHash runs between the hash and the
                        // modifier.
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, remembered);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer boxedHash = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                        Updater.syncKeyHash(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Children are composed inside the open node with the row scope, and
                        // endNode then closes it; calling content after endNode would place the
                        // children outside the row.
                        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets the same two fields as the other constructor but takes the captured object first and
     * the case index last; the middle int is not stored.
     */
    public ComposeLambda(Object obj, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = obj;
    }
}
