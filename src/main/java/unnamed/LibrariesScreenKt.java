/*
 * Composable screen listing open-source entries, plus a helper that adds a rounded rectangle to a
 * PathPainter path. The screen builds its fifteen-entry list once and keeps it in the composer's slot
 * table. It then emits a layout node and renders a SettingsSection whose content comes from a
 * cached ResultDispatcher. The rectangle helper is independent of the screen and only writes into
 * the painter it is given.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import com.calnolio.android.R;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
public abstract class LibrariesScreenKt {
    public static final void LibrariesScreen(final Function0 onBack, final Function1 topBarMaterial, Composer composer, final int i) {
        onBack.getClass();
        topBarMaterial.getClass();
        composer.startRestartGroup(1832430624);
        // Packs change flags per parameter: onBack sets 4 when changed and 2 otherwise,
        // topBarMaterial 32 or 16, and the f("") check 256 or 128. These flags are ORed with the
        // caller's i.
        int i2 = (composer.changedInstance(onBack) ? 4 : 2) | i | (composer.changedInstance(topBarMaterial) ? 32 : 16) | (composer.changed("") ? 256 : 128);
        // The body runs unless (i2 & 147) equals 146, meaning all three checks reported no change
        // and bit 0 is clear. For example, i = 0 with nothing changed gives 2|16|128 = 146, and
        // the else branch then calls X().
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Object composableLambdaSpecializationMarker2 = Composer.Companion.getEmpty();
            boolean zF = (i2 & 896) == 256;
            Object objP = composer.rememberedValue();
            // The list is rebuilt only when the 256 flag is set or the slot still holds the pr0.a
            // sentinel. It is then stored with m0, so later passes reuse the same m1.
            if (zF || objP == composableLambdaSpecializationMarker2) {
                LibraryInfo libraryInfo = new LibraryInfo("Calnolio", "Calnolio", "https://code.example/team/client");
                LibraryInfo[] libraryInfoArr = new LibraryInfo[15];
                libraryInfoArr[0] = libraryInfo;
                libraryInfoArr[1] = new LibraryInfo("mihomo", "".length() == 0 ? "mihomo" : CommonUtils.concat3("mihomo (", "", ")"), "https://github.com/MetaCubeX/mihomo");
                libraryInfoArr[2] = new LibraryInfo("miuix", "miuix", "https://github.com/compose-miuix-ui/miuix");
                libraryInfoArr[3] = new LibraryInfo("MingCute", "MingCute", "https://github.com/mingcute-design/mingcute-icons");
                libraryInfoArr[4] = new LibraryInfo("scripta", "scripta", "https://github.com/YuKongA/scripta");
                libraryInfoArr[5] = new LibraryInfo("AndroidHiddenApiBypass", "AndroidHiddenApiBypass", "https://github.com/LSPosed/AndroidHiddenApiBypass");
                libraryInfoArr[6] = new LibraryInfo("AndroidX", "AndroidX", "https://github.com/androidx/androidx");
                libraryInfoArr[7] = new LibraryInfo("Koin", "Koin", "https://github.com/InsertKoinIO/koin");
                libraryInfoArr[8] = new LibraryInfo("Kotlin", "Kotlin", "https://github.com/JetBrains/kotlin");
                libraryInfoArr[9] = new LibraryInfo("kotlinx.collections.immutable", "kotlinx.collections.immutable", "https://github.com/Kotlin/kotlinx.collections.immutable");
                libraryInfoArr[10] = new LibraryInfo("kotlinx.coroutines", "kotlinx.coroutines", "https://github.com/Kotlin/kotlinx.coroutines");
                libraryInfoArr[11] = new LibraryInfo("kotlinx-datetime", "kotlinx-datetime", "https://github.com/Kotlin/kotlinx-datetime");
                libraryInfoArr[12] = new LibraryInfo("kotlinx.serialization", "kotlinx.serialization", "https://github.com/Kotlin/kotlinx.serialization");
                libraryInfoArr[13] = new LibraryInfo("Ktor", "Ktor", "https://github.com/ktorio/ktor");
                libraryInfoArr[14] = new LibraryInfo("quickie", "quickie", "https://github.com/G00fY2/quickie");
                objP = ExtensionsKt.persistentListOf(libraryInfoArr);
                composer.updateRememberedValue(objP);
            }
            final ImmutableList m1Var = (ImmutableList) objP;
            Modifier modifier2A2 = TestTagKt.testTag(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), "Libraries.Screen");
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode()) + 0;
            CompositionLocalMap colorSchemeL = composer.getCurrentCompositionLocalMap();
            Modifier modifier2N = ComposedModifierKt.materializeModifier(composer, modifier2A2);
            ComposeUiNode.Companion.getClass();
            // The k or p0 choice depends on composer.S. After it, the four values are written with
            // i13.M in a fixed order, with G between the third and the modifier. Changing this
            // order changes which slot each value lands in.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, layoutPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, colorSchemeL);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i3));
            Updater.syncKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2N);
            String strN = ComposeSupport.stringResource(R.string.about_open_source, composer);
            // The dispatcher is recreated when topBarMaterial's change flag is 32 or when f
            // reports the list as changed. Otherwise the cached instance is reused.
            boolean zF2 = ((i2 & 112) == 32) | composer.changed(m1Var);
            Object objP2 = composer.rememberedValue();
            if (zF2 || objP2 == composableLambdaSpecializationMarker2) {
                objP2 = new ResultDispatcher(11, m1Var, topBarMaterial);
                composer.updateRememberedValue(objP2);
            }
            // Shifting i2 left by 3 and masking with 112 moves onBack's flag into the second
            // parameter position: a flag of 4 becomes 32.
            SettingsSection.render(strN, onBack, 10.0f, (Function1) objP2, composer, (i2 << 3) & 112, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // The scope runs ScreenRestartLambda with the same onBack, topBarMaterial and i when
            // this screen has to run again. A null scope means no restart is registered.
            recomposeScopeU.updateScope(new ScreenRestartLambda(onBack, topBarMaterial, i));
        }
    }

    public static final void appendRoundRect(PathPainter painter, float f, float f2, float f3, boolean z) {
        Path path = painter.path;
        // A zero or negative width or height adds nothing to the path.
        if (f <= 0.0f || f2 <= 0.0f) {
            return;
        }
        if (!z) {
            // The radius is clamped to between 0 and half the smaller side. For f = 100, f2 = 40
            // and f3 = 30 the limit is 20, so 20 is used.
            float fMax = Math.max(0.0f, f3);
            float fMin = Math.min(f, f2) * 0.5f;
            float f4 = fMax > fMin ? fMin : fMax;
            // A clamped radius of 0 adds a plain counter-clockwise rectangle. It uses painter.rect,
            // which is created once and reused on later calls.
            if (f4 <= 0.0f) {
                if (Float.isNaN(0.0f) || Float.isNaN(0.0f) || Float.isNaN(f) || Float.isNaN(f2)) {
                    Intrinsics.throwIllegalState("Invalid rectangle, make sure no value is NaN");
                }
                RectF rectF = painter.rect;
                if (rectF == null) {
                    rectF = new RectF();
                    painter.rect = rectF;
                }
                rectF.set(0.0f, 0.0f, f, f2);
                RectF rectF2 = painter.rect;
                rectF2.getClass();
                path.addRect(rectF2, Path.Direction.CCW);
                return;
            }
            // The radius goes to PathPainter.roundRect as one long, with its float bits stored in both the high
            // and the low 32 bits.
            PathPainter.addRoundRect(painter, PathPainter.roundRect(0.0f, 0.0f, f, f2, (Float.floatToRawIntBits(f4) & 4294967295L) | ((long) Float.floatToRawIntBits(f4) << 32)));
            return;
        }
        // Coercing 1.1 into the range 1 to 2 leaves 1.1, so the requested radius grows by 10%
        // before clamping: f3 = 10 gives 11.
        float fCoerceInFloat = RangesKt.coerceIn(1.1f, 1.0f, 2.0f);
        float fMin2 = Math.min(f, f2) * 0.5f;
        float fMax2 = Math.max(0.0f, f3 * fCoerceInFloat);
        if (!(fMax2 > fMin2)) {
            fMin2 = fMax2;
        }
        if (fMin2 <= 0.0f) {
            if (Float.isNaN(0.0f) || Float.isNaN(0.0f) || Float.isNaN(f) || Float.isNaN(f2)) {
                Intrinsics.throwIllegalState("Invalid rectangle, make sure no value is NaN");
            }
            RectF rectF3 = painter.rect;
            if (rectF3 == null) {
                rectF3 = new RectF();
                painter.rect = rectF3;
            }
            rectF3.set(0.0f, 0.0f, f, f2);
            RectF rectF4 = painter.rect;
            rectF4.getClass();
            path.addRect(rectF4, Path.Direction.CCW);
            return;
        }
        // The helper offset is 0.357 times the clamped radius. It is used to move the first two
        // point pairs of each cubicTo call away from the side point the call ends on: for a radius of 20
        // the offset is 7.14.
        float f5 = 0.357f * fMin2;
        // The drawing starts at (r, 0) and follows the sides in order: top, right, bottom, left.
        // At each corner, lineTo ends a side r short of the corner and cubicTo reaches the point r along the
        // next side. close then joins the outline.
        painter.moveTo(fMin2, 0.0f);
        float f6 = f - fMin2;
        painter.lineTo(f6, 0.0f);
        float f7 = f - f5;
        painter.cubicTo(f7, 0.0f, f, f5, f, fMin2);
        float f8 = f2 - fMin2;
        painter.lineTo(f, f8);
        float f9 = f2 - f5;
        painter.cubicTo(f, f9, f7, f2, f6, f2);
        painter.lineTo(fMin2, f2);
        painter.cubicTo(f5, f2, 0.0f, f9, 0.0f, f8);
        painter.lineTo(0.0f, fMin2);
        painter.cubicTo(0.0f, f5, f5, 0.0f, fMin2, 0.0f);
        path.close();
    }
}
