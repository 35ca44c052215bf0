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
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
/**
 * All slots are final, so changing data reaches the bodies only through the state holders they
 * capture, which are read when invoke() runs.
 */
public final class ComposeBlockInvoker implements Function2 {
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
   public ComposeBlockInvoker(Function0 onDismiss, ImmutableList items, MutableState input, Function1 onConfirm) {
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
   public ComposeBlockInvoker(ListEntry entry, Function0 onClick, Function1 onChange, Function0 onDismiss, int mask) {
      this.kind = 0;
      this.primary = entry;
      this.secondary = onClick;
      this.quaternary = onChange;
      this.tertiary = onDismiss;
   }

   public ComposeBlockInvoker(ImmutableList items, String name, LazyListState node, Function1 onSelect, int mask) {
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
   public ComposeBlockInvoker(Object first, Object second, Object third, Function0 action, int mask, int kind) {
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
   public ComposeBlockInvoker(String ssid, Function1 onChange, Function0 onRemove, Function0 onAdd, int mask) {
      this.kind = 11;
      this.primary = ssid;
      this.quaternary = onChange;
      this.secondary = onRemove;
      this.tertiary = onAdd;
   }

   /**
    * onDismiss lands in secondary and the field in tertiary, matching the casts in case 5.
    */
   public ComposeBlockInvoker(String value, TextFieldState field, Function0 onDismiss, Function1 onConfirm) {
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
      Object emptyMarker = Composer.Companion.getEmpty();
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
               Function0 onClick = (Function0) secondaryValue;
               Function1 onChange = (Function1) quaternaryValue;
               Function0 onDismiss = (Function0) tertiaryValue;
               Composer composer = (Composer) firstArg;
               // Kinds 0, 4, 8, 11 and the default ignore secondArg and pass a fixed value from
               // ChangedFlags.update instead of forwarding the caller's bits.
               EntryRow.show(entry, onClick, onChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         case 1:
            {
               Modifier modifier = (Modifier) primaryValue;
               MutableState state = (MutableState) secondaryValue;
               ComposableLambda content = (ComposableLambda) tertiaryValue;
               Function3 actionSlot = (Function3) quaternaryValue;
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
                  Modifier hooked = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) remembered);
                  MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                  // Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high and
                  // low halves before it is stored on the node.
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, hooked);
                  // The node is started and then created or reused before its policy, locals, key
                  // hash and modifier are set; cases 5 and 10 repeat this exact sequence, and
                  // every child is emitted before endNode closes the node.
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(ComposeUiNode.Companion.getConstructor());
                  } else {
                     composer.useNode();
                  }
                  Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                  Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                  Integer boxedKeyHash = keyHash;
                  Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                  Updater.syncKeyHash(composer);
                  Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                  content.invoke(composer, 0);
                  // This second remembered read comes after content has rendered and returns the
                  // slot for the StateValueGetter, so it must stay after the first read to keep the
                  // two stored objects apart.
                  Object rememberedAction = composer.rememberedValue();
                  if (rememberedAction == emptyMarker) {
                     rememberedAction = new StateValueGetter(6, state);
                     composer.updateRememberedValue(rememberedAction);
                  }
                  actionSlot.invoke((Function0) rememberedAction, composer, 6);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               MutableState offsetState = (MutableState) primaryValue;
               State targetState = (State) secondaryValue;
               Function2 sink = (Function2) tertiaryValue;
               State mapperState = (State) quaternaryValue;
               PointerInputChange input = (PointerInputChange) firstArg;
               // The position is written to offsetState on every event, even when no target is
               // present.
               long position = PointerChanges.position(input);
               offsetState.setValue(OffsetValues.box(position));
               Object target = targetState.getValue();
               // The mapper is read from mapperState at event time, so the latest function turns
               // the position into the update sent to the target.
               if (target != null) {
                  sink.invoke(target, ((Function1) mapperState.getValue()).invoke(OffsetValues.box(position)));
               }
               return unit;
            }
         case 3:
            {
               MutableState statusState = (MutableState) primaryValue;
               Function0 onClose = (Function0) secondaryValue;
               ImmutableList items = (ImmutableList) tertiaryValue;
               // ContentLambda's three-argument constructor ignores this slot.
               Object slot = quaternaryValue;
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
                  Function1 onStatusChange = (Function1) remembered;
                  // The content block over items and slot is remembered under a fixed key, so the
                  // same block is kept across passes.
                  ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(388925676, true, new ContentLambda(0, items, slot), composer, 54);
                  SearchScreenKt.SearchBarLayout(status, onStatusChange, SearchDefaults.noOpContent, null, onClose, content, composer, 196992, 4);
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
               Function0 onDismiss = (Function0) secondaryValue;
               Composer composer = (Composer) firstArg;
               ImportScreenKt.ImportContent(title, message, viewModel, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         case 5:
            {
               String value = (String) primaryValue;
               TextFieldState field = (TextFieldState) tertiaryValue;
               Function0 onDismiss = (Function0) secondaryValue;
               Function1 onConfirm = (Function1) quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Bounds the column height to between 0 and 500 before the modifier is
                  // materialized onto the node.
                  Modifier bounded = SizeModifiers.heightIn(emptyModifier, 0.0F, 500.0F, 1);
                  MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, bounded);
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(ComposeUiNode.Companion.getConstructor());
                  } else {
                     composer.useNode();
                  }
                  Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                  Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                  Integer boxedKeyHash = keyHash;
                  Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                  Updater.syncKeyHash(composer);
                  Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                  // The label's trailing content is a block remembered under a fixed key and built
                  // over the input field.
                  DialogLabel.show(value, ComposeSupport.stringResource(R.string.override_empty_hint, composer),
                        ComposableLambdaKt.rememberComposableLambda(529853650, true, new ComposeLambda(13, field), composer, 54), composer, 384);
                  StateTextFields.outlined(field,
                        TestTagKt.testTag(SizeKt.fillMaxWidth(emptyModifier, 1.0F).then(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false)), "Dialog.Input"),
                        0L, null, 0.0F,
                        ComposeSupport.stringResource(R.string.network_one_per_line, composer), false, false, null, null, null, null, null,
                        null, composer, 0, 0, 2097116);
                  SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 12.0F), composer, 0);
                  // The non-short-circuit | makes sure changed() is called on all three values on
                  // every pass, even once an earlier one has already reported a change.
                  boolean inputsChanged = composer.changed(field) | composer.changed(onConfirm) | composer.changed(onDismiss);
                  Object remembered = composer.rememberedValue();
                  if (inputsChanged || remembered == emptyMarker) {
                     // Rebuilt when field, onConfirm or onDismiss changes, so the confirm button
                     // always runs with the current callbacks.
                     remembered = (Function0) () -> {
                        onConfirm.invoke(field.getText().toString());
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                     };
                     composer.updateRememberedValue(remembered);
                  }
                  ActionButtons.actionButton(onDismiss, null, (Function0) remembered, false, null, null, composer, 0, 58);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 6:
            {
               ProvidedValue host = (ProvidedValue) primaryValue;
               Function3 contentFunction = (Function3) secondaryValue;
               Object spec = tertiaryValue;
               Object config = quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               // No node is emitted here; the host receives a remembered block that builds the
               // content from the function, spec and config.
               if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                  CompositionLocalKt.CompositionLocalProvider(host,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1304068487, true, new ContentBlock(contentFunction, spec, config, 12), composer, 54),
                        composer, 48);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 7:
            {
               State controllerState = (State) primaryValue;
               State entriesState = (State) secondaryValue;
               State closeOnSelectState = (State) tertiaryValue;
               State dismissState = (State) quaternaryValue;
               // In this kind both arguments are indexes, the first into the entry list and the
               // second into that entry's items.
               int entryIndex = (Integer) firstArg;
               int itemIndex = (Integer) secondArg;
               HapticFeedbacks.perform((HapticFeedback) controllerState.getValue(), 16);
               DropdownEntry entry = (DropdownEntry) CollectionsKt.getOrNull((List) entriesState.getValue(), entryIndex);
               // When either index finds nothing, or the item has no onClick, the click step is
               // skipped while the close step below still runs.
               if (entry != null) {
                  MenuItem item = (MenuItem) CollectionsKt.getOrNull(entry.items, itemIndex);
                  if (item != null) {
                     Function0 onClick = item.onClick;
                     if (onClick != null) {
                        onClick.invoke();
                     }
                  }
               }
               // Dismissal depends only on closeOnSelectState, not on whether an item was found or
               // clicked.
               if ((Boolean) closeOnSelectState.getValue()) {
                  ((Function0) dismissState.getValue()).invoke();
               }
               return unit;
            }
         case 8:
            {
               ImmutableList items = (ImmutableList) primaryValue;
               String name = (String) secondaryValue;
               LazyListState node = (LazyListState) tertiaryValue;
               Function1 onSelect = (Function1) quaternaryValue;
               Composer composer = (Composer) firstArg;
               ProxyComposables.ProxyNodeCard(items, name, node, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
         case 9:
            {
               TextFieldState field = (TextFieldState) primaryValue;
               PreferenceStore store = (PreferenceStore) secondaryValue;
               State dialogState = (State) tertiaryValue;
               State valueState = (State) quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                  StateTextFields.outlined(field, TestTagKt.testTag(SizeKt.fillMaxWidth(emptyModifier, 1.0F), "Dialog.Input"), 0L, null, 0.0F,
                        ComposeSupport.stringResource(R.string.network_input_value, composer), false, false, null, null, null, null, null,
                        null, composer, 48, 0, 2097116);
                  SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 12.0F), composer, 0);
                  Object remembered = composer.rememberedValue();
                  // The dismiss action is created once and then reused, since dialogState is held
                  // through a state holder rather than checked with changed().
                  if (remembered == emptyMarker) {
                     // Dismissing clears the dialog state (no dialog open).
                     remembered = (Function0) () -> {
                        ((MutableState) dialogState).setValue(null);
                        return Unit.INSTANCE;
                     };
                     composer.updateRememberedValue(remembered);
                  }
                  Function0 onDismiss = (Function0) remembered;
                  // Only field and store are checked; valueState and dialogState are holders whose
                  // contents the submit action reads when it runs, so replacing their values needs
                  // no rebuild.
                  boolean inputsChanged = composer.changed(field) | composer.changed(store);
                  // This second remembered read must follow the dismiss one so that each object
                  // stays in its own slot across passes.
                  Object rememberedConfirm = composer.rememberedValue();
                  if (inputsChanged || rememberedConfirm == emptyMarker) {
                     // Submitting stores the field's text under the key the dialog state holds,
                     // shows it through valueState and closes the dialog.
                     rememberedConfirm = (Function0) () -> {
                        String text = field.getText().toString();
                        Object key = dialogState.getValue();
                        if (key instanceof String) {
                           store.putString((String) key, text);
                        }
                        ((MutableState) valueState).setValue(text);
                        ((MutableState) dialogState).setValue(null);
                        return Unit.INSTANCE;
                     };
                     composer.updateRememberedValue(rememberedConfirm);
                  }
                  ActionButtons.actionButton(onDismiss, null, (Function0) rememberedConfirm, false, null, null, composer, 6, 58);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 10:
            {
               Function0 onDismiss = (Function0) secondaryValue;
               ImmutableList items = (ImmutableList) primaryValue;
               MutableState input = (MutableState) tertiaryValue;
               Function1 onConfirm = (Function1) quaternaryValue;
               Composer composer = (Composer) firstArg;
               int changed = (Integer) secondArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier bounded = SizeModifiers.heightIn(emptyModifier, 0.0F, 500.0F, 1);
                  MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                  int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, bounded);
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(ComposeUiNode.Companion.getConstructor());
                  } else {
                     composer.useNode();
                  }
                  Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                  Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                  Integer boxedKeyHash = keyHash;
                  Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
                  Updater.syncKeyHash(composer);
                  Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                  // The surface fills the width and takes weight 1, leaving room for the spacer
                  // and buttons inside the 500 height cap.
                  CardWidgets.card(SizeKt.fillMaxWidth(emptyModifier, 1.0F).then(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false)), 0.0F, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(178241116, true, new ListContent(26, items, input), composer, 54), composer, 24576, 14);
                  SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 12.0F), composer, 0);
                  // Each of items, input and onConfirm is checked on every pass, and any change
                  // rebuilds the confirm action that captures them.
                  boolean inputsChanged = composer.changed(items) | composer.changed(input) | composer.changed(onConfirm);
                  Object remembered = composer.rememberedValue();
                  if (inputsChanged || remembered == emptyMarker) {
                     // Confirm hands the picked item (the selection in input) to onConfirm.
                     remembered = (Function0) () -> {
                        onConfirm.invoke(input.getValue());
                        return Unit.INSTANCE;
                     };
                     composer.updateRememberedValue(remembered);
                  }
                  ActionButtons.actionButton(onDismiss, null, (Function0) remembered, false, null, null, composer, 0, 58);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 11:
            {
               String ssid = (String) primaryValue;
               Function1 onChange = (Function1) quaternaryValue;
               Function0 onRemove = (Function0) secondaryValue;
               Function0 onAdd = (Function0) tertiaryValue;
               Composer composer = (Composer) firstArg;
               WifiPolicyScreenKt.SsidInputRow(ssid, onChange, onRemove, onAdd, composer, RecomposeScopeImplKt.updateChangedFlags(49));
               return unit;
            }
         // Any kind not matched above lands here, including a kind above 11 passed to one of the
         // caller-chosen constructors.
         default:
            {
               PreferenceStore store = (PreferenceStore) primaryValue;
               AppEnvironment dialogState = (AppEnvironment) tertiaryValue;
               Function1 onChange = (Function1) quaternaryValue;
               Function0 onDismiss = (Function0) secondaryValue;
               Composer composer = (Composer) firstArg;
               WifiPolicyScreenKt.WifiPolicyContent(store, dialogState, onChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(65));
               return unit;
            }
      }
   }
}
