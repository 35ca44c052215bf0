/*
 * Packs a kind selector and up to four captured values into one two-argument function, so a single
 * class can stand in for twelve different callbacks. Each constructor fixes the kind, or takes it
 * from the caller, and spreads its arguments over the primary to quaternary slots. invoke() then
 * casts the slots back according to kind and runs that body. Most bodies take a composer as the
 * first argument and an int of changed bits as the second, and either delegate to a screen
 * function or emit a node with remembered actions. Kind 2 handles a pointer event instead, kind 7
 * takes a pair of list indexes, and every body returns the same unit value.
 */
package unnamed;

import com.calnolio.android.R;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * All slots are final, so changing data reaches the bodies only through the state holders they
 * capture, which are read when invoke() runs.
 */
public final class ComposeBlockInvoker implements TwoArgFunction {
   // Selects which body invoke() runs; the four slots hold that body's captured values.
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;

   /**
    * Slot placement differs between constructors: here items go to primary and onDismiss to
    * secondary, and case 10 reads them back in exactly that arrangement.
    */
   public ComposeBlockInvoker(Action onDismiss, ItemList items, InputState input, ValueCallback onConfirm) {
      this.kind = 10;
      this.secondary = onDismiss;
      this.primary = items;
      this.tertiary = input;
      this.quaternary = onConfirm;
   }

   /**
    * onChange lands in quaternary and onDismiss in tertiary, the reverse of the parameter order,
    * which case 0 mirrors when it casts them back.
    */
   public ComposeBlockInvoker(ListEntry entry, Action onClick, ValueCallback onChange, Action onDismiss, int mask) {
      this.kind = 0;
      this.primary = entry;
      this.secondary = onClick;
      this.quaternary = onChange;
      this.tertiary = onDismiss;
   }

   public ComposeBlockInvoker(ItemList items, String name, ProxyNode node, ValueCallback onSelect, int mask) {
      this.kind = 8;
      this.primary = items;
      this.secondary = name;
      this.tertiary = node;
      this.quaternary = onSelect;
   }

   /**
    * The second argument goes to tertiary, the third to quaternary and the action to secondary,
    * the same layout case 4 reads back (title primary, message tertiary, view model quaternary,
    * dismiss secondary).
    */
   public ComposeBlockInvoker(Object first, Object second, Object third, Action action, int mask, int kind) {
      this.kind = kind;
      this.primary = first;
      this.tertiary = second;
      this.quaternary = third;
      this.secondary = action;
   }

   /**
    * Plain positional mapping with a caller-chosen kind; any kind outside 0 to 11 falls through to
    * the default body in invoke().
    */
   public ComposeBlockInvoker(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
      this.quaternary = fourth;
   }

   /**
    * The callback goes to quaternary, onRemove to secondary and onAdd to tertiary, matching how
    * case 11 casts them.
    */
   public ComposeBlockInvoker(String ssid, ValueCallback onChange, Action onRemove, Action onAdd, int mask) {
      this.kind = 11;
      this.primary = ssid;
      this.quaternary = onChange;
      this.secondary = onRemove;
      this.tertiary = onAdd;
   }

   /**
    * onDismiss lands in secondary and the field in tertiary, matching the casts in case 5.
    */
   public ComposeBlockInvoker(String value, InputFieldState field, Action onDismiss, ValueCallback onConfirm) {
      this.kind = 5;
      this.primary = value;
      this.tertiary = field;
      this.secondary = onDismiss;
      this.quaternary = onConfirm;
   }

   @Override
   public final Object invoke(Object firstArg, Object secondArg) {
      int selector = this.kind;
      Modifier emptyModifier = Modifier.Companion;
      // Compared against rememberedValue() to detect a slot where nothing has been stored yet;
      // every remembered object below is created and stored on that condition.
      EmptyMarker emptyMarker = ConstantsHolder.empty;
      // Only used as the false branch in cases 6 and 9, so their shouldRun conditions reduce to
      // the same test the other cases make.
      boolean alwaysFalse = false;
      Unit unit = Unit.INSTANCE;
      Object secondaryValue = this.secondary;
      Object quaternaryValue = this.quaternary;
      Object tertiaryValue = this.tertiary;
      Object primaryValue = this.primary;
      switch (selector) {
         case 0:
            {
               ListEntry entry = (ListEntry) primaryValue;
               Action onClick = (Action) secondaryValue;
               ValueCallback onChange = (ValueCallback) quaternaryValue;
               Action onDismiss = (Action) tertiaryValue;
               Composer composer = (Composer) firstArg;
               // Kinds 0, 4, 8, 11 and the default ignore secondArg and pass a fixed value from
               // ChangedFlags.update instead of forwarding the caller's bits.
               EntryRow.show(entry, onClick, onChange, onDismiss, composer, ChangedFlags.update(1));
               return unit;
            }
         case 1:
            {
               Modifier modifier = (Modifier) primaryValue;
               StateHolder state = (StateHolder) secondaryValue;
               ComposableBlock content = (ComposableBlock) tertiaryValue;
               ActionSlot actionSlot = (ActionSlot) quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               // The low bit of changed is passed through, and the second argument is false only
               // when the two low bits equal 2: changed 6 (binary 110) gives false, changed 3
               // gives true; when shouldRun is false the whole group is skipped.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Object remembered = composer.rememberedValue();
                  // The StateUpdater is built on the first pass only and reused afterwards, since
                  // nothing here checks whether state has changed.
                  if (remembered == emptyMarker) {
                     remembered = new StateUpdater(3, state);
                     composer.updateRememberedValue(remembered);
                  }
                  Modifier hooked = ModifierHooks.attach(modifier, (ValueCallback) remembered);
                  BoxPolicy policy = BoxLayouts.policyFor(RootShell.topStart, true);
                  // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high and
                  // low halves before it is stored on the node.
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  LocalsMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, hooked);
                  // The node is started and then created or reused before its policy, locals, key
                  // hash and modifier are set; cases 5 and 10 repeat this exact sequence, and
                  // every child is emitted before endNode closes the node.
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(ComposeUiNode.Companion.getConstructor());
                  } else {
                     composer.useNode();
                  }
                  StringResources.set(RootShell.kindStart, composer, policy);
                  StringResources.set(RootShell.kindLayout, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  StringResources.set(RootShell.kindPid, composer, boxedKeyHash);
                  StringResources.syncKeyHash(composer);
                  StringResources.set(RootShell.kindKey, composer, materialized);
                  content.render(composer, 0);
                  // This second remembered read comes after content has rendered and returns the
                  // slot for the StateAction, so it must stay after the first read to keep the two
                  // stored objects apart.
                  Object rememberedAction = composer.rememberedValue();
                  if (rememberedAction == emptyMarker) {
                     rememberedAction = new StateAction(6, state);
                     composer.updateRememberedValue(rememberedAction);
                  }
                  actionSlot.render((Action) rememberedAction, composer, 6);
                  composer.endNode(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               StateHolder offsetState = (StateHolder) primaryValue;
               ReadableState targetState = (StateHolder) secondaryValue;
               EventSink sink = (EventSink) tertiaryValue;
               ReadableState mapperState = (StateHolder) quaternaryValue;
               PointerInput input = (PointerInput) firstArg;
               // The position is written to offsetState on every event, even when no target is
               // present.
               long position = input.position;
               offsetState.setValue(new PackedOffset(position));
               TargetNode target = (TargetNode) targetState.getValue();
               // The mapper is read from mapperState at event time, so the latest function turns
               // the position into the update sent to the target.
               if (target != null) {
                  sink.emit(target, (TargetUpdate) ((ValueCallback) mapperState.getValue()).apply(new PackedOffset(position)));
               }
               return unit;
            }
         case 3:
            {
               StateHolder statusState = (StateHolder) primaryValue;
               Action onClose = (Action) secondaryValue;
               ItemList items = (ItemList) tertiaryValue;
               ContentSlot slot = (ContentSlot) quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  ProxyStatus status = (ProxyStatus) statusState.getValue();
                  // Unlike case 1, the StateUpdater is rebuilt whenever statusState itself differs
                  // from the previous pass, not only when the slot is empty.
                  boolean stateChanged = composer.changed(statusState);
                  Object remembered = composer.rememberedValue();
                  if (stateChanged || remembered == emptyMarker) {
                     remembered = new StateUpdater(8, statusState);
                     composer.updateRememberedValue(remembered);
                  }
                  ValueCallback onStatusChange = (ValueCallback) remembered;
                  // The content block over items and slot is remembered under a fixed key, so the
                  // same block is kept across passes.
                  ComposableBlock content = ComposableLambdas.rememberBlock(388925676, new ContentLambda(0, items, slot), composer);
                  SearchScreenKt.SearchBarLayout(status, onStatusChange, SearchBarStyle.DEFAULT, null, onClose, content, composer, 196992, 4);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 4:
            {
               String title = (String) primaryValue;
               String message = (String) tertiaryValue;
               ImportViewModel viewModel = (ImportViewModel) quaternaryValue;
               Action onDismiss = (Action) secondaryValue;
               Composer composer = (Composer) firstArg;
               ImportScreenKt.ImportContent(title, message, viewModel, onDismiss, composer, ChangedFlags.update(1));
               return unit;
            }
         case 5:
            {
               String value = (String) primaryValue;
               InputFieldState field = (InputFieldState) tertiaryValue;
               Action onDismiss = (Action) secondaryValue;
               ValueCallback onConfirm = (ValueCallback) quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Bounds the column height to between 0 and 500 before the modifier is
                  // materialized onto the node.
                  Modifier bounded = SizeModifiers.heightRange(emptyModifier, 0.0F, 500.0F, 1);
                  ColumnPolicy policy = RememberedPairs.rememberPair(Alignments.TOP, RootShell.verticalBiasTop, composer, 0);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  LocalsMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, bounded);
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(ComposeUiNode.Companion.getConstructor());
                  } else {
                     composer.useNode();
                  }
                  StringResources.set(RootShell.kindStart, composer, policy);
                  StringResources.set(RootShell.kindLayout, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  StringResources.set(RootShell.kindPid, composer, boxedKeyHash);
                  StringResources.syncKeyHash(composer);
                  StringResources.set(RootShell.kindKey, composer, materialized);
                  // The label's trailing content is a block remembered under a fixed key and built
                  // over the input field.
                  DialogLabel.show(value, StringResources.string(R.string.override_empty_hint, composer),
                        ComposableLambdas.rememberBlock(529853650, new ComposeLambda(13, field), composer), composer, 384);
                  InputField.show(field,
                        TestTagModifiers.testTag(SizeModifiers.fillWidth(emptyModifier, 1.0F).then(new WeightModifier(1.0F, false)), "Dialog.Input"),
                        0L, null, 0.0F,
                        StringResources.string(R.string.network_one_per_line, composer), false, false, null, null, null, null, null,
                        null, composer, 0, 0, 2097116);
                  Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
                  // The non-short-circuit | makes sure changed() is called on all three values on
                  // every pass, even once an earlier one has already reported a change.
                  boolean inputsChanged = composer.changed(field) | composer.changed(onConfirm) | composer.changed(onDismiss);
                  Object remembered = composer.rememberedValue();
                  if (inputsChanged || remembered == emptyMarker) {
                     // Rebuilt when field, onConfirm or onDismiss changes, so the confirm button
                     // always runs with the current callbacks.
                     remembered = new ConfirmAction(field, onConfirm, onDismiss, 10);
                     composer.updateRememberedValue(remembered);
                  }
                  DialogButtons.show(onDismiss, null, (Action) remembered, false, null, null, composer, 0, 58);
                  composer.endNode(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 6:
            {
               ComponentHost host = (ComponentHost) primaryValue;
               ContentFunction contentFunction = (ContentFunction) secondaryValue;
               ComponentSpec spec = (ComponentSpec) tertiaryValue;
               ComponentConfig config = (ComponentConfig) quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               // No node is emitted here; the host receives a remembered block that builds the
               // content from the function, spec and config.
               if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                  HostContainer.show(host,
                        ComposableLambdas.rememberBlock(1304068487, new ContentBlock(contentFunction, spec, config, 12), composer),
                        composer, 48);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 7:
            {
               ReadableState controllerState = (StateHolder) primaryValue;
               ReadableState entriesState = (StateHolder) secondaryValue;
               ReadableState closeOnSelectState = (StateHolder) tertiaryValue;
               ReadableState dismissState = (StateHolder) quaternaryValue;
               // In this kind both arguments are indexes, the first into the entry list and the
               // second into that entry's items.
               int entryIndex = (Integer) firstArg;
               int itemIndex = (Integer) secondArg;
               ((ControllerImpl) (Controller) controllerState.getValue()).perform(16);
               DropdownEntry entry = (DropdownEntry) ListUtils.getOrNull(entryIndex, (List) entriesState.getValue());
               // When either index finds nothing, or the item has no onClick, the click step is
               // skipped while the close step below still runs.
               if (entry != null) {
                  DropdownItem item = (DropdownItem) ListUtils.getOrNull(itemIndex, entry.items);
                  if (item != null) {
                     Action onClick = item.onClick;
                     if (onClick != null) {
                        onClick.run();
                     }
                  }
               }
               // Dismissal depends only on closeOnSelectState, not on whether an item was found or
               // clicked.
               if ((Boolean) closeOnSelectState.getValue()) {
                  ((Action) dismissState.getValue()).run();
               }
               return unit;
            }
         case 8:
            {
               ItemList items = (ItemList) primaryValue;
               String name = (String) secondaryValue;
               ProxyNode node = (ProxyNode) tertiaryValue;
               ValueCallback onSelect = (ValueCallback) quaternaryValue;
               Composer composer = (Composer) firstArg;
               ProxyComposables.ProxyRow(items, name, node, onSelect, composer, ChangedFlags.update(1));
               return unit;
            }
         case 9:
            {
               InputFieldState field = (InputFieldState) primaryValue;
               PreferenceStore store = (PreferenceStore) secondaryValue;
               StateHolder dialogState = (StateHolder) tertiaryValue;
               StateHolder valueState = (StateHolder) quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                  InputField.show(field, TestTagModifiers.testTag(SizeModifiers.fillWidth(emptyModifier, 1.0F), "Dialog.Input"), 0L, null, 0.0F,
                        StringResources.string(R.string.network_input_value, composer), false, false, null, null, null, null, null,
                        null, composer, 48, 0, 2097116);
                  Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
                  Object remembered = composer.rememberedValue();
                  // The dismiss action is created once and then reused, since dialogState is held
                  // through a state holder rather than checked with changed().
                  if (remembered == emptyMarker) {
                     remembered = new StateReset(22, dialogState);
                     composer.updateRememberedValue(remembered);
                  }
                  Action onDismiss = (Action) remembered;
                  // Only field and store are checked; valueState and dialogState are holders whose
                  // contents the SubmitAction reads when it runs, so replacing their values needs
                  // no rebuild.
                  boolean inputsChanged = composer.changed(field) | composer.changed(store);
                  // This second remembered read must follow the StateReset one so that each object
                  // stays in its own slot across passes.
                  Object rememberedConfirm = composer.rememberedValue();
                  if (inputsChanged || rememberedConfirm == emptyMarker) {
                     rememberedConfirm = new SubmitAction(field, store, valueState, dialogState, 15);
                     composer.updateRememberedValue(rememberedConfirm);
                  }
                  DialogButtons.show(onDismiss, null, (Action) rememberedConfirm, false, null, null, composer, 6, 58);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 10:
            {
               Action onDismiss = (Action) secondaryValue;
               ItemList items = (ItemList) primaryValue;
               InputState input = (InputState) tertiaryValue;
               ValueCallback onConfirm = (ValueCallback) quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier bounded = SizeModifiers.heightRange(emptyModifier, 0.0F, 500.0F, 1);
                  ColumnPolicy policy = RememberedPairs.rememberPair(Alignments.TOP, RootShell.verticalBiasTop, composer, 0);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  LocalsMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, bounded);
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(ComposeUiNode.Companion.getConstructor());
                  } else {
                     composer.useNode();
                  }
                  StringResources.set(RootShell.kindStart, composer, policy);
                  StringResources.set(RootShell.kindLayout, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  StringResources.set(RootShell.kindPid, composer, boxedKeyHash);
                  StringResources.syncKeyHash(composer);
                  StringResources.set(RootShell.kindKey, composer, materialized);
                  // The surface fills the width and takes weight 1, leaving room for the spacer
                  // and buttons inside the 500 height cap.
                  Surfaces.surface(SizeModifiers.fillWidth(emptyModifier, 1.0F).then(new WeightModifier(1.0F, false)), 0.0F, null, null,
                        ComposableLambdas.rememberBlock(178241116, new ListContent(26, items, input), composer), composer, 24576, 14);
                  Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));
                  // Each of items, input and onConfirm is checked on every pass, and any change
                  // rebuilds the ConfirmAction that captures them.
                  boolean inputsChanged = composer.changed(items) | composer.changed(input) | composer.changed(onConfirm);
                  Object remembered = composer.rememberedValue();
                  if (inputsChanged || remembered == emptyMarker) {
                     remembered = new ConfirmAction(items, onConfirm, input, 20);
                     composer.updateRememberedValue(remembered);
                  }
                  DialogButtons.show(onDismiss, null, (Action) remembered, false, null, null, composer, 0, 58);
                  composer.endNode(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 11:
            {
               String ssid = (String) primaryValue;
               ValueCallback onChange = (ValueCallback) quaternaryValue;
               Action onRemove = (Action) secondaryValue;
               Action onAdd = (Action) tertiaryValue;
               Composer composer = (Composer) firstArg;
               WifiPolicyScreenKt.SsidInputRow(ssid, onChange, onRemove, onAdd, composer, ChangedFlags.update(49));
               return unit;
            }
         // Any kind not matched above lands here, including a kind above 11 passed to one of the
         // caller-chosen constructors.
         default:
            {
               PreferenceStore store = (PreferenceStore) primaryValue;
               DialogState dialogState = (DialogState) tertiaryValue;
               ValueCallback onChange = (ValueCallback) quaternaryValue;
               Action onDismiss = (Action) secondaryValue;
               Composer composer = (Composer) firstArg;
               WifiPolicyScreenKt.WifiPolicyContent(store, dialogState, onChange, onDismiss, composer, ChangedFlags.update(65));
               return unit;
            }
      }
   }
}
