/*
 * Composable content lambdas taking a UiComposer and an Integer of change flags, with the body
 * chosen by kind among eleven branches (0 to 9 and a default). Five untyped fields carry captured
 * values. The constructors fill them in different orders, so one kind can come from several
 * constructors as long as each slot ends up holding the type that branch casts to. Most branches
 * share one pattern: ask the composer whether to run, or skip to the group end; keep callbacks in
 * the composer's remembered slot and rebuild them only when their inputs changed or the slot is
 * still EMPTY; and emit layout nodes by starting a node, creating or reusing it, setting measure
 * policy, locals, composite key and modifier, then closing it with end(true).
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.calnolio.android.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ContentLambda implements Lambda2 {
    /**
     * 0 to 9 select a branch of invoke(); every other value reaches the default branch, which
     * shows a progress row.
     */
    public final int kind;
    public final Object first;
    /**
     * Declared out of slot order; the constructors, not the field order, decide which argument
     * lands here.
     */
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;

    /**
     * Always builds kind 8: modifier goes to first, state to fourth, content to second, overlay to
     * third and onDismiss to fifth, which is the slot layout case 8 reads back.
     */
    public ContentLambda(UiModifier modifier, MutableState state, ComposableLambda content, OverlayContent overlay, ComposeModifier onDismiss) {
        this.kind = 8;
        this.first = modifier;
        this.fourth = state;
        this.second = content;
        this.third = overlay;
        this.fifth = onDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object flags) {
        // Starting point of every modifier chain built below; branches extend it with then(), size
        // or padding helpers instead of mutating a shared one.
        UiModifier modifier = EmptyModifier.INSTANCE;
        // Sentinel returned by rememberedValue() while nothing has been stored in the current
        // slot; each remember step compares against it by identity.
        EmptyMarker empty = ComposerMarkers.EMPTY;
        VoidResult unit = VoidResult.INSTANCE;
        Object fifthArg = fifth;
        Object fourthArg = fourth;
        Object thirdArg = third;
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 0:
                {
                    InsetsSource insets = (InsetsSource) firstArg;
                    SectionStyle style = (SectionStyle) secondArg;
                    Spacing spacing = (Spacing) thirdArg;
                    MutableState state = (MutableState) fourthArg;
                    CallbackHolder callbackHolder = (CallbackHolder) fifthArg;
                    UiComposer composer = (UiComposer) receiver;
                    int changed = (Integer) flags;
                    // Runs the body based on bit 0 of flags and on whether the low two bits differ
                    // from 2. For example, flags 2 passes 0 and false; if shouldExecute refuses,
                    // skipToGroupEnd keeps what was emitted before.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Insets are applied to the base modifier only when an InsetsSource was
                        // captured; the section style's own modifier is combined last, after the
                        // nested scroll support.
                        UiModifier content = ModifierNodes.combine(NestedScrollSupport.attach(CommonUi.fillContent(CommonUi.insetsFor(composer, SizeModifiers.INSETS).then(insets != null ? CommonUi.applyInsets(modifier, insets) : modifier))), style.modifier);
                        // Only the top padding comes from spacing; the other sides are zero.
                        Padding padding = PaddingUtils.paddingValues(0.0F, spacing.top(), 0.0F, 0.0F, 13);
                        // The non-short-circuit | makes sure both changed() checks run on every
                        // pass, so each argument is compared each time.
                        boolean invalid = composer.changed(state) | composer.changed(callbackHolder);
                        Object remembered = composer.rememberedValue();
                        // A new ClickAction is stored when either input changed or the slot is
                        // empty; otherwise the stored one is reused, so the list receives the same
                        // callback instance across passes.
                        if (invalid || remembered == empty) {
                            remembered = new ClickAction(18, state, callbackHolder);
                            composer.updateRememberedValue(remembered);
                        }
                        UiHelpers.lazyList(content, null, padding, null, null, null, false, null, (ComposableFunction) remembered, composer, 0, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AgeKeyPair keyPair = (AgeKeyPair) firstArg;
                    KeyActions keyActions = (KeyActions) secondArg;
                    KeyClipboard clipboard = (KeyClipboard) thirdArg;
                    String label = (String) fifthArg;
                    MutableState state = (MutableState) fourthArg;
                    UiComposer composer = (UiComposer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // With no key pair, an empty group with a different key is emitted, so the
                        // two branches never share group structure.
                        if (keyPair != null) {
                            composer.startGroup(388153709);
                            // The outer column fills the width and is capped at 500 in height.
                            UiModifier columnModifier = SizeModifiers.heightIn(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 500.0F, 1);
                            VerticalArrangement top = Arrangements.TOP;
                            HorizontalAlignment start = LayoutNodes.START;
                            ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKey);
                            LocalMap locals = composer.currentLocals();
                            UiModifier materialized = ModifierNodes.materialize(composer, columnModifier);
                            NodeFactory.INSTANCE.getClass();
                            // A node is created only while the composer is inserting; on later
                            // passes the existing node is reused and the setters below update it.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setPolicy = LayoutNodes.SET_MEASURE_POLICY;
                            ComposeSupport.set(setPolicy, composer, policy);
                            NodeSetter setLocals = LayoutNodes.SET_LOCALS;
                            ComposeSupport.set(setLocals, composer, locals);
                            Integer keyHashValue = keyHash;
                            NodeSetter setKey = LayoutNodes.SET_COMPOSITE_KEY;
                            ComposeSupport.set(setKey, composer, keyHashValue);
                            ComposeSupport.notifyKey(composer);
                            NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
                            ComposeSupport.set(setModifier, composer, materialized);
                            // Inner column that scrolls vertically using scroll state remembered
                            // by the composer; it holds the two key labels.
                            UiModifier scrollModifier = ScrollSupport.verticalScroll(SizeModifiers.fillWidth(modifier, 1.0F).then(new ComposeModifier2(1.0F, false)), ScrollSupport.rememberScroll(composer), true);
                            ColumnMeasurePolicy innerPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0);
                            int innerKeyHash = Long.hashCode(composer.compoundKey);
                            LocalMap innerLocals = composer.currentLocals();
                            UiModifier innerMaterialized = ModifierNodes.materialize(composer, scrollModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(setPolicy, composer, innerPolicy);
                            ComposeSupport.set(setLocals, composer, innerLocals);
                            // Same composite key step as the outer column, done through a helper
                            // for the inner node.
                            GroupHelpers.setCompositeKey(innerKeyHash, composer, setKey, composer);
                            ComposeSupport.set(setModifier, composer, innerMaterialized);
                            // Shows the secret key under its label, then the public key under its
                            // label.
                            LabelText.show(ComposeSupport.stringResource(R.string.age_key_secret, composer), keyPair.secretKey, composer, 0);
                            LabelText.show(ComposeSupport.stringResource(R.string.age_key_public, composer), keyPair.publicKey, composer, 0);
                            // Closes the inner scrolling column; the two calls further down close
                            // the outer column node and then the group started above.
                            composer.end(true);
                            LayoutSpec.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                            CommonUi.card(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, null, null,
                                    ComposeUtils.composableLambda(-1539299802, new KeyActionsContent(keyActions, clipboard, keyPair, label, state, 2), composer), composer, 24582, 14);
                            LayoutSpec.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                            Object remembered = composer.rememberedValue();
                            // Built only when the slot is empty, with no changed() check, so the
                            // DismissAction keeps the state instance it captured on its first
                            // pass.
                            if (remembered == empty) {
                                remembered = new DismissAction(2, state);
                                composer.updateRememberedValue(remembered);
                            }
                            // The remembered dismiss action is the button's click handler.
                            ModalSheet.button((ComposeModifier) remembered, null, null, false, null, null, composer, 6, 62);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(389826810);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2: shows the status screen with the current proxy status and a
                    // remembered status updater.
                    MutableState statusState = (MutableState) fourthArg;
                    ComposeModifier onBack = (ComposeModifier) firstArg;
                    MutableState nameState = (MutableState) secondArg;
                    State profiles = (State) thirdArg;
                    ProfileNameHolder profileName = (ProfileNameHolder) fifthArg;
                    UiComposer composer = (UiComposer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ProxyStatus value = (ProxyStatus) statusState.getValue();
                        // The updater is rebuilt whenever statusState changes identity, so it
                        // always writes to the state being shown.
                        boolean invalid = composer.changed(statusState);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new StateUpdater(1, statusState);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposableFunction onStatusChange = (ComposableFunction) remembered;
                        // Name, profiles and profile name go into a child lambda rather than the
                        // status screen call, so they are read only inside that content.
                        ComposableLambda content = ComposeUtils.composableLambda(1901495448, new ContentBlock(nameState, profiles, profileName, 0), composer);
                        StatusScreen.show(value, onStatusChange, Paddings.DEFAULT, null, onBack, content, composer, 196992, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3: shows release notes, an update actions card and a dismiss button in
                    // a column capped at 500 in height.
                    String notes = (String) firstArg;
                    UpdateController controller = (UpdateController) secondArg;
                    UpdateInfo updateInfo = (UpdateInfo) thirdArg;
                    UpdateInstaller installer = (UpdateInstaller) fourthArg;
                    Context context = (Context) fifthArg;
                    UiComposer composer = (UiComposer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier columnModifier = SizeModifiers.heightIn(modifier, 0.0F, 500.0F, 1);
                        ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.TOP, LayoutNodes.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierNodes.materialize(composer, columnModifier);
                        NodeFactory.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(LayoutNodes.SET_MEASURE_POLICY, composer, policy);
                        ComposeSupport.set(LayoutNodes.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSupport.set(LayoutNodes.SET_COMPOSITE_KEY, composer, keyHashValue);
                        ComposeSupport.notifyKey(composer);
                        ComposeSupport.set(LayoutNodes.SET_MODIFIER, composer, materialized);
                        composer.startGroup(628129762);
                        // Blank notes are replaced by a string resource; the lookup sits inside
                        // its own group so it is bracketed the same way whether or not it runs.
                        String shownNotes = Strings.isBlank(notes) ? ComposeSupport.stringResource(R.string.app_update_no_notes, composer) : notes;
                        composer.end(false);
                        // The notes text scrolls vertically on its own and carries a test tag used
                        // to find it in UI tests.
                        UiHelpers.text(shownNotes, TestTags.tag(ScrollSupport.verticalScroll(new ComposeModifier2(1.0F, false), ScrollSupport.rememberScroll(composer), true), "About.ReleaseNotes"), 0L, null,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        LayoutSpec.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        CommonUi.card(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, null, null,
                                ComposeUtils.composableLambda(-600484549, new UpdateActionsContent(updateInfo, installer, context, controller, 2), composer), composer, 24582, 14);
                        LayoutSpec.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        // The dismiss reference is rebuilt when the controller changes, so the
                        // button always calls dismissUpdate on the current controller.
                        boolean invalid = composer.changed(controller);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new FunctionRef(0, controller, UpdateController.class, "dismissUpdate", "dismissUpdate()V", 0, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        ModalSheet.button((ComposeModifier) (FunctionReference) remembered, null, null, false, "About.UpdateDismiss", null, composer, 24576, 46);
                        // Closes the column node opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4: shows grouped dropdown rows with dividers between groups.
                    List groups = (List) firstArg;
                    DropdownStyle style = (DropdownStyle) secondArg;
                    ComposableFunction onSelect = (ComposableFunction) thirdArg;
                    ComposableFunction onLongPress = (ComposableFunction) fourthArg;
                    Lambda2 trailing = (Lambda2) fifthArg;
                    UiComposer composer = (UiComposer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // With an empty list lastGroup is -1 and the loop body never runs, so
                        // nothing is emitted.
                        int lastGroup = groups.size() - 1;
                        Iterator iterator = groups.iterator();
                        int groupIndex = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextGroupIndex = groupIndex + 1;
                            // Guards the index after nextGroupIndex wraps negative on overflow;
                            // the same check is repeated for item indexes.
                            if (groupIndex < 0) {
                                CommonUi.throwIndexOverflow();
                                throw null;
                            }
                            DropdownEntry group = (DropdownEntry) next;
                            List items = group.items;
                            int lastItem = items.size() - 1;
                            // Only the first group can hold the first row and only the last group
                            // can hold the last row.
                            int isFirstGroup = groupIndex == 0 ? 1 : 0;
                            int isLastGroup = groupIndex == lastGroup ? 1 : 0;
                            composer.startGroup(-2099523698);
                            Iterator itemIterator = items.iterator();
                            int itemIndex = 0;
                            while (itemIterator.hasNext()) {
                                Object nextItem = itemIterator.next();
                                int nextItemIndex = itemIndex + 1;
                                if (itemIndex < 0) {
                                    CommonUi.throwIndexOverflow();
                                    throw null;
                                }
                                DropdownItem item = (DropdownItem) nextItem;
                                GroupReader reader = composer.reader;
                                int current = reader.current;
                                // The key joins the reader's current group key, when the reader is
                                // still before its end, with the group and item; if the helper
                                // returns null, a plain JoinedKey of group and item is used.
                                Object key = Arrangements.joinedKey(current < reader.end ? reader.groupKey(reader.groups, current) : null, group, item);
                                if (key == null) {
                                    key = new JoinedKey(group, item);
                                }
                                // Each row sits in a movable group keyed by its group and item, so
                                // the row's stored values stay with that item.
                                composer.startMovableGroup(1236822607, key);
                                int size = items.size();
                                // Example: two groups of three items each; isFirst is true only
                                // for group 0 item 0, and isLast only for group 1 item 2.
                                boolean isFirst = isFirstGroup != 0 && itemIndex == 0;
                                boolean isLast = isLastGroup != 0 && itemIndex == lastItem;
                                // Non-short-circuit | evaluates all three changed() checks on
                                // every pass.
                                boolean invalid = composer.changed(item) | composer.changed(onSelect) | composer.changed(onLongPress);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    // The click handler is rebuilt when the item or either
                                    // callback changes.
                                    remembered = new ItemClick(item, onSelect, onLongPress, 3);
                                    composer.updateRememberedValue(remembered);
                                }
                                DropdownRow.show(item, size, itemIndex, isFirst, isLast, style, (ComposeModifier) remembered, trailing, composer, 0);
                                composer.end(false);
                                itemIndex = nextItemIndex;
                            }
                            composer.end(false);
                            // A divider follows every group except the last; the last group gets
                            // an empty group with a different key.
                            if (groupIndex != lastGroup) {
                                composer.startGroup(-1738279653);
                                GroupReader reader = composer.reader;
                                int current = reader.current;
                                // The divider key pairs "divider" with the group, so it differs
                                // from every row key in the same group.
                                Object key = Arrangements.joinedKey(current < reader.end ? reader.groupKey(reader.groups, current) : null, "divider", group);
                                if (key == null) {
                                    key = new JoinedKey("divider", group);
                                }
                                composer.startMovableGroup(221021911, key);
                                ModifierNodes.divider(PaddingUtils.paddingSymmetric(modifier, 20.0F, 4.0F), composer, 54, 4);
                                composer.end(false);
                                composer.end(false);
                            } else {
                                composer.startGroup(-1737932732);
                                composer.end(false);
                            }
                            groupIndex = nextGroupIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5: delegates to the item row; flags is only checked for null, and
                    // UiHelpers.updateFlags(1) is passed on instead of the incoming value.
                    ItemModel model = (ItemModel) firstArg;
                    EntryPreferences preferences = (EntryPreferences) secondArg;
                    ItemOptions options = (ItemOptions) thirdArg;
                    ComposeModifier onClick = (ComposeModifier) fourthArg;
                    ComposeModifier onLongClick = (ComposeModifier) fifthArg;
                    UiComposer composer = (UiComposer) receiver;
                    ((Integer) flags).getClass();
                    ItemRows.show(model, preferences, options, onClick, onLongClick, composer, UiHelpers.updateFlags(1));
                    return unit;
                }
            case 6:
                {
                    // Case 6: gives a back-stack entry its own store owner and renders the entry
                    // inside it.
                    NavigationHost host = (NavigationHost) firstArg;
                    BackEntry entry = (BackEntry) secondArg;
                    EntryRenderer renderer = (EntryRenderer) thirdArg;
                    Lambda3 content = (Lambda3) fourthArg;
                    EntryScope scope = (EntryScope) fifthArg;
                    UiComposer composer = (UiComposer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        Object entryId = entry.id;
                        ContentKey contentKey = NavigationContent.KEY;
                        // Null checks on the host and entry id before either is used as a map key.
                        host.getClass();
                        entryId.getClass();
                        StoreOwner storeOwner = (StoreOwner) composer.consume(LocalStores.CURRENT);
                        RegistryOwner registryOwner = (RegistryOwner) composer.consume(LocalRegistries.CURRENT);
                        // Holders are kept in the host's map by entry id and created on first use,
                        // so an entry id gets the same holder on every pass.
                        LinkedHashMap stores = host.stores;
                        Object holder = stores.get(entryId);
                        if (holder == null) {
                            holder = new StoreHolder();
                            stores.put(entryId, holder);
                        }
                        StoreHolder storeHolder = (StoreHolder) holder;
                        // The owner is rebuilt when the host, the entry id, or either owner read
                        // from the composition changes.
                        boolean invalid = composer.changed(host) | composer.changed(entryId) | composer.changed(storeOwner) | composer.changed(registryOwner);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // When a registry owner is present, the store owner also gets its
                            // registry and lifecycle; otherwise a store owner without them is
                            // built.
                            if (registryOwner != null) {
                                Extras extras = StoreUtils.extrasOf(storeOwner);
                                StoreFactory factory = StoreUtils.factoryOf(storeOwner);
                                // The default arguments bundle is built from an empty array, so it
                                // starts with no entries.
                                Bundle bundle = ComposeUtils.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                                extras.getClass();
                                factory.getClass();
                                Registry registry = registryOwner.registry();
                                LifecycleHandle lifecycle = registryOwner.lifecycle();
                                registry.getClass();
                                lifecycle.getClass();
                                remembered = new SavedStateStoreOwner(registry, storeHolder, lifecycle, factory, extras, bundle);
                            } else {
                                Extras extras = StoreUtils.extrasOf(storeOwner);
                                StoreFactory factory = StoreUtils.factoryOf(storeOwner);
                                Bundle bundle = ComposeUtils.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                                extras.getClass();
                                factory.getClass();
                                remembered = new SimpleStoreOwner(storeHolder, factory, extras, bundle);
                            }
                            composer.updateRememberedValue(remembered);
                        }
                        // The chosen owner is provided to the entry content, which receives the
                        // renderer, content lambda, scope and entry.
                        NavigationContent.provide((StoreOwner) remembered, ComposeUtils.composableLambda(-1597870785, new EntryContent(renderer, content, scope, entry, 6), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7: delegates to the gesture layout, passing UiHelpers.updateFlags(1)
                    // instead of the incoming flags, which are only null-checked.
                    GestureState state = (GestureState) firstArg;
                    ComposeModifier onStart = (ComposeModifier) secondArg;
                    ComposeModifier onEnd = (ComposeModifier) thirdArg;
                    ComposableFunction onDrag = (ComposableFunction) fourthArg;
                    ComposableFunction onRelease = (ComposableFunction) fifthArg;
                    UiComposer composer = (UiComposer) receiver;
                    ((Integer) flags).getClass();
                    GestureLayout.show(state, onStart, onEnd, onDrag, onRelease, composer, UiHelpers.updateFlags(1));
                    return unit;
                }
            case 8:
                {
                    // Case 8: box with the captured content and an overlay drawn over it.
                    UiModifier baseModifier = (UiModifier) firstArg;
                    MutableState state = (MutableState) fourthArg;
                    ComposableLambda content = (ComposableLambda) secondArg;
                    OverlayContent overlay = (OverlayContent) thirdArg;
                    ComposeModifier onDismiss = (ComposeModifier) fifthArg;
                    UiComposer composer = (UiComposer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // The state updater is built only once, when the slot is empty, and then
                        // reused.
                        if (remembered == empty) {
                            remembered = new StateUpdater(27, state);
                            composer.updateRememberedValue(remembered);
                        }
                        // The box starts from the captured modifier, not the empty one, with the
                        // remembered updater attached as a callback.
                        UiModifier boxModifier = Semantics.withCallback(baseModifier, (ComposableFunction) remembered);
                        BoxPolicy policy = BoxPolicies.of(LayoutNodes.TOP_START, true);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierNodes.materialize(composer, boxModifier);
                        NodeFactory.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(LayoutNodes.SET_MEASURE_POLICY, composer, policy);
                        ComposeSupport.set(LayoutNodes.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSupport.set(LayoutNodes.SET_COMPOSITE_KEY, composer, keyHashValue);
                        ComposeSupport.notifyKey(composer);
                        ComposeSupport.set(LayoutNodes.SET_MODIFIER, composer, materialized);
                        // Content is emitted before the overlay, so the overlay comes later in the
                        // box's children and is drawn over it.
                        content.invoke(composer, 0);
                        overlay.show(onDismiss, composer, 6);
                        // Closes the box node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9: add-subscription menu with file, URL and an optional QR entry.
                    ComposeModifier onAddFile = (ComposeModifier) firstArg;
                    ComposeModifier onAddUrl = (ComposeModifier) secondArg;
                    ComposeModifier onAddQr = (ComposeModifier) thirdArg;
                    State expanded = (State) fifthArg;
                    MutableState menuState = (MutableState) fourthArg;
                    UiComposer composer = (UiComposer) receiver;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MenuItemList items = CommonUi.newList();
                        items.add(new MenuItem(Integer.valueOf(R.string.subscription_file), "Subscription.AddFile", onAddFile));
                        items.add(new MenuItem(Integer.valueOf(R.string.subscription_url), "Subscription.AddUrl", onAddUrl));
                        // The QR entry appears only when a QR callback was captured; file and URL
                        // entries are always present.
                        if (onAddQr != null) {
                            items.add(new MenuItem(Integer.valueOf(R.string.subscription_qr), "Subscription.AddQr", onAddQr));
                        }
                        MenuItemList menuItems = CommonUi.build(items);
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // Semantics setup is built once, when the slot is empty, and reused on
                            // later passes.
                            remembered = new SemanticsSetup(19);
                            composer.updateRememberedValue(remembered);
                        }
                        // The menu box carries a test tag used to find it in UI tests.
                        UiModifier menuModifier = TestTags.tag(SemanticsModifiers.semantics(modifier, (ComposableFunction) remembered), "Subscription.AddMenu");
                        BoxPolicy policy = BoxPolicies.of(LayoutNodes.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierNodes.materialize(composer, menuModifier);
                        NodeFactory.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(LayoutNodes.SET_MEASURE_POLICY, composer, policy);
                        ComposeSupport.set(LayoutNodes.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSupport.set(LayoutNodes.SET_COMPOSITE_KEY, composer, keyHashValue);
                        ComposeSupport.notifyKey(composer);
                        ComposeSupport.set(LayoutNodes.SET_MODIFIER, composer, materialized);
                        // Menu items, expanded state and menu state go into a child lambda shown
                        // inside the box.
                        MenuLayout.show(ComposeUtils.composableLambda(1670899829, new ContentBlock(menuItems, expanded, menuState), composer), composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default branch for any kind not 0 to 9: delegates to the progress row with
                    // UiHelpers.updateFlags(1).
                    Float progress = (Float) firstArg;
                    String title = (String) secondArg;
                    String subtitle = (String) thirdArg;
                    String detail = (String) fourthArg;
                    String extra = (String) fifthArg;
                    UiComposer composer = (UiComposer) receiver;
                    ((Integer) flags).getClass();
                    ProgressRow.show(progress, title, subtitle, detail, extra, composer, UiHelpers.updateFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Always builds kind 2; onBack goes to first and statusState to fourth, matching the casts in
     * case 2.
     */
    public ContentLambda(MutableState statusState, ComposeModifier onBack, MutableState nameState, MutableState profiles, ProfileNameHolder profileName) {
        this.kind = 2;
        this.fourth = statusState;
        this.first = onBack;
        this.second = nameState;
        this.third = profiles;
        this.fifth = profileName;
    }

    /**
     * The parameter order puts fifth before fourth, which fits case 1, where fourth holds the
     * MutableState and fifth the label.
     */
    public ContentLambda(Object first, Object second, Object third, Object fifth, MutableState fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * General constructor with the slots in natural order.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fills the slots in the same order as the general constructor.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
