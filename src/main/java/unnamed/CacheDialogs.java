/*
 * Composable functions for the DNS cache screen. One renders a single cache entry as a list item
 * with its name and TTL. The other lays out a scaffold with a top bar and a cache list, plus a
 * confirmation dialog whose visibility lives in a remembered boolean state. Both follow the
 * restartable-group pattern: open a group, compare inputs to decide whether to run or skip, close
 * the group and store a block that can rerun the same call with the same arguments.
 */
package unnamed;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
public abstract class CacheDialogs {
    public static final void showTtlText(DnsCacheEntry entry, Composer composer, int i) {
        composer.startRestartGroup(-11828958);
        // Bit 4 marks the entry as changed and 2 as unchanged; when the two low bits come out as
        // exactly 2, meaning unchanged and bit 1 clear, the body is skipped.
        int flags = i | (composer.changed(entry) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ListItems.row(null, entry.name, null, TextJoin.surround("TTL: ", "s", entry.ttl), null, ComposableLambdaKt.rememberComposableLambda(1028814691, true, new CacheEntryContent(entry), composer, 54), null, null, null, null, null, false, false, null, composer, 196608, 0, 32725);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CacheEntryContent(entry, i));
        }
    }

    public static final void showClearCacheDialog(DnsCacheModel model, Function0 dnsRepository, Composer composer, int i) {
        model.getClass();
        composer.startRestartGroup(-1088386791);
        // The model sets 4 or 2 and the repository 32 or 16; with both unchanged and i = 0, flags
        // is 18, flags & 19 is 18, and the group is skipped.
        int flags = i | (composer.changed(model) ? 4 : 2) | (composer.changedInstance(dnsRepository) ? 32 : 16);
        boolean hasRenderer = true;
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            State entriesState = SnapshotStateKt.collectAsState(model.entries, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            TopAppBarScrollBehavior barState = ComposeState.rememberScrollBehavior(null, composer, 15);
            SnackbarHostState hostSession = SnackbarHostHelper.rememberSnackbarHostState(composer);
            // The sentinel comes back only on first composition, so the dialog state is created
            // once, starts false and survives recomposition.
            Object obj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (obj == empty) {
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);
            }
            State mutableState = (State) obj;
            ShadowLayerRenderer renderer = ShadowLayers.rememberRenderer(false, composer, 1);
            if (renderer == null) {
                hasRenderer = false;
            }
            long j;
            // Distinct replace-group keys keep the two branches apart; with a renderer the
            // background colour is ColorValues.clear, otherwise it is the current LocalColors
            // background.
            if (hasRenderer) {
                composer.startReplaceGroup(2032328004);
                composer.endReplaceGroup();
                j = ColorValues.clear;
            } else {
                composer.startReplaceGroup(2032329280);
                j = ((AppColors) composer.consume(LocalColors.current)).background();
                composer.endReplaceGroup();
            }
            ComposeState.scaffold(null, ComposableLambdaKt.rememberComposableLambda(527943125, true, new ScaffoldTopBar(renderer, hasRenderer, j, barState, dnsRepository, mutableState, 2), composer, 54), null, null, 0, null, 0, null, null, 0L, null, ComposableLambdaKt.rememberComposableLambda(235076961, true, new CacheListContent(renderer, barState, hostSession, model, entriesState, 0), composer, 54), composer, 48, 2045);
            Modifier dialogTagModifier = TestTagKt.testTag(Modifier.Companion, "Dialog.CacheActions");
            boolean booleanValue = (Boolean) mutableState.getValue();
            String str_value = ComposeSupport.stringResource(R.string.dns_clear_cache, composer);
            Object obj_onDismiss = composer.rememberedValue();
            State onDismissState;
            if (obj_onDismiss == empty) {
                obj_onDismiss = new DismissAction(2, onDismissState = mutableState);
                composer.updateRememberedValue(obj_onDismiss);
            } else {
                onDismissState = mutableState;
            }
            ComposeKit.dialog(booleanValue, dialogTagModifier, str_value, 0L, null, 0L, 0L, false, (Function0) obj_onDismiss, null, 0L, 0L, false, 0.0F, ComposableLambdaKt.rememberComposableLambda(-8031145, true, new CacheDialogBlock(13, model, onDismissState), composer, 54), composer, 100663296, 65272);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CacheDialogBlock(model, dnsRepository, i, 14));
        }
    }
}
