/*
 * Answers accessibility questions about semantic nodes and builds their spoken state texts, and
 * also holds one composable that shows a nullable on/off value as a three-way choice. Most queries
 * read a node's own config props or its merged config, and several walk up the layout tree to the
 * nearest ancestor that merges its descendants. getStateDescription, getFirstItem and isToggleable
 * feed isNonFocusable, which also relies on isAllDescendantsHidden; the one-line public wrappers
 * only forward to these. buildTraversalOrder fills two writers that link each node to its
 * neighbour in traversal order, one forwards and one backwards.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsSortKt;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntIntMap;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.LayoutNode;
import androidx.collection.MutableScatterMap;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.Function;
import androidx.compose.ui.semantics.AccessibilityAction;
import android.content.res.Resources;

import com.calnolio.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public abstract class SemanticsStates {
    /**
     * Shows a nullable Boolean as a three-option selector. Each argument gets its own slot in the
     * change flags, where the lower value means unchanged and the higher means changed, and the
     * body is skipped when every slot reads unchanged and bit 0 does not force a run.
     */
    public static final void ToggleSwitch(String label, Boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer, int changedFlags, int defaultFlags) {
        // Throws a NullPointerException for a null label or callback before any group is opened.
        label.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(1525595991);
        boolean labelChanged = composer.changed(label);
        // Index into the option labels: not modified, enabled, disabled.
        int selectedIndex = 2;
        // Per-argument change bits, with the changed value first: label 4/2, checked 32/16,
        // callback 256/128.
        int dirty = changedFlags | (labelChanged ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        // The modifier slot is always marked 0xc00, so the modifier never triggers work on its
        // own.
        int dirtyWithModifier = dirty | 0xc00;
        int enabledDefault = defaultFlags & 0x10;
        int flags;
        // When bit 0x10 of defaultFlags marks enabled as defaulted, its slot is forced to 0x6c00
        // and the caller's value is replaced by true below.
        if (enabledDefault != 0) {
            flags = dirty | 0x6c00;
        } else {
            flags = dirtyWithModifier | (composer.changed(enabled) ? 16384 : 8192);
        }
        Modifier resolvedModifier;
        // Mask 0x2493 keeps the low bit of every slot plus bit 0, and it equals 0x2492 only when
        // all slots read unchanged: 2 + 16 + 128 + 0x400 + 0x2000 = 0x2492, which lets the
        // composer skip.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            final String notModified = ComposeSupport.stringResource(R.string.common_not_modified, composer);
            final String enabledLabel = ComposeSupport.stringResource(R.string.common_enabled, composer);
            final String disabledLabel = ComposeSupport.stringResource(R.string.common_disabled, composer);
            // The option list is cached in the composer and rebuilt only when one of the three
            // localized labels changes or nothing has been remembered yet.
            boolean labelsChanged = composer.changed(notModified) | composer.changed(enabledLabel) | composer.changed(disabledLabel);
            Object options = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelsChanged || options == empty) {
                options = ExtensionsKt.persistentListOf(new String[] { notModified, enabledLabel, disabledLabel });
                composer.updateRememberedValue(options);
            }
            ImmutableList optionList = (ImmutableList) options;
            // null maps to index 0 and TRUE to 1, while FALSE keeps the initial 2.
            if (checked == null) {
                selectedIndex = 0;
            } else if (checked.equals(Boolean.TRUE)) {
                selectedIndex = 1;
            } else if (!checked.equals(Boolean.FALSE)) {
                ThrowHelpers.throwNoWhenBranchMatched();
                return;
            }
            // (flags & 0x380) == 256 holds only when the callback instance changed, so a new
            // callback rebuilds the listener and otherwise the remembered one is reused.
            boolean callbackChanged = (flags & 0x380) == 256;
            Object listener = composer.rememberedValue();
            if (callbackChanged || listener == empty) {
                listener = new ToggleChoiceListener(9, onCheckedChange);
                composer.updateRememberedValue(listener);
            }
            Function1 onSelected = (Function1) listener;
            Modifier emptyModifier = Modifier.Companion;
            // Repacks the flags for the selector: the label bits (0xe) stay where they are, the
            // constant 0x6000 is added, and the enabled slot moves three bits up, from 0xe000 into
            // 0x70000.
            DropdownUtils.dropdown(label, optionList, selectedIndex, onSelected, emptyModifier, enabled, null, null, composer, flags & 0xe | 0x6000 | flags << 3 & 0x70000, 192);
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // Registers a block that re-runs this function with the same arguments and flags when the
        // scope is invalidated. The null check covers a composer that hands back no scope.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TaggedInvoker(label, checked, onCheckedChange, resolvedModifier, enabled, changedFlags, defaultFlags, 3));
        }
    }

    /**
     * Two AccessibilityActions are equal if they are the same reference, or if they have equal labels and
     * their actions are either both null or both non-null. The actions themselves are never
     * compared, so two states with different non-null actions still count as equal.
     */
    public static final boolean isEqualTo(final AccessibilityAction toggleState, final Object o) {
        if (toggleState != o) {
            if (o instanceof AccessibilityAction) {
                String label = toggleState.getLabel();
                AccessibilityAction other = (AccessibilityAction) o;
                Function otherAction = other.getAction();
                if (Intrinsics.areEqual(label, other.getLabel())) {
                    Function action = toggleState.getAction();
                    if ((action != null || otherAction == null) && (action == null || otherAction != null)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Reads the merged config, not the node's own, so a Disabled key from a merged descendant also
     * counts; returns true only when that key is absent.
     */
    public static final boolean isNotEditable(final SemanticsNode semanticsNode) {
        SemanticsConfiguration mergedConfig = semanticsNode.getConfig();
        return !mergedConfig.getProps$ui().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /**
     * True when the node itself has Text without Selected == TRUE. Also true when the nearest
     * ancestor that merges descendants and carries Text is not selected. A missing Selected value
     * counts as not selected.
     */
    public static final boolean isInsideCollapsed(final SemanticsNode semanticsNode) {
        final SemanticsConfiguration config = semanticsNode.getUnmergedConfig$ui();
        if (config.getProps$ui().contains(SemanticsProperties.INSTANCE.getText())) {
            Object selected = config.getProps$ui().get(SemanticsProperties.INSTANCE.getSelected());
            if (!Intrinsics.areEqual(selected, Boolean.TRUE)) {
                return true;
            }
        }
        LayoutNode parent = semanticsNode.getLayoutNode$ui().getParent$ui();
        // Stops at the first ancestor that both merges descendants and has Text. If there is none,
        // parent ends as null and only the node's own config decides.
        while (parent != null) {
            final SemanticsConfiguration configuration = parent.getSemanticsConfiguration();
            if (configuration != null && configuration.isMergingSemanticsOfDescendants() && configuration.getProps$ui().contains(SemanticsProperties.INSTANCE.getText())) {
                break;
            }
            parent = parent.getParent$ui();
        }
        if (parent != null) {
            final SemanticsConfiguration configuration = parent.getSemanticsConfiguration();
            boolean selected;
            if (configuration != null) {
                selected = Intrinsics.areEqual(configuration.getProps$ui().get(SemanticsProperties.INSTANCE.getSelected()), Boolean.TRUE);
            } else {
                selected = false;
            }
            if (!selected) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isToggleableNode(final SemanticsNode semanticsNode) {
        return isToggleable(semanticsNode);
    }

    public static final String getStateDescriptionFor(final SemanticsNode semanticsNode, final Resources resources) {
        return getStateDescription(semanticsNode, resources);
    }

    public static final AnnotatedString getPrimaryItem(final SemanticsNode semanticsNode) {
        return getFirstItem(semanticsNode);
    }

    public static final boolean isRtl(final SemanticsNode semanticsNode) {
        return semanticsNode.getLayoutNode$ui().getLayoutDirection() == LayoutDirection.Rtl;
    }

    public static final boolean isEmptyNode(final SemanticsNode semanticsNode, final Resources resources) {
        return isNonFocusable(semanticsNode, resources);
    }

    public static final boolean isNodeHidden(final SemanticsNode semanticsNode) {
        return isAllDescendantsHidden(semanticsNode);
    }

    /**
     * Returns true as soon as one key of the given config is missing from the node's merged
     * config. Values are not compared, and an empty config gives false.
     */
    public static final boolean hasDifferentProperties(final SemanticsNode semanticsNode, final SemanticsConfiguration semanticsConfiguration) {
        for (Map.Entry entry : (Iterable<? extends Map.Entry>) semanticsConfiguration) {
            final SemanticsConfiguration mergedConfig = semanticsNode.getConfig();
            final SemanticsPropertyKey semanticsKey = (SemanticsPropertyKey) entry.getKey();
            if (!mergedConfig.getProps$ui().contains(semanticsKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears both writers, then links consecutive nodes of the traversal-sorted list by their
     * semantics ids. For ids 5, 9, 2 the first writer gets 5→9 and 9→2, and the second
     * gets 9→5 and 2→9. A list of zero or one node writes nothing.
     */
    public static final void buildTraversalOrder(final IntObjectMap tableMetadata, final MutableIntIntMap pairWriter, final MutableIntIntMap pairWriter2, final Resources resources) {
        pairWriter.clear();
        pairWriter2.clear();
        // The root is stored under key -1, and root.getClass() throws a NullPointerException when
        // no holder is present.
        final SemanticsNodeWithAdjustedBounds nodeHolder = (SemanticsNodeWithAdjustedBounds) tableMetadata.get(-1);
        final SemanticsNode root = (nodeHolder != null) ? nodeHolder.getSemanticsNode() : null;
        root.getClass();
        final List sortedLayoutChildren = SemanticsSortKt.subtreeSortedByGeometryGrouping(root, new Selector(7, tableMetadata), new Selector(8, resources), CollectionsKt.mutableListOf(root));
        for (int i = 1, lastIndex = sortedLayoutChildren.size() - 1; i <= lastIndex; ++i) {
            final int orderFromLowerOrder = ((SemanticsNode) sortedLayoutChildren.get(i - 1)).getId();
            final int orderFromLowerOrder2 = ((SemanticsNode) sortedLayoutChildren.get(i)).getId();
            pairWriter.put(orderFromLowerOrder, orderFromLowerOrder2);
            pairWriter2.put(orderFromLowerOrder2, orderFromLowerOrder);
        }
    }

    /**
     * A Toggleable flag makes the node toggleable unless its Role is Tab (4). Otherwise the node
     * counts only if it has a ToggleableState value.
     */
    public static final boolean isToggleable(final SemanticsNode semanticsNode) {
        final ToggleableState toggleValue = (ToggleableState) semanticsNode.getUnmergedConfig$ui().getProps$ui().get(SemanticsProperties.INSTANCE.getToggleableState());
        final MutableScatterMap props = semanticsNode.getUnmergedConfig$ui().getProps$ui();
        final Role rangeInfo = (Role) props.get(SemanticsProperties.INSTANCE.getRole());
        final boolean b = toggleValue != null;
        final Boolean b2 = (Boolean) props.get(SemanticsProperties.INSTANCE.getSelected());
        if (b2 != null && (rangeInfo == null || !rangeInfo.equals(ComposeUtils.role(4)))) {
            return true;
        }
        return b;
    }

    /**
     * An explicit StateDescription is kept. Each later rule fills description only while it is
     * still null, in the order toggle state, Toggleable flag, then progress.
     */
    public static final String getStateDescription(final SemanticsNode semanticsNode, final Resources resources) {
        final SemanticsConfiguration config = semanticsNode.getUnmergedConfig$ui();
        final SemanticsConfiguration unmergedConfig = semanticsNode.getUnmergedConfig$ui();
        Object description = config.getProps$ui().get(SemanticsProperties.INSTANCE.getStateDescription());
        String emptyDescription = null;
        final MutableScatterMap props = unmergedConfig.getProps$ui();
        final ToggleableState toggleValue = (ToggleableState) props.get(SemanticsProperties.INSTANCE.getToggleableState());
        final Role rangeInfo = (Role) props.get(SemanticsProperties.INSTANCE.getRole());
        if (toggleValue != null) {
            // Ordinal 0 gives state_on and ordinal 1 gives state_off, both only when the Role is
            // Switch (2). Ordinal 2 gives indeterminate in every case. Any other ordinal calls fail
            // and returns null.
            final int ordinal = toggleValue.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ThrowHelpers.throwNoWhenBranchMatched();
                        return null;
                    }
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (rangeInfo != null && rangeInfo.equals(ComposeUtils.role(2)) && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (rangeInfo != null && rangeInfo.equals(ComposeUtils.role(2)) && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }
        final Boolean b = (Boolean) props.get(SemanticsProperties.INSTANCE.getSelected());
        if (b != null) {
            final boolean booleanValue = b;
            if ((rangeInfo == null || !rangeInfo.equals(ComposeUtils.role(4))) && description == null) {
                if (booleanValue) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        final ProgressBarRangeInfo progressInfo = (ProgressBarRangeInfo) props.get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
        if (progressInfo != null) {
            if (progressInfo != ProgressBarRangeInfo.Companion.getIndeterminate()) {
                if (description == null) {
                    final ClosedFloatingPointRange<Float> range = progressInfo.getRange();
                    final float end = range.getEndInclusive();
                    final float start = range.getStart();
                    float fraction;
                    // A zero-width range gives fraction 0 instead of dividing by zero, and the
                    // fraction is then clamped to [0, 1]. For example, range 0..200 with current
                    // 50 gives 0.25, which is 25%.
                    if (end - start == 0.0f) {
                        fraction = 0.0f;
                    } else {
                        fraction = (progressInfo.getCurrent() - start) / (range.getEndInclusive() - start);
                    }
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Only exact 0 and 1 map to 0% and 100%. Everything else is rounded and held
                    // within 1..99, so 0.004 rounds to 0 but shows 1%, and 0.996 rounds to 100 but
                    // shows 99%.
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0f), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        final SemanticsPropertyKey textKey = SemanticsProperties.INSTANCE.getText();
        // When the node has Text, the result becomes state_empty if a merged copy of the node has
        // no content description, no editable text and empty text, and null otherwise. This
        // replaces whatever was chosen above.
        if (props.contains(textKey)) {
            final MutableScatterMap mergedProps = new SemanticsNode(semanticsNode.getOuterSemanticsNode$ui(), true, semanticsNode.getLayoutNode$ui(), unmergedConfig).getConfig().getProps$ui();
            final Collection collection = (Collection) mergedProps.get(SemanticsProperties.INSTANCE.getContentDescription());
            if (collection == null || collection.isEmpty()) {
                final Collection collection2 = (Collection) mergedProps.get(SemanticsProperties.INSTANCE.getEditableText());
                if (collection2 == null || collection2.isEmpty()) {
                    final CharSequence charSequence = (CharSequence) mergedProps.get(textKey);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Prefers the node's Text value and falls back to the first EditableText entry; returns null
     * when neither is set.
     */
    public static final AnnotatedString getFirstItem(final SemanticsNode semanticsNode) {
        final AnnotatedString itemInfo = (AnnotatedString) semanticsNode.getUnmergedConfig$ui().getProps$ui().get(SemanticsProperties.INSTANCE.getText());
        final List list = (List) semanticsNode.getUnmergedConfig$ui().getProps$ui().get(SemanticsProperties.INSTANCE.getEditableText());
        AnnotatedString itemInfo2;
        if (list != null) {
            itemInfo2 = (AnnotatedString) CollectionsKt.firstOrNull(list);
        }
        else {
            itemInfo2 = null;
        }
        if (itemInfo == null) {
            return itemInfo2;
        }
        return itemInfo;
    }

    /**
     * A hidden node gives false and a merging node gives true. Any other node returns true only if
     * it has some content (content description, first item, state description or toggleability)
     * and isAllDescendantsHidden also holds. Because && binds tighter than ||, failing either
     * check returns false.
     */
    public static final boolean isNonFocusable(final SemanticsNode semanticsNode, final Resources resources) {
        if (!SemanticsOwnerKt.isHidden(semanticsNode)) {
            final SemanticsConfiguration config = semanticsNode.getUnmergedConfig$ui();
            if (!config.isMergingSemanticsOfDescendants()) {
                final List descriptions = (List) config.getProps$ui().get(SemanticsProperties.INSTANCE.getContentDescription());
                if ((descriptions != null ? (String) CollectionsKt.firstOrNull(descriptions) : null) == null && getFirstItem(semanticsNode) == null && getStateDescription(semanticsNode, resources) == null
                        && !isToggleable(semanticsNode) || !isAllDescendantsHidden(semanticsNode)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * False for a merging node, or when any of its replaced children (getChildren with the
     * fake nodes, default mask 4) is not hidden.
     * Otherwise true only when no ancestor merges its descendants.
     */
    public static final boolean isAllDescendantsHidden(final SemanticsNode semanticsNode) {
        if (semanticsNode.getUnmergedConfig$ui().isMergingSemanticsOfDescendants()) {
            return false;
        }
        final List children = semanticsNode.getReplacedChildren$ui();
        final int size = children.size();
        for (int i = 0; i < size; i++) {
            if (!SemanticsOwnerKt.isHidden((SemanticsNode) children.get(i))) {
                return false;
            }
        }
        LayoutNode parent = semanticsNode.getLayoutNode$ui().getParent$ui();
        while (parent != null) {
            final SemanticsConfiguration configuration = parent.getSemanticsConfiguration();
            if (configuration != null && configuration.isMergingSemanticsOfDescendants()) {
                break;
            }
            parent = parent.getParent$ui();
        }
        return parent == null;
    }
}
