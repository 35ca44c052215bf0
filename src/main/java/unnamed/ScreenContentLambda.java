/*
 * Draws one of six screen sections through a single invoke method: a custom chain-proxy row (kind
 * 0), a title and subtitle pair (1), a log entry (2), an override item with its action buttons
 * (3), a two-by-two grid of navigation cards (4), or a subscription edit form (any other kind).
 * The constructors put their arguments into four untyped fields and a flag, and each branch of
 * invoke casts those fields back in its own fixed layout. Every branch first asks the composer
 * whether to run and otherwise skips to the end of its group. Each layout node follows the same
 * order: start a reusable node, create or reuse it, set the measure policy, locals, key hash and
 * modifier, emit the children, then end it. Conditional content always opens a group in both
 * branches, each with its own key, and closes it with end(false).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import com.calnolio.android.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;
/**
 * Composable content for several screen sections; {@code kind} selects which one is drawn.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 4 each have their own case, and every other value
     * falls through to the subscription form. Kinds 2, 3 and the form can only be built with the
     * general six-argument constructor.
     */
    public final int kind;
    /**
     * Holds a different type for each kind: a CustomChain (0), the title ColorPair (1), a LogEntry
     * (2), an OverrideEntry (3), the logs callback (4), or the name StateHolder (form). invoke
     * casts it without checking, so a mismatched type fails there with a ClassCastException.
     */
    public final Object firstArg;
    /**
     * Means something different in each branch. It enables the toggle and delete button (0), picks
     * active over inactive colours (1), shows the detailed body with an optional category chip
     * (2), disables all three action buttons when true (3), is passed to every navigation card
     * (4), and hides every field but the name when true (form).
     */
    public final boolean flag;
    /**
     * Holds the toggle callback (0), subtitle text (1), ParsedLogLine (2), edit callback (3),
     * providers callback (4), or URL StateHolder (form).
     */
    public final Object secondArg;
    /**
     * Holds the delete callback (0), subtitle ColorPair (1), LogRecord (2), update callback
     * (3), connections callback (4), or user-agent StateHolder (form).
     */
    public final Object thirdArg;
    /**
     * Holds the missing-proxy text (0), title text (1), LogLine (2), delete-state holder (3), DNS
     * callback (4), or age-key StateHolder (form).
     */
    public final Object fourthArg;

    /**
     * Builds kind 1. The title goes into fourthArg and its colours into firstArg, which matches
     * the order case 1 reads them back in. Either string may be null, and that branch then draws
     * nothing for it.
     */
    public ScreenContentLambda(String title, ColorPair titleColors, boolean flag, String subtitle, ColorPair subtitleColors) {
        this.kind = 1;
        this.fourthArg = title;
        this.firstArg = titleColors;
        this.flag = flag;
        this.secondArg = subtitle;
        this.thirdArg = subtitleColors;
    }

    /**
     * Builds kind 0. The missing text is later checked with length(), so it must not be null; an
     * empty string means no warning line is drawn.
     */
    public ScreenContentLambda(CustomChain chainProxy, Function0 onToggle, boolean flag, Function0 onDelete, String missing) {
        this.kind = 0;
        this.firstArg = chainProxy;
        this.secondArg = onToggle;
        this.flag = flag;
        this.thirdArg = onDelete;
        this.fourthArg = missing;
    }

    /**
     * General constructor, and the only way to get kind 2, kind 3 or the form. The caller must
     * pass objects that match the casts of the chosen branch. For kind 2 that is LogEntry,
     * ParsedLogLine, LogRecord, LogLine; for kind 3 it is OverrideEntry, edit callback, update
     * callback, StateHolder; for the form it is four StateHolders for name, URL, user agent and
     * age key.
     */
    public ScreenContentLambda(int kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.firstArg = first;
        this.flag = flag;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    /**
     * Builds kind 4. The parameter order does not match the field order: logs goes into firstArg
     * and providers into secondArg. case 4 reads them back with the same mapping, so the two must
     * be changed together.
     */
    public ScreenContentLambda(boolean flag, Function0 onProviders, Function0 onConnections, Function0 onLogs, Function0 onDns) {
        this.kind = 4;
        this.flag = flag;
        this.secondArg = onProviders;
        this.thirdArg = onConnections;
        this.firstArg = onLogs;
        this.fourthArg = onDns;
    }

    /**
     * receiver is never read. composerArg must be a UiComposer and changedArg a boxed Integer,
     * otherwise the casts fail. Every branch returns the same UnitResult.INSTANCE, so callers get
     * no result value.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // These shared values are fetched once before the switch. empty is the sentinel that
        // rememberedValue returns when nothing is stored yet in the current slot.
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Modifier emptyModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        // The flag is copied into a local for the branches that use it; cases 0 and 4 read
        // this.flag again, which gives the same value because the field is final.
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                CustomChain chainProxy = (CustomChain) this.firstArg;
                Function0 onToggle = (Function0) this.secondArg;
                Function0 onDelete = (Function0) this.thirdArg;
                String missing = (String) this.fourthArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low bit of changed and a test of bits 0x11 go to shouldExecute. For changed
                // = 16 the test gives 16 & 0x11 = 16, so the second argument is false; for changed
                // = 0 or 17 it is true. When shouldExecute returns false, the branch only calls
                // skipToGroupEnd and emits nothing.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    // Outer row of the first line: items start at the left and are centred
                    // vertically. It holds the name column, a spacer and the toggle.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves; the result is stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier baseModifier = Modifier.Companion;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    // The composer creates a node while it is inserting, on first composition, and
                    // reuses the existing one otherwise. Every such start is matched by an
                    // end(true) once the node's children are emitted, and these nested pairs must
                    // stay balanced.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy, locals, key hash and modifier are set in this order
                    // right after the node is created or reused, before any child is emitted.
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, keyHashValue);
                    // applyKeyHash runs right after the key hash is set; nested nodes below do
                    // both through the updateKeyHash helper instead.
                    Updater.syncKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, materialized);
                    // A weight of 1.0 makes the name column take whatever row width is left after
                    // the spacer and the toggle.
                    Modifier weighted = rowScope.weight(baseModifier, 1.0F, true);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, locals1);
                    // For nested nodes this one helper call replaces the set-then-applyKeyHash
                    // pair used on the outermost node.
                    Updater.setCompositeKey(keyHash1, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized1);
                    String name = chainProxy.name;
                    String id = chainProxy.id;
                    // Title size is packed from 17 and the summary below from 12, so the name is
                    // the largest text in the row.
                    long titleSize = TextUnitKt.getSp(17);
                    FontWeight titleWeight = new FontWeight(550);
                    CompositionLocal colorsKey = LocalColors.current;
                    TextViews.text(name, null, ((AppColors) composer.consume(colorsKey)).textPrimary(), null, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            1597440, 24960, 241578);
                    // The summary is the chain_proxy_group_summary string formatted with the
                    // proxy's group.
                    String summary = ComposeSupport.formattedStringResource(R.string.chain_proxy_group_summary, new Object[]{chainProxy.group}, composer);
                    Modifier summaryPadding = ComposeUtils.padding(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    long summarySize = TextUnitKt.getSp(12);
                    TextViews.text(summary, summaryPadding, ((AppColors) composer.consume(colorsKey)).textSecondary(), null, summarySize, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 24624, 24960, 241640);
                    // Closes the name column; the spacer and toggle that follow belong to the
                    // outer row.
                    composer.endNode();
                    SpacerKt.Spacer(SizeModifiers.width(baseModifier, 8.0F), composer, 0);
                    boolean enabled = chainProxy.enabled;
                    // The test tag contains the proxy id, so an id of abc gives
                    // "ChainProxy.Custom.abc.Toggle"; the delete button below uses the same
                    // pattern ending in DeleteButton.
                    Modifier toggleTag = TestTagKt.testTag(baseModifier, "ChainProxy.Custom." + id + ".Toggle");
                    // The toggle wrapper is remembered. It is rebuilt only when onToggle has
                    // changed or when nothing is stored yet, so recompositions with the same
                    // callback reuse the same object.
                    boolean toggleChanged = composer.changed(onToggle);
                    Object toggleCallback = composer.rememberedValue();
                    if (toggleChanged || toggleCallback == empty) {
                        toggleCallback = (Function1) checked -> onToggle.invoke();
                        composer.updateRememberedValue(toggleCallback);
                    }
                    Function1 onCheckedChange = (Function1) toggleCallback;
                    boolean controlsEnabled = this.flag;
                    // The toggle shows chainProxy.enabled, and the flag decides whether it can be
                    // used.
                    SwitchKt.Switch(enabled, onCheckedChange, toggleTag, null, controlsEnabled, null, null, composer, 0, 104);
                    // Closes the first row before the divider, which sits between the two rows
                    // with 8 units of vertical padding.
                    composer.endNode();
                    ComposeUtils.divider(ComposeUtils.paddingSymmetric(baseModifier, 0.0F, 8.0F, 1), composer, 6, 6);
                    // Second row: the chain text and missing-proxy warning in a weighted column,
                    // then the delete button on the right.
                    MeasurePolicy rowPolicy1 = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy1);
                    Updater.set(setLocals, composer, locals2);
                    Updater.setCompositeKey(keyHash2, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized2);
                    Modifier weighted1 = rowScope.weight(baseModifier, 1.0F, true);
                    MeasurePolicy columnPolicy1 = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, weighted1);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy1);
                    Updater.set(setLocals, composer, locals3);
                    Updater.setCompositeKey(keyHash3, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized3);
                    List proxies = chainProxy.hops;
                    // The label transform has no inputs, so it is stored the first time and never
                    // rebuilt.
                    Object labelTransform = composer.rememberedValue();
                    if (labelTransform == empty) {
                        labelTransform = (Function1) hop -> String.valueOf(hop);
                        composer.updateRememberedValue(labelTransform);
                    }
                    // The proxy list is joined with an arrow separator, each item rendered by the
                    // remembered transform. Three items labelled a, b and c give "a → b → c".
                    String chain = CollectionsKt.joinToString(proxies, " \u2192 ", "", "", -1, "...", (Function1) labelTransform);
                    long chainSize = TextUnitKt.getSp(12);
                    TextViews.text(chain, null, ((AppColors) composer.consume(colorsKey)).textSecondary(), null, chainSize, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                            composer, 24576, 24960, 241642);
                    // An empty missing string draws nothing, but a group with its own key is still
                    // opened and closed so the composer can tell the two branches apart. A null
                    // value would throw here.
                    if (missing.length() > 0) {
                        composer.startReplaceGroup(1644180259);
                        // The warning is chain_proxy_missing formatted with the missing text and
                        // drawn in the theme's error colour.
                        String missingText = ComposeSupport.formattedStringResource(R.string.chain_proxy_missing, new Object[]{missing}, composer);
                        Modifier missingPadding = ComposeUtils.padding(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        long missingSize = TextUnitKt.getSp(12);
                        TextViews.text(missingText, missingPadding, AppColors.current(composer).error(), null, missingSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24624, 0, 262120);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1644460468);
                        composer.endReplaceGroup();
                    }
                    // Closes the chain column so the spacer and delete button go into the second
                    // row.
                    composer.endNode();
                    SpacerKt.Spacer(SizeModifiers.width(baseModifier, 8.0F), composer, 0);
                    long iconTint = ((AppColors) composer.consume(colorsKey)).iconTint();
                    // The delete button is 35 by 35, tinted with the theme's icon tint, and
                    // enabled by the same flag as the toggle.
                    IconButtons.iconButton(onDelete, TestTagKt.testTag(baseModifier, "ChainProxy.Custom." + id + ".DeleteButton"), controlsEnabled, false, iconTint, 0.0F, 35.0F,
                            35.0F, AppIcons.delete, composer, 114819072, 40);
                    // Closes the second row, the last node this branch opened.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws no layout node of its own; the texts go straight into the caller's layout,
            // title first, then subtitle.
            case 1: {
                String title = (String) this.fourthArg;
                ColorPair titleColors = (ColorPair) this.firstArg;
                String subtitle = (String) this.secondArg;
                ColorPair subtitleColors = (ColorPair) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A null title gives an empty group and no text; the subtitle is handled the
                    // same way.
                    if (title != null) {
                        composer.startReplaceGroup(1952867786);
                        // The title uses the font size of the title style from the theme's type
                        // scale and medium weight; the flag picks the active or inactive colour of
                        // its ColorPair.
                        long fontSize = TextStyleValues.fontSize(MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium());
                        FontWeight weight = FontWeight.Companion.getMedium();
                        TextViews.text(title, null, flag ? titleColors.active : titleColors.inactive, null, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                1572864, 0, 262058);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1953086243);
                        composer.endReplaceGroup();
                    }
                    if (subtitle != null) {
                        composer.startReplaceGroup(1953135130);
                        // The subtitle uses the body style's font size and takes its colour from
                        // its ColorPair the same way as the title.
                        long fontSize = TextStyleValues.fontSize(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium());
                        TextViews.text(subtitle, null, flag ? subtitleColors.active : subtitleColors.inactive, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262122);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1953307459);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a log entry as a column with 4 units between children: a header row, a time
            // and source line, then either the detailed body or the fallback line.
            case 2: {
                LogEntry logEntry = (LogEntry) this.firstArg;
                ParsedLogLine logDetails = (ParsedLogLine) this.secondArg;
                LogRecord fallbackLine = (LogRecord) this.thirdArg;
                LogLine logLine = (LogLine) this.fourthArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, keyHashValue);
                    Updater.syncKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, materialized);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Header row: level badge, an optional category chip, then the level label,
                    // all centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, locals1);
                    Updater.setCompositeKey(keyHash1, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized1);
                    LogViewsKt.renderLogEntry(logLine, composer, 0);
                    SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 8.0F), composer, 0);
                    // The chip is drawn only when details are shown and the category is not empty;
                    // with flag false the category is never read.
                    if (flag && logDetails.tag.length() > 0) {
                        composer.startReplaceGroup(1678121845);
                        LogViewsKt.renderLogChip(logDetails.tag, composer, 0);
                        SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 8.0F), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1678236204);
                        composer.endReplaceGroup();
                    }
                    String label = logLine.label;
                    long labelSize = TextUnitKt.getSp(12);
                    FontWeight labelWeight = FontWeight.Companion.getSemiBold();
                    // The level label is 12-size semi-bold text in the line's own colour.
                    TextViews.text(label, null, logLine.color, null, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                            262058);
                    // Closes the header row; the time line that follows is a direct child of the
                    // column.
                    composer.endNode();
                    Instant instant = logEntry.time;
                    // The entry's Instant is converted to the device's default time zone before
                    // formatting, so the same entry can show a different clock time on devices in
                    // other zones.
                    String format = LogFormatter.TIME_FORMAT.format(instant.atZone(ZoneId.systemDefault()));
                    // Builds the meta line from the formatted time and the source with a middle
                    // dot between them, so time T and source S give "T · S".
                    String meta = CommonUtils.concat3(format, " \u00b7 ", logEntry.source);
                    long metaSize = TextUnitKt.getSp(11);
                    CompositionLocal colorsKey = LocalColors.current;
                    TextViews.text(meta, null, ((AppColors) composer.consume(colorsKey)).textSecondary(), null, metaSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122);
                    // The monospace family is shared by the detailed body and the fallback text.
                    FontFamily mono = FontFamily.Companion.getMonospace();
                    // With flag true the target, rule and proxy from ParsedLogLine are drawn;
                    // otherwise only the LogRecord's message is drawn, in 12-size monospace.
                    if (flag) {
                        composer.startReplaceGroup(-529941556);
                        String body = logDetails.target;
                        long bodySize = TextUnitKt.getSp(13);
                        FontWeight bodyWeight = FontWeight.Companion.getMedium();
                        TextViews.text(body, null, ((AppColors) composer.consume(colorsKey)).textPrimary(), null, bodySize, bodyWeight, mono, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1597440, 0, 261930);
                        Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // A full-width row with space between its items pushes the footer to the
                        // left edge and the highlight to the right edge.
                        MeasurePolicy rowPolicy1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                        int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy1);
                        Updater.set(setLocals, composer, locals2);
                        Updater.setCompositeKey(keyHash2, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, materialized2);
                        // Each of footer and highlight is drawn only when it is not empty; empty
                        // ones still open and close a group with their own key.
                        if (logDetails.rule.length() > 0) {
                            composer.startReplaceGroup(-768329408);
                            String footer = logDetails.rule;
                            long footerSize = TextUnitKt.getSp(11);
                            TextViews.text(footer, null, ((AppColors) composer.consume(colorsKey)).textSecondary(), null, footerSize, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 24576, 0, 262122);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-768106735);
                            composer.endReplaceGroup();
                        }
                        if (logDetails.proxy.length() > 0) {
                            composer.startReplaceGroup(-768021361);
                            String highlight = logDetails.proxy;
                            long highlightSize = TextUnitKt.getSp(11);
                            // The highlight uses the level colour at 0.8 alpha and the same medium
                            // weight as the body.
                            TextViews.text(highlight, null, ColorValues.withAlpha(0.8F, logLine.color), null, highlightSize, bodyWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 1597440, 0, 262058);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-767751599);
                            composer.endReplaceGroup();
                        }
                        // end(true) closes the footer row node and end(false) closes the detail
                        // group opened before the body; the two must stay in this order.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-528800074);
                        String text = fallbackLine.message;
                        long textSize = TextUnitKt.getSp(12);
                        TextViews.text(text, null, ((AppColors) composer.consume(colorsKey)).textPrimary(), null, textSize, null, mono, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 261994);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column of the log entry.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws an override item: name and summary texts straight into the caller's layout, a
            // divider, then a row with a weighted info column and the edit, optional update and
            // delete buttons.
            case 3: {
                OverrideEntry overrideEntry = (OverrideEntry) this.firstArg;
                Function0 onEdit = (Function0) this.secondArg;
                Function0 onUpdate = (Function0) this.thirdArg;
                State deleteState = (State) this.fourthArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String name = overrideEntry.name;
                    String id = overrideEntry.id;
                    long titleSize = TextUnitKt.getSp(17);
                    FontWeight titleWeight = new FontWeight(550);
                    CompositionLocal colorsKey = LocalColors.current;
                    TextViews.text(name, null, ((AppColors) composer.consume(colorsKey)).textPrimary(), null, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            1597440, 24960, 241578);
                    // The summary text comes from OverrideSummary.summary for this entry.
                    String summary = OverrideSummary.summary(overrideEntry, composer, 0);
                    Modifier baseModifier = Modifier.Companion;
                    Modifier summaryPadding = ComposeUtils.padding(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    long summarySize = TextUnitKt.getSp(12);
                    TextViews.text(summary, summaryPadding, ((AppColors) composer.consume(colorsKey)).textSecondary(), null, summarySize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            24624, 24960, 241640);
                    ComposeUtils.divider(ComposeUtils.paddingSymmetric(baseModifier, 0.0F, 8.0F, 1), composer, 6, 6);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Action row: the info column takes the spare width and the buttons follow it,
                    // with 8-unit spacers between them.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, keyHashValue);
                    Updater.syncKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, materialized);
                    // The weight here is a WeightModifier built directly, not one produced through
                    // RowItemScope.weight as in the other branches.
                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, locals1);
                    Updater.setCompositeKey(keyHash1, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized1);
                    // The description is drawn only when it is not empty; it is limited in the
                    // same way as the summary text.
                    if (overrideEntry.getDescription().length() > 0) {
                        composer.startReplaceGroup(1784665162);
                        String description = overrideEntry.getDescription();
                        long descriptionSize = TextUnitKt.getSp(12);
                        TextViews.text(description, null, ((AppColors) composer.consume(colorsKey)).textSecondary(), null, descriptionSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                                null, composer, 24576, 24960, 241642);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1784971318);
                        composer.endReplaceGroup();
                    }
                    kotlinx.datetime.Instant updatedAt = overrideEntry.updatedAt;
                    // With no updatedAt nothing is drawn; otherwise the subscription_updated_at
                    // string is formatted with TimeFormatter's rendering of the timestamp.
                    if (updatedAt == null) {
                        composer.startReplaceGroup(1785025691);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1785025692);
                        String updatedText = ComposeSupport.formattedStringResource(R.string.subscription_updated_at, new Object[]{TimeFormatter.format(updatedAt.toEpochMilliseconds())}, composer);
                        Modifier updatedPadding = ComposeUtils.padding(baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        long updatedSize = TextUnitKt.getSp(12);
                        TextViews.text(updatedText, updatedPadding, ((AppColors) composer.consume(colorsKey)).textSecondary(), null, updatedSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24624, 0, 262120);
                        composer.endReplaceGroup();
                    }
                    // Closes the info column so the buttons are placed in the row beside it.
                    composer.endNode();
                    SpacerKt.Spacer(SizeModifiers.width(baseModifier, 8.0F), composer, 0);
                    ImageVector editIcon = ScreenIcons.getEdit();
                    String editLabel = ComposeSupport.stringResource(R.string.common_edit, composer);
                    Modifier editTag = TestTagKt.testTag(baseModifier, "Overrides.Item." + id + ".EditButton");
                    // The flag disables the buttons: all three get its negation, so while it is
                    // true edit, update and delete are all disabled together.
                    boolean buttonsEnabled = !flag;
                    OverrideItemParts.actionButton(editIcon, editLabel, buttonsEnabled, onEdit, editTag, composer, 0);
                    // The update button and its leading spacer appear only when the entry reports
                    // canUpdate; the delete button's spacer is always drawn.
                    if (overrideEntry.canUpdate()) {
                        composer.startReplaceGroup(-601040151);
                        SpacerKt.Spacer(SizeModifiers.width(baseModifier, 8.0F), composer, 0);
                        OverrideItemParts.actionButton(AppIcons.getRefresh(), ComposeSupport.stringResource(R.string.common_update, composer), buttonsEnabled, onUpdate,
                                TestTagKt.testTag(baseModifier, "Overrides.Item." + id + ".UpdateButton"), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-600679776);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.width(baseModifier, 8.0F), composer, 0);
                    ImageVector deleteIcon = AppIcons.delete;
                    String deleteLabel = ComposeSupport.stringResource(R.string.common_delete, composer);
                    // The delete wrapper around deleteState is created only when nothing is
                    // remembered yet. Unlike the toggle callback in kind 0, it is not rebuilt when
                    // its input changes.
                    Object deleteCallback = composer.rememberedValue();
                    if (deleteCallback == empty) {
                        deleteCallback = (Function0) () -> {
                            ((MutableState) deleteState).setValue(Boolean.TRUE);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(deleteCallback);
                    }
                    OverrideItemParts.actionButton(deleteIcon, deleteLabel, buttonsEnabled, (Function0) deleteCallback,
                            TestTagKt.testTag(baseModifier, "Overrides.Item." + id + ".DeleteButton"), composer, 3072);
                    // Closes the action row, the last node this branch opened.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws four navigation cards in two full-width rows inside a column; cards and rows
            // are 12 units apart.
            case 4: {
                Function0 onProviders = (Function0) this.secondArg;
                Function0 onConnections = (Function0) this.thirdArg;
                Function0 onLogs = (Function0) this.firstArg;
                Function0 onDns = (Function0) this.fourthArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Horizontal padding of 12 is applied first, then a bottom padding of 12 on
                    // top of it.
                    Modifier padded = ComposeUtils.padding(ComposeUtils.paddingSymmetric(emptyModifier, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.set(setKeyHash, composer, keyHashValue);
                    Updater.syncKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, composer, materialized);
                    Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    Arrangement.HorizontalOrVertical rowSpacing = SpacedArrangement.spacedBy(12.0F);
                    Alignment.Vertical top = Alignment.Companion.getTop();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, top, composer, 6);
                    int keyHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, fullWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, locals1);
                    Updater.setCompositeKey(keyHash1, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized1);
                    // Each card gets weight 1.0, so the two cards in a row share its width
                    // equally.
                    Modifier weighted = rowScope.weight(emptyModifier, 1.0F, true);
                    String providersTitle = ComposeSupport.stringResource(R.string.home_providers, composer);
                    String providersSubtitle = ComposeSupport.stringResource(R.string.home_providers_subtitle, composer);
                    boolean cardsFlag = this.flag;
                    // Providers and connections fill the first row; all four cards get the same
                    // flag.
                    LayoutParts.navigationCard(weighted, providersTitle, providersSubtitle, cardsFlag, onProviders, composer, 0);
                    LayoutParts.navigationCard(rowScope.weight(emptyModifier, 1.0F, true), ComposeSupport.stringResource(R.string.home_connections, composer),
                            ComposeSupport.stringResource(R.string.home_connections_subtitle, composer), cardsFlag, onConnections, composer, 0);
                    // Closes the first row before the second row is opened as a sibling inside the
                    // column.
                    composer.endNode();
                    Modifier fullWidth1 = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    MeasurePolicy rowPolicy1 = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(12.0F), top, composer, 6);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fullWidth1);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy1);
                    Updater.set(setLocals, composer, locals2);
                    Updater.setCompositeKey(keyHash2, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, materialized2);
                    // Logs and DNS fill the second row, with the logs card on the left.
                    LayoutParts.navigationCard(rowScope.weight(emptyModifier, 1.0F, true), ComposeSupport.stringResource(R.string.home_logs, composer),
                            ComposeSupport.stringResource(R.string.home_logs_subtitle, composer), cardsFlag, onLogs, composer, 0);
                    LayoutParts.navigationCard(rowScope.weight(emptyModifier, 1.0F, true), ComposeSupport.stringResource(R.string.home_dns, composer),
                            ComposeSupport.stringResource(R.string.home_dns_subtitle, composer), cardsFlag, onDns, composer, 0);
                    // The first end closes the second row and the second closes the outer column.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Default for any kind other than 0 to 4: a subscription form with labelled text
            // fields, each bound to a StateHolder.
            default: {
                State nameState = (State) this.firstArg;
                State urlState = (State) this.secondArg;
                State userAgentState = (State) this.thirdArg;
                State ageKeyState = (State) this.fourthArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Each field follows the same pattern: a section label, the current value read
                    // from its holder, a setter remembered per holder, then a full-width text
                    // field tagged for tests.
                    SectionLabels.label(ComposeSupport.stringResource(R.string.subscription_config_name, composer), null, null, composer, 0, 14);
                    String name = (String) nameState.getValue();
                    boolean nameChanged = composer.changed(nameState);
                    Object nameSetter = composer.rememberedValue();
                    // The setter is rebuilt when the holder itself changes or nothing is
                    // remembered yet, so edits go to the current holder's value.
                    if (nameChanged || nameSetter == empty) {
                        nameSetter = new ValueSetter(18, nameState);
                        composer.updateRememberedValue(nameSetter);
                    }
                    // Every field is full width, with 12 units of horizontal padding and 6 units
                    // below it.
                    TextFields.textField(name, (Function1) nameSetter,
                            ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(emptyModifier, "Subscription.NameField"), 1.0F), 12.0F, 0.0F, 2), 0.0F,
                            0.0F, 0.0F, 6.0F, 7), 0L, null, 0.0F, null, false, false, null, null, null, false, 0, 0,
                            null, null, null, composer, 384, 0, 4194296);
                    // With flag true only the name field is drawn and an empty group takes the
                    // place of the other three.
                    if (!flag) {
                        composer.startReplaceGroup(275324878);
                        SectionLabels.label(ComposeSupport.stringResource(R.string.subscription_sub_url, composer), null, null, composer, 0, 14);
                        String url = (String) urlState.getValue();
                        boolean urlChanged = composer.changed(urlState);
                        Object urlSetter = composer.rememberedValue();
                        if (urlChanged || urlSetter == empty) {
                            urlSetter = new ValueSetter(19, urlState);
                            composer.updateRememberedValue(urlSetter);
                        }
                        TextFields.textField(url, (Function1) urlSetter,
                                ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(emptyModifier, "Subscription.UrlField"), 1.0F), 12.0F, 0.0F, 2), 0.0F,
                                0.0F, 0.0F, 6.0F, 7), 0L, null, 0.0F, null, false, false, null, null, null, false,
                                0, 0, null, null, null, composer, 384, 0, 4194296);
                        SectionLabels.label(ComposeSupport.stringResource(R.string.subscription_user_agent, composer), null, null, composer, 0, 14);
                        String userAgent = (String) userAgentState.getValue();
                        // The user-agent and age-key fields pass a placeholder string and true in
                        // the argument after it, which the URL and name fields do not.
                        String userAgentPlaceholder = ComposeSupport.stringResource(R.string.subscription_user_agent_placeholder, composer);
                        Modifier userAgentModifier = ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(emptyModifier, "Subscription.UserAgentField"), 1.0F), 12.0F, 0.0F, 2),
                                0.0F, 0.0F, 0.0F, 6.0F, 7);
                        boolean userAgentChanged = composer.changed(userAgentState);
                        Object userAgentSetter = composer.rememberedValue();
                        if (userAgentChanged || userAgentSetter == empty) {
                            userAgentSetter = new ValueSetter(20, userAgentState);
                            composer.updateRememberedValue(userAgentSetter);
                        }
                        TextFields.textField(userAgent, (Function1) userAgentSetter, userAgentModifier, 0L, null, 0.0F, userAgentPlaceholder, true, false, null, null, null, false, 0, 0,
                                null, null, null, composer, 12583296, 0, 4194104);
                        SectionLabels.label(ComposeSupport.stringResource(R.string.subscription_age_secret_key, composer), null, null, composer, 0, 14);
                        String ageKey = (String) ageKeyState.getValue();
                        String ageKeyPlaceholder = ComposeSupport.stringResource(R.string.subscription_age_secret_key_placeholder, composer);
                        Modifier ageKeyModifier = ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(TestTagKt.testTag(emptyModifier, "Subscription.AgeKeyField"), 1.0F), 12.0F, 0.0F, 2),
                                0.0F, 0.0F, 0.0F, 6.0F, 7);
                        boolean ageKeyChanged = composer.changed(ageKeyState);
                        Object ageKeySetter = composer.rememberedValue();
                        if (ageKeyChanged || ageKeySetter == empty) {
                            ageKeySetter = new ValueSetter(21, ageKeyState);
                            composer.updateRememberedValue(ageKeySetter);
                        }
                        TextFields.textField(ageKey, (Function1) ageKeySetter, ageKeyModifier, 0L, null, 0.0F, ageKeyPlaceholder, true, false, null, null, null, false, 0, 0,
                                null, null, null, composer, 12583296, 0, 4194104);
                        // Closes the group that holds the URL, user-agent and age-key fields.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(277096001);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping when shouldExecute returns false leaves every field as it was and
                    // calls no setter.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
