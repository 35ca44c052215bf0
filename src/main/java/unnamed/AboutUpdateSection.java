/*
 * Renders the update part of an About screen from the controller's update state: a status line, a
 * check-for-updates item, an update-channel dropdown and a check-on-startup toggle. The check item
 * and the toggle are bound to controller methods by name. The file also holds two helpers on
 * packed float offsets: one clamps a point into a rectangle, and one re-expresses a point between
 * the start and end layers of a TextLayoutState. The composable subscribes to the state once
 * through rememberState and reads the current value again for each field it uses.
 */
package unnamed;

import com.calnolio.android.R;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.geometry.Offset;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.platform.TestTagKt;
import java.util.Iterator;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.compose.ui.geometry.Rect;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.enums.EnumEntries;
public abstract class AboutUpdateSection {
    public static final void AboutUpdateContent(final UpdateController controller, Composer composer, int i) {
        controller.getClass();
        composer.startRestartGroup(592730376);
        // Bit 4 marks the controller as changed and bit 2 as unchanged. The body runs only when
        // composer.shouldExecute agrees, judged by whether the low two bits equal 2; otherwise the
        // previous output is kept through skipToGroupEnd.
        int iChanged = (composer.changed(controller) ? 4 : 2) | i;
        if (!composer.shouldExecute((iChanged & 3) != 2, iChanged & 1)) {
            composer.skipToGroupEnd();
        } else {
            final State stateRememberState = SnapshotStateKt.collectAsState(controller.updateState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            String stringResource;
            // While a check is running, the checking text takes priority over any stored result.
            if (((UpdateState) stateRememberState.getValue()).isChecking) {
                stringResource = ResourceGroups.getStringResource(composer, -1616753356, R.string.app_update_checking, composer, false);
            } else {
                composer.startReplaceableGroup(1420323640);
                UpdateResult updateResultResult = ((UpdateState) stateRememberState.getValue()).result;
                if (updateResultResult instanceof UpdateAvailable) {
                    composer.startReplaceableGroup(-1616748848);
                    stringResource = ComposeSupport.formattedStringResource(R.string.app_update_available, new Object[]{((UpdateAvailable) updateResultResult).info.version}, composer);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(updateResultResult, UpToDate.INSTANCE)) {
                    stringResource = ResourceGroups.getStringResource(composer, -1616745258, R.string.app_update_up_to_date, composer, false);
                } else if (Intrinsics.areEqual(updateResultResult, CheckFailed.INSTANCE)) {
                    stringResource = ResourceGroups.getStringResource(composer, -1616742542, R.string.app_update_failed, composer, false);
                } else if (updateResultResult != null) {
                    composer.startReplaceableGroup(-1616751094);
                    composer.endReplaceGroup();
                    ThrowHelpers.throwNoWhenBranchMatched();
                    return;
                } else {
                    composer.startReplaceableGroup(1420650069);
                    composer.endReplaceGroup();
                    stringResource = null;
                }
                composer.endReplaceGroup();
            }
            final String str = stringResource;
            String strString = ComposeSupport.stringResource(R.string.app_update_check, composer);
            Modifier companion = Modifier.Companion;
            Modifier modifier2TestTag = TestTagKt.testTag(ModifierSpacing.padding(companion, 16.0f, composer, 54), "About.CheckUpdate");
            boolean z = ((UpdateState) stateRememberState.getValue()).isUpdateAvailable;
            boolean z2 = !((UpdateState) stateRememberState.getValue()).isChecking;
            // i2 == 4 means the controller changed, so each controller-bound callback is rebuilt.
            // Otherwise the remembered callback is reused unless its slot still holds the empty
            // sentinel. The rememberedValue calls must keep their order between recompositions.
            int i2 = iChanged & 14;
            boolean z3 = i2 == 4;
            Object objRememberedValue = composer.rememberedValue();
            if (z3 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new FunctionRef(0, controller, UpdateController.class, "checkForUpdates", "checkForUpdates()V", 0, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            SuspendUtils.showDialog(0, 500, null, (Function0) (FunctionReferenceImpl) objRememberedValue, composer, modifier2TestTag, strString, str, z, z2);
            final String strString2 = ComposeSupport.stringResource(R.string.app_update_channel, composer);
            composer.startReplaceableGroup(-1616725488);
            EnumEntries entries = UpdateChannel.getEntries();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                // Labels are built in entries order, which must match the ordinals, because the
                // dropdown's selected index is the current channel's ordinal. Ordinal 0 is stable,
                // 1 is test, and any other ordinal fails.
                int ordinal = ((UpdateChannel) iterator.next()).ordinal();
                int labelRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ThrowHelpers.throwNoWhenBranchMatched();
                        return;
                    }
                    labelRes = R.string.app_update_channel_test;
                } else {
                    labelRes = R.string.app_update_channel_stable;
                }
                arrayList.add(ComposeSupport.stringResource(labelRes, composer));
            }
            composer.endReplaceGroup();
            ImmutableList immutableList = ExtensionsKt.toImmutableList(arrayList);
            int iOrdinal = ((UpdateState) stateRememberState.getValue()).channel.ordinal();
            Modifier modifier2TestTag2 = TestTagKt.testTag(companion, "About.UpdateChannel");
            boolean z4 = i2 == 4;
            Object objRememberedValue2 = composer.rememberedValue();
            if (z4 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ChannelSelector(1, controller);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 channelSelector = (Function1) objRememberedValue2;
            // This sink does not depend on the controller, so it is created once and never
            // rebuilt.
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ErrorSink(0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            DropdownUtils.dropdown(strString2, immutableList, iOrdinal, channelSelector, modifier2TestTag2, false, null, (Function1) objRememberedValue3, composer, 12607488, 96);
            final String strString3 = ComposeSupport.stringResource(R.string.app_update_on_startup, composer);
            Modifier modifier2TestTag3 = TestTagKt.testTag(ModifierSpacing.padding(companion, 16.0f, composer, 54), "About.UpdateStartup");
            boolean z5 = ((UpdateState) stateRememberState.getValue()).checkOnStartup;
            boolean z6 = i2 == 4;
            Object objRememberedValue4 = composer.rememberedValue();
            if (z6 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new StartupReference(1, controller, UpdateController.class, "setCheckOnStartup", "setCheckOnStartup(Z)V", 0, 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ToggleUtils.toggleItem(z5, (Function1) (FunctionReferenceImpl) objRememberedValue4, strString3, modifier2TestTag3, null, null, false, composer, 0, 16368);
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // On restart, the same controller and the original flags are passed again.
            recomposeScopeEndRestartGroup.updateScope(new AboutUpdateLambda(controller, i, 0));
        }
    }

    /**
     * Clamps the packed x into [left, right] and y into [top, bottom] independently. Example: the
     * point (150, -5) in a rect from (0, 0) to (100, 50) becomes (100, 0).
     */
    public static final long coerceInBounds(long j, Rect rect2) {
        float fIntBitsToFloat;
        float fIntBitsToFloat2;
        if (Float.intBitsToFloat((int) (j >> 32)) < rect2.getLeft()) {
            fIntBitsToFloat = rect2.getLeft();
        } else {
            fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) > rect2.getRight() ? rect2.getRight() : Float.intBitsToFloat((int) (j >> 32));
        }
        if (Float.intBitsToFloat((int) (j & 4294967295L)) < rect2.getTop()) {
            fIntBitsToFloat2 = rect2.getTop();
        } else {
            fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) > rect2.getBottom() ? rect2.getBottom() : Float.intBitsToFloat((int) (j & 4294967295L));
        }
        return ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L);
    }

    /**
     * Returns j when either layer is missing. With both layers present, it returns
     * startLayer.calculateOffsetFrom(endLayer, j) if both are attached; otherwise j is wrapped in
     * a Gesture and its packedValue is returned.
     */
    public static final long resolveCombinedOffset(TextLayoutState textLayoutState, long j) {
        Offset gesture;
        LayerTransform startLayer = textLayoutState.getStartLayer();
        if (startLayer == null) {
            return j;
        }
        LayerTransform endLayer = textLayoutState.getEndLayer();
        if (endLayer != null) {
            long offset = startLayer.isAttached() && endLayer.isAttached() ? startLayer.calculateOffsetFrom(endLayer, j) : j;
            gesture = OffsetValues.box(offset);
        } else {
            gesture = null;
        }
        return gesture != null ? gesture.getPackedValue() : j;
    }
}
