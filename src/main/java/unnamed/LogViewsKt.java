/*
 * Draws the log screen: a list of log cards, each with a colored level badge, a tag chip and a
 * message split into labeled parts. renderLogsScreen reads the view model's uiState and entries
 * and keeps the state that must survive later passes: a coroutine scope, a toggle flag, and a
 * follow-tail flag that starts as true. It then builds the scaffold and hands the list content to
 * lambdas. Each card uses logLevelBadge to get the letter, color and label for its level, and
 * renderLogEntry draws that badge. Every renderer stores a restart lambda with the same arguments
 * when tw.u() returns a non-null holder.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarDefaults;
import android.content.Context;

import com.calnolio.android.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
public abstract class LogViewsKt {
    /**
     * Draws the level letter of yr as tag text inside a box whose background is yr.color. When i
     * is 0, i1 is 4 if tw.f(yr) is true and 2 if it is false. In the second case (i1 & 3) == 2, so
     * tw.U is given false for that argument, and the else branch calls tw.X() without drawing.
     */
    public static final void renderLogEntry(final LogLine yr, Composer tw, final int i) {
        tw.startRestartGroup(1415501472);
        int i1 = i | (tw.changed(yr) ? 4 : 2);
        if (tw.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Modifier modifier2 = Modifier.Companion;
            Modifier g = ComposeUtils.roundedBackground(3.0F, 390, yr.color, tw, SizeModifiers.size(modifier2, 20, 16));
            MeasurePolicy c = ThemeDefaults2.lookupOrDefault(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(tw.getCompositeKeyHashCode());
            CompositionLocalMap cx = tw.getCurrentCompositionLocalMap();
            Modifier g2 = ComposedModifierKt.materializeModifier(tw, g);
            tw.startReusableNode();
            // The branch on tw.S picks tw.k() or tw.p0() before the four Updater.set calls
            // pass in the measure policy, the value from tw.l(), the hash of tw.T and the
            // modifier.
            if (tw.getInserting()) {
                tw.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                tw.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), tw, c);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), tw, cx);
            Integer Q = Integer.valueOf(hashCode);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), tw, Q);
            Updater.syncKeyHash(tw);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), tw, g2);
            TextViews.text(yr.tag, null, ColorValues.gray, null, TextUnitKt.getSp(9), FontWeight.Companion.getMedium(), FontFamily.Companion.getMonospace(), 0, null, 0, 0, false, 0, 0, null, tw, 1597824, 0, 261930);
            tw.endNode();
        } else {
            tw.skipToGroupEnd();
        }
        ScopeUpdateScope u = tw.endRestartGroup();
        if (u != null) {
            u.updateScope(new ky2(yr, i));
        }
    }

    /**
     * Draws one log card for sx; z is the highlight request, which applies only when the parsed
     * target is not empty. Bit 4 of i1 comes from sx and bit 32 from z. The mask 0x13 with 18 is
     * the same two-bit test as in renderLogEntry, widened to cover both parameters.
     */
    public static final void renderLogCard(LogEntry sx, boolean z, Composer tw, int i) {
        tw.startRestartGroup(1643510987);
        int i1 = i | (tw.changed(sx) ? 4 : 2) | (tw.changed(z) ? 32 : 16);
        if (tw.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            LogRecord record = sx.record;
            LogLevel level = record.level;
            String message = record.message;
            LogLine yr = logLevelBadge(level, tw);
            boolean f = tw.changed(message);
            Object o = tw.rememberedValue();
            // The message is parsed again only when tw.f(message) is true or the slot read by
            // tw.P() is still pr0.a. The result is written back with tw.m0, so later passes with
            // the same message reuse the cached ParsedLogLine.
            if (f || o == Composer.Companion.getEmpty()) {
                // Splits a line of the form "[tag] ... --> target match rule using proxy"
                String s = StringsKt.trim(message).toString();
                Pattern pattern = Pattern.compile("^\\[(\\w+)]");
                Matcher matcher = pattern.matcher(s);
                MatchResult n = new Regex(pattern).find(s, 0);
                String s1 = "";
                String s2;
                // Group 1 of the bracket pattern is the word inside the leading brackets. For
                // example, "[TCP] a --> h:443 match R using P" gives "TCP", and a message with no
                // bracket prefix gives an empty tag.
                if (n == null || (s2 = (String) n.getGroupValues().get(1)) == null) {
                    s2 = "";
                }
                if (n != null) {
                    s = StringsKt.trim(s.substring(n.getRange().getLast() + 1)).toString();
                }
                int arrow = StringsKt.indexOf(s, "-->", 0, false);
                // With no "-->" the result is a ParsedLogLine with both leading values null, so
                // target is whatever that constructor fills in for mask 15.
                if (arrow < 0) {
                    o = new ParsedLogLine(null, null, 15);
                } else {
                    // Adds 3, the length of "-->", so the cut starts after the arrow. For the
                    // example, s3 becomes "h:443 match R using P".
                    arrow += 3;
                    String s3 = StringsKt.trim(s.substring(arrow)).toString();
                    int matchAt = StringsKt.indexOf(s3, " match ", 0, false);
                    // With no " match " the whole tail after the arrow becomes the second value
                    // and mask 12 fills the rest.
                    if (matchAt < 0) {
                        o = new ParsedLogLine(s2, s3, 12);
                    } else {
                        String s4 = StringsKt.trim(s3.substring(0, matchAt)).toString();
                        // Adds 7, the length of " match ", to skip the separator. For the example
                        // this leaves "R using P", and the same step with " using " then splits it
                        // into "R" and "P".
                        matchAt += 7;
                        String s5 = StringsKt.trim(s3.substring(matchAt)).toString();
                        int usingAt = StringsKt.indexOf(s5, " using ", 0, false);
                        if (usingAt >= 0) {
                            String s6 = StringsKt.trim(s5.substring(0, usingAt)).toString();
                            usingAt += 7;
                            s1 = StringsKt.trim(s5.substring(usingAt)).toString();
                            s5 = s6;
                        }
                        // When " using " is missing, s1 keeps its initial "", so the four-argument
                        // form always gets non-null strings here.
                        o = new ParsedLogLine(s2, s4, s5, s1);
                    }
                }
                tw.updateRememberedValue(o);
            }
            ParsedLogLine rv = (ParsedLogLine) o;
            // Highlighting needs both the z flag and a non-empty parsed target.
            boolean z1 = z && rv.target.length() > 0;
            SurfaceCard.card(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 0.0F, 2), 0.0F, ComposeUtils.padding(12.0F, 12.0F, 12.0F, 12.0F, 0), null,
                    ComposableLambdaKt.rememberComposableLambda(-918051780, true, new ScreenContentLambda(2, sx, rv, record, yr, z1), tw, 54), tw, 24966, 10);
        } else {
            tw.skipToGroupEnd();
        }
        ScopeUpdateScope cc = tw.endRestartGroup();
        if (cc != null) {
            cc.updateScope(new mx0(sx, z, i, 1));
        }
    }

    /**
     * Builds the full logs screen for sy. fn and wu are passed through to the top-bar lambda. Bits
     * 4, 32 and 256 in i1 come from sy, fn and wu, and the 0x93 with 146 test works the same way
     * as the narrower masks above.
     */
    public static final void renderLogsScreen(LogsViewModel sy, CoroutineScope fn, Function0 wu, Composer tw, int i) {
        tw.startRestartGroup(670798011);
        int i1 = i | (tw.changed(sy) ? 4 : 2) | (tw.changed(fn) ? 32 : 16) | (tw.changedInstance(wu) ? 256 : 128);
        if (tw.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            State state = SnapshotStateKt.collectAsState(sy.uiState, EmptyCoroutineContext.INSTANCE, tw, 0, 0);
            State entries = SnapshotStateKt.collectAsState(sy.getEntries(), EmptyCoroutineContext.INSTANCE, tw, 0, 0);
            Long lastId = null;
            TopAppBarScrollBehavior pl = TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(null, null, null, null, tw, 0, 15);
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, tw, 0, 3);
            Context context = (Context) tw.consume(AndroidLocals.LOCAL_CONTEXT);
            Object o = tw.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remember-style block fills its slot once, while tw.P() still returns pr0.a, and
            // stores the value with tw.m0. Later passes get back the same scope and state objects.
            if (o == empty) {
                o = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, tw);
                tw.updateRememberedValue(o);
            }
            CoroutineScope scope = (CoroutineScope) o;
            Object o1 = tw.rememberedValue();
            if (o1 == empty) {
                o1 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                tw.updateRememberedValue(o1);
            }
            State toggled = (State) o1;
            int i2 = i1 & 0xe;
            // i2 equals 4 only when sy set bit 4 and bits 2 and 8 are clear, so the LogStreamEffect callback
            // is rebuilt when that holds or on first use.
            boolean viewModelChanged = i2 == 4;
            Object o2 = tw.rememberedValue();
            if (viewModelChanged || o2 == empty) {
                o2 = new LogStreamEffect(sy);
                tw.updateRememberedValue(o2);
            }
            EffectsKt.DisposableEffect(sy, null, (Function1) o2, tw, i2);
            Object o3 = tw.rememberedValue();
            if (o3 == empty) {
                o3 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                tw.updateRememberedValue(o3);
            }
            State followTail = (State) o3;
            boolean f = tw.changed(listState);
            Object o4 = tw.rememberedValue();
            if (f || o4 == empty) {
                o4 = new FollowTailConnection(listState, (MutableState) followTail);
                tw.updateRememberedValue(o4);
            }
            FollowTailConnection my = (FollowTailConnection) o4;
            // lastId stays null when wm0.i0 returns null for the entries value. It then goes into
            // the effect keys as null.
            LogEntry last = (LogEntry) CollectionsKt.firstOrNull((ImmutableList) entries.getValue());
            if (last != null) {
                lastId = last.id;
            }
            Object[] keys = new Object[5];
            keys[0] = lastId;
            boolean b = listState.isScrollInProgress();
            keys[1] = ((LogUiState) state.getValue()).source;
            keys[2] = ((LogUiState) state.getValue()).minimumLevel;
            keys[3] = (Boolean) followTail.getValue();
            keys[4] = b;
            // The FollowTailEffect is rebuilt only when lastId, listState's scrolling flag or listState
            // changes. The five keys also include the two uiState fields and the follow-tail flag,
            // so LaunchedEffect sees changes to those too.
            boolean z = tw.changed(lastId) | tw.changed(b) | tw.changed(listState);
            Object o5 = tw.rememberedValue();
            if (z || o5 == empty) {
                o5 = new FollowTailEffect(lastId, b, listState, (MutableState) followTail);
                tw.updateRememberedValue(o5);
            }
            EffectsKt.LaunchedEffect(keys, (Function2) o5, tw, 0);
            ShadowLayerRenderer nm = ShadowLayers.rememberRenderer(false, tw, 1);
            boolean z1 = nm != null;
            long g;
            // The background color is ColorValues.transparent whenever ShadowLayers.rememberRenderer returns a non-null value. Otherwise it
            // is read from the theme value provided under yn0.a.
            if (z1) {
                tw.startReplaceGroup(391846246);
                tw.endReplaceGroup();
                g = ColorValues.transparent;
            } else {
                tw.startReplaceGroup(391847522);
                g = ((AppColors) tw.consume(LocalColors.current)).surface();
                tw.endReplaceGroup();
            }
            ComposeState.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-804877449, true, new ScopedEffect(nm, z1, g, pl, sy, wu, fn, scope, context, state, toggled, followTail), tw, 54), null,
                    null, 0, null, 0, null, null, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1298962173, true, new LogListContent(nm, pl, my, listState, entries, state), tw, 54),
                    tw, 48, 2045);
        } else {
            tw.skipToGroupEnd();
        }
        ScopeUpdateScope cc = tw.endRestartGroup();
        if (cc != null) {
            cc.updateScope(new kn(sy, fn, wu, i, 11));
        }
    }

    /**
     * Draws s as small text on a rounded background, using the theme color from yn0.a at 0.08
     * alpha. The text flags keep only bits 0xe of i1, which carry the s bit, and add the fixed
     * 0x186000.
     */
    public static final void renderLogChip(String s, Composer tw, int i) {
        tw.startRestartGroup(1850470907);
        int i1 = i | (tw.changed(s) ? 4 : 2);
        if (tw.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            CompositionLocal a = LocalColors.current;
            Modifier g = ComposeUtils.padding(ComposeUtils.roundedBackground(3.0F, 390, ColorValues.withAlpha(0.08F, ((AppColors) tw.consume(a)).primary()), tw, Modifier.Companion), 5.0F, 1.0F);
            MeasurePolicy w = ThemeDefaults2.lookupOrDefault(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(tw.getCompositeKeyHashCode());
            CompositionLocalMap cx = tw.getCurrentCompositionLocalMap();
            Modifier g1 = ComposedModifierKt.materializeModifier(tw, g);
            tw.startReusableNode();
            if (tw.getInserting()) {
                tw.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                tw.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), tw, w);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), tw, cx);
            Integer integer = Integer.valueOf(hashCode);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), tw, integer);
            Updater.syncKeyHash(tw);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), tw, g1);
            TextViews.text(s, null, ((AppColors) tw.consume(a)).textSecondary(), null, TextUnitKt.getSp(9), FontWeight.Companion.getMedium(), FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, tw,
                    i1 & 0xe | 0x186000, 0, 261930);
            tw.endNode();
        } else {
            tw.skipToGroupEnd();
        }
        ScopeUpdateScope cc = tw.endRestartGroup();
        if (cc != null) {
            cc.updateScope(new en(i, 3, s));
        }
    }

    /**
     * Maps level ordinals 0 to 3 to the letters D, I, W and E, together with a localized label and
     * a color. Every branch pairs tw.d0 with tw.q(false) before it returns.
     */
    public static final LogLine logLevelBadge(LogLevel level, Composer tw) {
        switch (level.ordinal()) {
            case 0: {
                tw.startReplaceGroup(1269970303);
                String s = ComposeSupport.stringResource(R.string.log_level_debug, tw);
                long d = DeviceStatus.debugColor(tw);
                LogLine yr = new LogLine("D", d, s);
                tw.endReplaceGroup();
                return yr;
            }
            case 1: {
                tw.startReplaceGroup(1269967195);
                String s = ComposeSupport.stringResource(R.string.log_level_info, tw);
                // Info is the only level whose color depends on a boolean read from ThemeLocals.LocalDarkTheme. It picks
                // infoColorAlt when that value is true.
                long l = ((Boolean) tw.consume(ThemeLocals.LocalDarkTheme)).booleanValue() ? DeviceStatus.infoColorAlt : DeviceStatus.infoColor;
                LogLine yr = new LogLine("I", l, s);
                tw.endReplaceGroup();
                return yr;
            }
            case 2: {
                tw.startReplaceGroup(1269963937);
                String s = ComposeSupport.stringResource(R.string.log_level_warning, tw);
                long g = DeviceStatus.warningColor(tw);
                LogLine yr = new LogLine("W", g, s);
                tw.endReplaceGroup();
                return yr;
            }
            case 3: {
                tw.startReplaceGroup(1269960670);
                String s = ComposeSupport.stringResource(R.string.log_level_error, tw);
                long c = DeviceStatus.errorColor(tw);
                LogLine yr = new LogLine("E", c, s);
                tw.endReplaceGroup();
                return yr;
            }
            // Any other ordinal calls ThrowHelpers.throwNoWhenBranchMatched() and returns null, so callers get a badge only for the
            // four known levels.
            default:
                tw.startReplaceGroup(1269959858);
                tw.endReplaceGroup();
                ThrowHelpers.throwNoWhenBranchMatched();
                return null;
        }
    }
}
