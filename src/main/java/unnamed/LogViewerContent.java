/*
 * Two composable bodies for a log viewer screen, chosen by kind, which each constructor fixes.
 * Kind 0 renders a titled scaffold with an icon slot and a LogContent body built from the captured
 * settings, palette, action and strings. Kind 1 emits a layout node holding a top app bar with the
 * localized log title and a tab strip for switching between application and core log sources. In
 * kind 1 the selected tab follows the source in stateHolder's LogUiState. Fields are shared across
 * kinds with different types, so each branch casts them back to what its constructor stored.
 */
package unnamed;

import android.content.Context;

import com.calnolio.android.R;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.collections.CollectionsKt;
public final class LogViewerContent implements Function2 {
    public final int kind;
    public final long durationMillis;
    /**
     * dialogState, scrollState, logStore and preferences are generic slots whose contents depend
     * on kind, not on their names: kind 0 keeps title, str, settings and task in them, and kind 1
     * keeps the text slot, source state and two state cells.
     */
    public final Object dialogState;
    public final Object scrollState;
    public final Function0 theme;
    public final Object colorProvider;
    public final CoroutineScope scope;
    public final Context context;
    public final State stateHolder;
    public final Object logStore;
    public final Object preferences;

    /**
     * Kind-0 constructor; title goes to dialogState and str goes to scrollState.
     */
    public LogViewerContent(String title, long duration, Function0 modifier, Object colorScheme, Object settings, ImportViewModel task, String str, CoroutineScope coroutineScope, Context context, State mutableState) {
        this.kind = 0;
        this.dialogState = title;
        this.durationMillis = duration;
        this.theme = modifier;
        this.colorProvider = colorScheme;
        this.logStore = settings;
        this.preferences = task;
        this.scrollState = str;
        this.scope = coroutineScope;
        this.context = context;
        this.stateHolder = mutableState;
    }

    /**
     * Kind-1 constructor; mutableState becomes stateHolder, whose LogUiState chooses the selected
     * tab, while mutableState2 and mutableState3 go to logStore and preferences.
     */
    public LogViewerContent(long duration, TopAppBarScrollBehavior textSlot, LogsViewModel sourceState, Function0 modifier, CoroutineScope colorTheme, CoroutineScope coroutineScope, Context context, State mutableState, State mutableState2, State mutableState3) {
        this.kind = 1;
        this.durationMillis = duration;
        this.dialogState = textSlot;
        this.scrollState = sourceState;
        this.theme = modifier;
        this.colorProvider = colorTheme;
        this.scope = coroutineScope;
        this.context = context;
        this.stateHolder = mutableState;
        this.logStore = mutableState2;
        this.preferences = mutableState3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                String title = (String) this.dialogState;
                Object scheme = this.colorProvider;
                Object settings = this.logStore;
                ImportViewModel task = (ImportViewModel) this.preferences;
                String str = (String) this.scrollState;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // (intValue & 3) != 2 is false only when bit 2 is set and bit 1 is clear, for
                // example for the value 2; otherwise it is true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both slot lambdas are wrapped with composableLambda, each under its own
                    // fixed key.
                    ComposableLambda iconSlot = ComposableLambdaKt.rememberComposableLambda(-4776866, true, new SlotContent(9, this.theme), composer, 54);
                    ComposableLambda contentBody = ComposableLambdaKt.rememberComposableLambda(963804935, true, new LogContent(settings, scheme, this.scope, this.stateHolder, task, this.context, str, title), composer, 54);
                    LogBars.titledScaffold(title, null, this.durationMillis, 0L, null, 0L, iconSlot, contentBody, null, false, 0.0f, 0.0f, 0.0f, null, composer, 14155776, 0, 16186);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                TopAppBarScrollBehavior headerContent = (TopAppBarScrollBehavior) this.dialogState;
                LogsViewModel localState = (LogsViewModel) this.scrollState;
                CoroutineScope theme2 = (CoroutineScope) this.colorProvider;
                State stateHolder2 = (State) this.logStore;
                State selectedTab = (State) this.preferences;
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Builds a layout node by hand: the remembered pair, the current locals, the
                    // compound key hash and the materialized modifier are written into it between
                    // startNode and endNode.
                    MeasurePolicy pair = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), RootShell.verticalBiasTop, composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier baseModifier = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer2, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, pair);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals);
                    Integer integer = hashCode;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, integer);
                    Updater.syncKeyHash(composer2);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier);
                    String title2 = ComposeSupport.stringResource(R.string.log_title, composer2);
                    ComposableLambda iconSlot2 = ComposableLambdaKt.rememberComposableLambda(1638875240, true, new SlotContent(11, this.theme), composer2, 54);
                    State v = this.stateHolder;
                    ComposableLambda bodySlot2 = ComposableLambdaKt.rememberComposableLambda(-988666927, true, new LogActions(theme2, localState, this.scope, this.context, v, stateHolder2, selectedTab, 1), composer2, 54);
                    // The array is allocated before the top bar but filled after it, application
                    // label first and core label second.
                    String[] sourceLabels = new String[2];
                    LogBars.topAppBar(title2, null, false, this.durationMillis, headerContent, iconSlot2, bodySlot2, null, composer2, 1769472, 134);
                    sourceLabels[0] = ComposeSupport.stringResource(R.string.log_source_application, composer2);
                    sourceLabels[1] = ComposeSupport.stringResource(R.string.log_source_core, composer2);
                    List asList = CollectionsKt.listOf(sourceLabels);
                    // The selected tab is the ordinal of the current source, so the source enum
                    // order must match the labels: ordinal 0 selects application and 1 selects
                    // core.
                    int ordinal = ((LogUiState) v.getValue()).source.ordinal();
                    boolean changedInstance = composer2.changed(localState);
                    Object it = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The tab handler is rebuilt only when localState changed or nothing has been
                    // remembered yet, and it captures localState and selectedTab.
                    if (changedInstance || it == empty) {
                        it = new ResultDispatcher(1, localState, selectedTab);
                        composer2.updateRememberedValue(it);
                    }
                    // The tab strip fills the full width, gets padding values 12 and 6, and
                    // carries the test tag Log.SourceTabs.
                    LogBars.tabStrip(asList, ordinal, (Function1) it, TestTagKt.testTag(ComposeUtils.padding(SizeKt.fillMaxWidth(baseModifier, 1.0f), 12.0f, 6.0f), "Log.SourceTabs"), null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, composer2, 3072);
                    // Closes the node opened by startNode above; the two calls must stay paired.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
