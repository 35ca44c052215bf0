/*
 * Builds a home status card and its small label pieces, all drawn through the composer passed into
 * each method. StatusCard turns HomeUiState into a ServiceState, a pending toggle action, a status
 * color and a port summary, keeps an elapsed-time text and a progress object in composer slots,
 * and hands everything to HomeScreenContent. StatusLabel and IconLabel draw short text in
 * SecondaryTextStyle, which the static block derives from PrimaryTextStyle. When the composer
 * returns a scope, each method stores a block holding its own arguments in that scope's d field.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

import com.calnolio.android.R;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;
public abstract class HomeStatusComponents {

    public static final TextStyle PrimaryTextStyle;

    public static final TextStyle SecondaryTextStyle;

    static {
        // SecondaryTextStyle is produced from PrimaryTextStyle by TextStyleParts.copy with size 11, line height
        // 18 and FontWeight Medium replacing the primary values, so it has to be assigned after
        // PrimaryTextStyle.
        long fontSize = TextUnitKt.getSp(20);
        long lineHeight = TextUnitKt.getSp(28);
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        long letterSpacing = TextUnitKt.getSp(0);
        PlatformTextStyle styleOptions = new PlatformTextStyle((PlatformSpanStyle) null, (PlatformParagraphStyle) null);
        Object lineStyleDefaults = LineHeightStyle.Companion.getDefault();
        float alignment = TextStyleParts.alignmentCenter();
        float centerAlignment = TextStyleParts.alignmentCenter();
        LineHeightStyle lineStyle = TextStyleParts.lineHeightStyle(0, centerAlignment);
        Object styleDefaults = TextStyle.Companion.getDefault();
        FontFamily fontFamily = FontFamily.Companion.getSansSerif();
        PrimaryTextStyle = TextStyleSpec.create(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, 0, lineHeight, styleOptions, lineStyle, 15073049);
        long smallFontSize = TextUnitKt.getSp(11);
        long smallLineHeight = TextUnitKt.getSp(18);
        SecondaryTextStyle = TextStyleParts.copy(PrimaryTextStyle, 0L, smallFontSize, FontWeight.Companion.getMedium(), smallLineHeight, 16646137);
    }

    public static final void StatusCard(HomeUiState homeUiState, String startTime, StatusToggle toggleAction, Composer composer, int changed) {
        StatusToggle action;
        long statusColor;
        String mixedText;
        String tproxyText;
        composer.startRestartGroup(760025841);
        // Each parameter contributes one of two bits: 4 or 2 for homeUiState, 32 or 16 for
        // startTime, 256 or 128 for toggleAction, where null is checked as -1. With changed at 0
        // and all three checks false, dirty is 2|16|128 = 146.
        int dirty = (composer.changed(homeUiState) ? 4 : 2)
                | changed
                | (composer.changed(startTime) ? 32 : 16)
                | (composer.changed(toggleAction == null ? -1 : toggleAction.ordinal()) ? 256 : 128);
        int skipBit = dirty & 1;
        // With dirty at 146, (dirty & 147) equals 146, so the second argument is false; any true
        // check or a set bit 0 makes it true.
        if (composer.shouldExecute((dirty & 147) != 146, skipBit)) {
            boolean isRunning = homeUiState.isRunning;
            ProfileConfig profileConfig = homeUiState.config;
            boolean isStarting = homeUiState.isStarting;
            boolean isStopping = homeUiState.isStopping;
            ServiceState serviceState = ServiceState.Stopped;
            // Starting or stopping counts as Pending even if isRunning is also true; only an idle,
            // running service is Running, and everything else is Stopped.
            if (isStarting || isStopping) {
                serviceState = ServiceState.Pending;
            } else if (isRunning) {
                serviceState = ServiceState.Running;
            }
            boolean isBusy = isStarting || isStopping;
            Object timerSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // elapsedText is created with "00:00:00" only when the slot read returns empty, so the
            // same object is handed to StatusEffect and HomeScreenContent.
            if (timerSlot == empty) {
                Object mutableState = SnapshotStateKt.mutableStateOf("00:00:00", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(mutableState);
                timerSlot = mutableState;
            }
            State elapsedText = (State) timerSlot;
            // (dirty & 112) == 32 holds only when the startTime check returned true, so the timer
            // effect is rebuilt when startTime or isRunning changes. The non-short-circuit | makes
            // composer.g run on every pass.
            boolean timerChanged = composer.changed(isRunning) | ((dirty & 112) == 32);
            Object timerEffect = composer.rememberedValue();
            if (timerChanged || timerEffect == empty) {
                timerEffect = new StatusEffect(isRunning, startTime, elapsedText, null);
                composer.updateRememberedValue(timerEffect);
            }
            EffectsKt.LaunchedEffect(Boolean.valueOf(isRunning), startTime, (Function2) timerEffect, composer, 0);
            // While a transition is in progress, show the requested action or derive it from the state
            StatusToggle stopAction = StatusToggle.Stop;
            action = null;
            if (isBusy) {
                if (toggleAction != null) {
                    action = toggleAction;
                } else if (isStopping) {
                    action = stopAction;
                } else {
                    action = StatusToggle.Start;
                }
            }
            // Color priority: a Stop action, then any other action, then the Stopped state, then a
            // color picked from the state ordinal. Here serviceState is never Stopped.
            if (action == stopAction) {
                composer.startReplaceGroup(240419352);
                statusColor = DeviceStatus.stopColor(composer);
                composer.endReplaceGroup();
            } else if (action != null) {
                composer.startReplaceGroup(240421208);
                statusColor = ((AppColors) composer.consume(LocalColors.current)).tertiary();
                composer.endReplaceGroup();
            } else if (serviceState == ServiceState.Stopped) {
                composer.startReplaceGroup(240423160);
                statusColor = DeviceStatus.stoppedColor(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(240424355);
                int ordinal = serviceState.ordinal();
                // Ordinal 0 opens two nested groups and closes both at 109 and 110; the outer
                // group from 97 is closed at 125 for every handled ordinal.
                if (ordinal == 0) {
                    composer.startReplaceGroup(1562728616);
                    if ((Boolean) composer.consume(ThemeLocals.LocalDarkTheme)) {
                        composer.startReplaceGroup(1562730370);
                        statusColor = ((AppColors) composer.consume(LocalColors.current)).tertiary();
                    } else {
                        composer.startReplaceGroup(1562730786);
                        statusColor = DeviceStatus.runningColor(composer);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else if (ordinal == 1) {
                    composer.startReplaceGroup(1562731970);
                    statusColor = DeviceStatus.stopColor(composer);
                    composer.endReplaceGroup();
                } else if (ordinal == 2) {
                    composer.startReplaceGroup(1562733121);
                    statusColor = DeviceStatus.pendingColor(composer);
                    composer.endReplaceGroup();
                } else {
                    // Any other ordinal is a missing when branch: it throws before the card and the
                    // scope block.
                    composer.startReplaceGroup(1562726989);
                    composer.endReplaceGroup();
                    ThrowHelpers.throwNoWhenBranchMatched();
                    return;
                }
                composer.endReplaceGroup();
            }
            Object progressSlot = composer.rememberedValue();
            if (progressSlot == empty) {
                progressSlot = AnimatableKt.Animatable(0.0f, 0.01f);
                composer.updateRememberedValue(progressSlot);
            }
            Animatable animatable = (Animatable) progressSlot;
            Lifecycle localHost = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // All four checks run on every pass because | does not short-circuit. A change in any
            // of them replaces the ServiceEffect that is passed to LaunchedEffect.
            boolean effectChanged = composer.changed(isRunning) | composer.changed(isBusy) | composer.changedInstance(localHost) | composer.changedInstance(animatable);
            Object serviceSlot = composer.rememberedValue();
            if (effectChanged || serviceSlot == empty) {
                ServiceEffect serviceEffect = new ServiceEffect(isRunning, isBusy, localHost, animatable, null);
                composer.updateRememberedValue(serviceEffect);
                serviceSlot = serviceEffect;
            }
            EffectsKt.LaunchedEffect(Boolean.valueOf(isRunning), Boolean.valueOf(isBusy), localHost, (Function2) serviceSlot, composer, 0);
            int mixedPort;
            // A null config yields 0 for both ports, so both texts stay empty and portSummary is
            // built from an empty list.
            if (profileConfig != null) {
                mixedPort = profileConfig.mixedPort;
            } else {
                mixedPort = 0;
            }
            int tproxyPort = profileConfig != null ? profileConfig.tproxyPort : 0;
            if (mixedPort > 0) {
                composer.startReplaceGroup(240444804);
                Object[] formatArgs = {Integer.valueOf(mixedPort)};
                int resId = R.string.home_port_mixed;
                mixedText = ComposeSupport.formattedStringResource(resId, formatArgs, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1136090643);
                composer.endReplaceGroup();
                mixedText = "";
            }
            // Both branches leave their group open; the single q(false) after the if/else closes
            // whichever one was opened.
            if (tproxyPort > 0) {
                composer.startReplaceGroup(240448070);
                tproxyText = ComposeSupport.formattedStringResource(R.string.home_port_tproxy, new Object[]{Integer.valueOf(tproxyPort)}, composer);
            } else {
                composer.startReplaceGroup(-1135987475);
                tproxyText = "";
            }
            composer.endReplaceGroup();
            Iterable parts = CollectionsKt.listOf(new String[]{mixedText, tproxyText});
            ArrayList list = new ArrayList<>();
            // Only non-empty texts are kept. For a mixed port of 7890 and a tproxy port of 0, list
            // holds just the mixed text, so no separator is added.
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            String portSummary = CollectionsKt.joinToString(list, " · ", "", "", -1, "...", null);
            float cornerRadius = 22.0f;

            PaddingValues padding = ComposeUtils.padding(0.0f, 0.0f, 0.0f, 0.0f, 0);

            SurfaceCard.card(TestTagKt.testTag(ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 6.0f, 5), "Home.StatusCard"),
                    cornerRadius, padding, null,
                    ComposableLambdaKt.rememberComposableLambda(-1294811808, true, new HomeScreenContent(isBusy, statusColor, animatable, isRunning, action, homeUiState, startTime, elapsedText, isStopping, portSummary), composer, 54),
                    composer, 25014, 8);

        } else {
            composer.skipToGroupEnd();
        }

        // The block captures the caller's changed value, not dirty, together with the original
        // three arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            StatusBlock block = new StatusBlock(homeUiState, startTime, toggleAction, changed, 19);
            scope.updateScope(block);
        }
    }

    /**
     * The defaults bits mark parameters the caller left out: bit 2 for modifier and bit 4 for
     * color.
     */
    public static final void StatusLabel(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        int dirty;
        long resolvedColor;
        composer.startRestartGroup(-340808255);
        // A parameter's check runs only when its bits in changed are still zero, so a caller that
        // already knows the state skips composer.f and composer.e.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        int skipBit = dirty & 1;
        if (composer.shouldExecute((dirty & 147) != 146, skipBit)) {
            // These substitutions happen only when the body runs; a skipped pass keeps the
            // arguments as given.
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                color = ColorValues.unspecified;
            }
            long fontSize = TextUnitKt.getSp(11);
            long letterSpacing = TextUnitKt.getSp(0);
            // The default color ColorValues.unspecified always takes this branch, so an omitted color becomes the
            // theme's textSecondary colour.
            if (color == ColorValues.unspecified) {
                composer.startReplaceGroup(-1099208232);
                resolvedColor = ((AppColors) composer.consume(LocalColors.current)).textSecondary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1099207323);
                composer.endReplaceGroup();
                resolvedColor = color;
            }
            // The flags pass on text's bits (dirty & 14) and modifier's bits (dirty & 112)
            // together with fixed bits.
            TextViews.text(text, modifier, resolvedColor, null, fontSize, null, null, letterSpacing, null, 0L, 2, false, 1, 0, SecondaryTextStyle, composer, (dirty & 14) | 0x6006000 | (dirty & 112), 12607872, 110312);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // modifier and color were reassigned above, so after a run the block holds the
            // substituted defaults rather than null and 0L.
            StatusTextBlock block = new StatusTextBlock(text, modifier, color, changed, defaults, 1);
            scope.updateScope(block);
        }
    }

    public static final void IconLabel(ImageVector icon, String text, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1696066641);
        int dirty = (composer.changed(icon) ? 4 : 2)
                | changed
                | (composer.changed(text) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        int skipBit = dirty & 1;
        if (composer.shouldExecute((dirty & 147) != 146, skipBit)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are laid out with 4.0f spacing, centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeUtils.spacedBy(4.0f), verticalAlignment, composer, 54);
            long compoundKey = composer.getCompositeKeyHashCode();
            int hashCode = Long.hashCode(compoundKey);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // The composer's S flag picks k() or p0() before the node values are set.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are written through i13.M in
            // this fixed order, with i13.G called before the modifier, and all before the children
            // are emitted.
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
            Updater.syncKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // The icon uses the same textSecondary colour that StatusLabel falls back to, so icon and text
            // match. (dirty & 14) passes on icon's bits.
            IconViews.icon(icon, null, SizeModifiers.size(Modifier.Companion, 12.0f), ((AppColors) composer.consume(LocalColors.current)).textSecondary(), composer, (dirty & 14) | 432, 0);
            // defaults 6 sets bits 2 and 4, so null and 0L are replaced by Modifier.Companion and ColorValues.unspecified. (dirty
            // >> 3) & 14 moves text's bits into StatusLabel's first slot: 32 becomes 4 and 16
            // becomes 2.
            StatusLabel(text, null, 0L, composer, (dirty >> 3) & 14, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            StatusBlock block = new StatusBlock(icon, text, modifier, changed, 20);
            scope.updateScope(block);
        }
    }
}
