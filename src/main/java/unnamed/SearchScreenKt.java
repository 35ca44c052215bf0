/*
 * Compose UI pieces for a search bar that is driven by a shared ProxyStatus, plus two profile
 * checks. SearchBarLayout builds a column whose top row moves by an animated offset. When the
 * bar is not COLLAPSED, that row holds the search content in a weighted surface box. An animated
 * region below it appears while expanding or expanded, and the pager content appears only once
 * fully expanded. SearchPanel keeps an editable text state seeded from status.query and reports
 * edits through onQueryChange. Every composable here follows one protocol: open a restart group,
 * compute change bits, run or skip the body, then register a block that re-invokes it with the
 * same arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function5;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
public abstract class SearchScreenKt {
   /**
    * Each parameter owns two bits of the change mask. For status, 4 means changed and 2 means
    * unchanged; onQueryChange uses 32/16 and onAction uses 256/128. Bits the caller already
    * settled in changed are kept and not compared again.
    */
   public static final void SearchPanel(ProxyStatus status, Function1 onQueryChange, Function0 onAction, Composer composer, int changed) {
      String query = status.query;
      composer.startRestartGroup(2036669597);
      // Bit mask of parameters that changed since the last composition.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(status) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onAction) ? 256 : 128;
      }

      // The body is skipped only when bit 0 is clear and all three parameters carry their
      // unchanged bit. 147 keeps bits 1, 2, 16 and 128, and 146 is the all-unchanged pattern
      // 2+16+128.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // Remembered slots are read in a fixed order: animator, text state, sync effect, change
         // handler, focus effect. The composer returns them by position, so inserting or
         // reordering one shifts every later slot.
         Object remembered = composer.rememberedValue();
         // A slot still equal to the empty sentinel has never been written, so the value is
         // created once and stored.
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new FocusRequester();
            composer.updateRememberedValue(remembered);
         }

         FocusRequester animator = (FocusRequester)remembered;
         Object rememberedText = composer.rememberedValue();
         if (rememberedText == empty) {
            // The text state is seeded from status.query only on first composition. Later query
            // changes do not pass through this initializer.
            rememberedText = SnapshotStateKt.mutableStateOf(TextValue.create(6, 0L, query), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedText);
         }

         State textState = (State)rememberedText;
         int statusBits = dirty & 14;
         // A status bit of exactly 4 means status itself changed, which forces a new effect that
         // captures the new status object.
         boolean syncInvalid = statusBits == 4;
         Object syncEffect = composer.rememberedValue();
         if (syncInvalid || syncEffect == empty) {
            syncEffect = new BridgeCoroutine(status, textState, null, 20);
            composer.updateRememberedValue(syncEffect);
         }

         // The query string is passed as this effect's key.
         EffectsKt.LaunchedEffect(query, (Function2)syncEffect, composer, 0);
         TextFieldValue value = (TextFieldValue)textState.getValue();
         FontWeight weight = FontWeight.Companion.getBold();
         long fontSize = TextUnitKt.getSp(17);
         CompositionLocal colorsKey = LocalColors.current;
         long textColor = ((AppColors) composer.consume(colorsKey)).primaryColor();
         TextStyle style = TextStyleSpec.create(textColor, fontSize, weight, null, 0L, 0, 0, 0L, null, null, 16777208);
         SolidColor cursorBrush = ColorValues.solidColor(((AppColors) composer.consume(colorsKey)).secondaryColor());
         KeyboardOptions keyboard = TextInputOptions.search();
         // Modifiers apply from the inside out: full width, 12 dp horizontal padding, 6 dp bottom
         // padding, the onAction dispatcher, a 45 dp minimum height, the field-coloured background
         // with default corners, and finally the remembered animator as focus requester.
         Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(ComposeUtils.background(SizeModifiers.heightIn(LayoutModifierKt.layout(ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 6.0F, 7), new SettingsPageDispatcher(6, onAction)), 45.0F, 0.0F, 2), ((AppColors) composer.consume(colorsKey)).fieldColor(), RoundedCornerShapeKt.getCircleShape()), animator);
         // The handler captures onQueryChange, status and textState. It is rebuilt when
         // onQueryChange's bits read 32 or when status changed; textState is the same remembered
         // object on every pass.
         boolean handlerInvalid = (dirty & 112) == 32 | statusBits == 4;
         Object changeHandler = composer.rememberedValue();
         if (handlerInvalid || changeHandler == empty) {
            changeHandler = new ValueChangeHandler(onQueryChange, status, textState, 23);
            composer.updateRememberedValue(changeHandler);
         }

         // The field gets the change handler for edits and a composable lambda built from the same
         // status, callback and text state. The cursor is painted in the secondary colour.
         BasicTextFieldKt.BasicTextField(value, (Function1)changeHandler, fieldModifier, true, false, style, keyboard, null, true, 0, 0, null, null, null, cursorBrush,
               (Function3) ComposableLambdaKt.rememberComposableLambda(-1347523776, true, new SearchFieldContent(status, onQueryChange, textState), composer, 54), composer, 102236160, 196608, 16024);
         boolean focusInvalid = statusBits == 4;
         Object focusEffect = composer.rememberedValue();
         if (focusInvalid || focusEffect == empty) {
            // The second effect captures the animator that serves as the field's focus requester,
            // and is rebuilt only when status changes.
            focusEffect = new BridgeCoroutine(status, animator, null, 21);
            composer.updateRememberedValue(focusEffect);
         }

         // Its key is the constant unit value, unlike the query key used for the first effect.
         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)focusEffect, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // When a restart scope exists, its update block re-invokes SearchPanel with the same
      // arguments and the caller's original changed bits.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SearchPanelUpdater(status, onQueryChange, onAction, changed, 10));
      }
   }

   /**
    * Shows text in a field with constant change, label and trailing lambdas. Each lambda is
    * remembered once, so the same instances are passed on every recomposition.
    */
   public static final void LabelText(String text, Function0 onAction, Composer composer, int changed) {
      // A null text fails here with NullPointerException, before any composer call.
      text.getClass();
      composer.startRestartGroup(370904594);
      // Unlike SearchPanel, both parameters are always compared here, whatever changed already
      // says.
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Modifier modifier = LayoutModifierKt.layout(ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 6.0F, 7), new SettingsPageDispatcher(6, onAction));
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = new ConstantLambda(1);
            composer.updateRememberedValue(remembered);
         }

         Function1 readOnlyChange = (Function1)remembered;
         Object rememberedLabel = composer.rememberedValue();
         if (rememberedLabel == empty) {
            rememberedLabel = new ConstantLambda(2);
            composer.updateRememberedValue(rememberedLabel);
         }

         Function1 readOnlyLabel = (Function1)rememberedLabel;
         Object rememberedTrailing = composer.rememberedValue();
         if (rememberedTrailing == empty) {
            rememberedTrailing = new ConstantLambda(3);
            composer.updateRememberedValue(rememberedTrailing);
         }

         // dirty << 18 & 3670016 moves text's bits (mask 14) up 18 places into the slot of the
         // seventh argument, where text is passed. For example, a changed-text bit 4 becomes
         // 1048576.
         SearchTextFields.textField("", readOnlyChange, readOnlyLabel, false, (Function1)rememberedTrailing, modifier, text, false, 0L, SearchDefaults.fieldStyle, null, composer, dirty << 18 & 3670016 | 12610998, 6,
               6912);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TitleUpdater(text, onAction, changed, 1));
      }
   }

   /**
    * Renders content only while the expansion state is COLLAPSED or COLLAPSING; any other state
    * emits an empty group.
    */
   public static final void CollapsibleContent(ProxyStatus status, ComposableLambda content, Composer composer, int changed) {
      status.getClass();
      composer.startRestartGroup(1762264159);
      // Only status is compared; content is never checked against the previous call.
      int dirty = (composer.changed(status) ? 4 : 2) | changed;
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         ExpansionState expansion = status.expansionState;
         // Each branch opens a group with its own key, so switching states replaces the content
         // group instead of reusing its slots.
         if (expansion != ExpansionState.COLLAPSED && expansion != ExpansionState.COLLAPSING) {
            composer.startReplaceableGroup(-2068561373);
         } else {
            composer.startReplaceableGroup(1318745256);
            content.invoke(composer, 6);
         }

         composer.endReplaceableGroup();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CollapsibleContentUpdater(status, content, changed, 3));
      }
   }

   /**
    * Bit 2 of defaults marks pagerContent as omitted. It is then replaced by
    * SearchDefaults.noOpContent, and its change bits are forced to 384 instead of being compared.
    */
   public static final void SearchBarLayout(ProxyStatus status, Function1 onQueryChange, Function2 pagerContent, Function5 searchContent, Function0 onAction, ComposableLambda content, Composer composer, int changed, int defaults) {
      Shape rectShape = RectangleShapeKt.getRectangleShape();
      status.getClass();
      ExpansionState expansion = status.expansionState;
      onQueryChange.getClass();
      composer.startRestartGroup(-1261304719);
      int dirty = (composer.changed(status) ? 4 : 2) | changed | (composer.changedInstance(onQueryChange) ? 32 : 16);
      int pagerDefault = defaults & 2;
      if (pagerDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(pagerContent) ? 256 : 128;
      }

      // 3072 is ORed in for searchContent without any comparison. onAction contributes 16384 when
      // changed and 8192 when not.
      int fullDirty = dirty | 3072 | (composer.changedInstance(onAction) ? 16384 : 8192);
      Function2 usedPager;
      Function5 usedSearch;
      // The body runs when bit 0 is set or when any tracked parameter lacks its unchanged bit.
      if (composer.shouldExecute((74899 & fullDirty) != 74898, fullDirty & 1)) {
         Function2 pager = pagerDefault != 0 ? SearchDefaults.noOpContent : pagerContent;
         float topInset = UnitHelpers.statusBarTop(composer, 0);
         ExpansionState expanding = ExpansionState.EXPANDING;
         ExpansionState expanded = ExpansionState.EXPANDED;
         // When expanded or expanding, the row sits 5 dp below the top inset, so a 24 dp inset
         // gives 29. Otherwise it rests at collapsedOffset clamped at zero, so -20 becomes 0.
         float targetOffset = expansion != expanded && expansion != expanding ? Math.max(status.collapsedOffset, 0.0F) : topInset + 5.0F;
         TweenSpec offsetSpec = AnimationSpecKt.tween(300, 0, EasingCurves.EASE_IN_OUT);
         // The listener captures onQueryChange and status, so it is rebuilt when either one's
         // change bits report a change.
         boolean finishInvalid = (fullDirty & 112) == 32 | (fullDirty & 14) == 4;
         Object finishListener = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (finishInvalid || finishListener == empty) {
            finishListener = new PairedCallback(23, onQueryChange, status);
            composer.updateRememberedValue(finishListener);
         }

         // The offset animates toward its target over a 300 ms tween, and the remembered listener
         // is handed to the animation.
         State offset = AnimateAsStateKt.animateFloatAsState(targetOffset, offsetSpec, 0.01F, "FloatAnimation", (Function1)finishListener, composer, 384, 0);
         float targetAlpha;
         // Alpha uses the same expanded-or-expanding test: the target is 1 when showing and 0
         // otherwise, animated over 200 ms.
         if (expansion != expanded && expansion != expanding) {
            targetAlpha = 0.0F;
         } else {
            targetAlpha = 1.0F;
         }

         State alpha = AnimateAsStateKt.animateFloatAsState(targetAlpha, AnimationSpecKt.tween(200, 0, EasingCurves.EASE_OUT), 0.01F, "SearchPagerSurfaceAlpha", null, composer, 3072, 20);
         CompositionLocal colorsKey = LocalColors.current;
         long surface = ((AppColors) composer.consume(colorsKey)).surfaceColor();
         Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         Modifier layered = ZIndexModifierKt.zIndex(fillMaxSize, 5.0F);
         // The backdrop lambda captures the surface colour and the alpha state, so it is rebuilt
         // when either compares different.
         boolean backdropInvalid = composer.changed(surface) | composer.changed(alpha);
         Object backdrop = composer.rememberedValue();
         if (backdropInvalid || backdrop == empty) {
            backdrop = new AlphaLambda(surface, alpha, 0);
            composer.updateRememberedValue(backdrop);
         }

         Modifier surfaceModifier = DrawModifierKt.drawBehind(layered, (Function1)backdrop);
         boolean searchExpanded = status.expansionState == ExpansionState.COLLAPSED;
         Modifier base = Modifier.Companion;
         Modifier blocker;
         if (!searchExpanded) {
            // Consume pointer input so touches do not reach the content below.
            composer.startReplaceableGroup(1141514456);
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
               semantics = new ConstantLambda(4);
               composer.updateRememberedValue(semantics);
            }

            // The blocker adds a remembered semantics block and the default pointer handler, keyed
            // on the unit constant.
            Modifier withSemantics = SemanticsModifierKt.semantics(base, false, (Function1)semantics);
            Object handlerValue = composer.rememberedValue();
            if (handlerValue == empty) {
               handlerValue = PointerHandlers.DEFAULT;
               composer.updateRememberedValue(handlerValue);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler)handlerValue;
            blocker = SuspendingPointerInputFilterKt.pointerInput(withSemantics, Unit.INSTANCE, handler);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(1141668929);
            composer.endReplaceableGroup();
            blocker = base;
         }

         Modifier columnModifier = surfaceModifier.then(blocker);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion.getConstructor().getClass();
         // Node emission follows a fixed order: begin the node, create it when inserting or reuse
         // it otherwise, then set measure policy, composition locals, key hash and finally the
         // materialized modifier. The endReplaceableGroup(true) at the end of the method closes
         // this column.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(setMeasurePolicy, composer, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocals, composer, columnLocals);
         Integer columnHashValue = columnHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setKeyHash, composer, columnHashValue);
         Updater.syncKeyHash(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, composer, columnMaterialized);
         Modifier rowBase = SizeKt.fillMaxWidth(base, 1.0F);
         // composer.changed(offset) compares the state object rather than its animated value, so
         // the provider is not rebuilt on each frame.
         boolean offsetInvalid = composer.changed(offset);
         Object offsetValue = composer.rememberedValue();
         if (offsetInvalid || offsetValue == empty) {
            offsetValue = new OffsetLambda(offset, 5);
            composer.updateRememberedValue(offsetValue);
         }

         Function0 offsetProvider = (Function0)offsetValue;
         Modifier rowModifier = LayoutModifierKt.layout(rowBase, new SettingsPageDispatcher(6, offsetProvider));
         // When the bar is not COLLAPSED the row gets a surface-coloured rectangular background;
         // otherwise the row is left unpainted over the backdrop.
         if (!(status.expansionState == ExpansionState.COLLAPSED)) {
            composer.startReplaceableGroup(1418826138);
            base = ComposeUtils.background(base, ((AppColors) composer.consume(colorsKey)).surfaceColor(), rectShape);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(1418827939);
            composer.endReplaceableGroup();
         }

         Modifier rowCombined = rowModifier.then(base);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowCombined);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, rowPolicy);
         Updater.set(setLocals, composer, rowLocals);
         Updater.setCompositeKey(rowHash, composer, setKeyHash, composer);
         Updater.set(setModifier, composer, rowMaterialized);
         boolean expandedNow = status.expansionState == ExpansionState.COLLAPSED;
         usedSearch = searchContent != null ? searchContent : SearchDefaults.defaultSearchContent;
         boolean visible;
         if (!expandedNow) {
            composer.startReplaceableGroup(558500900);
            // The literal 1.0 always passes the weight check, and the clamp to Float.MAX_VALUE
            // leaves it at 1.0.
            if (!(1.0F > 0.0)) {
               Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            Modifier boxModifier = ComposeUtils.background(RowScopeInstance.INSTANCE.weight(Modifier.Companion, !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), ((AppColors) composer.consume(colorsKey)).surfaceColor(),
                  rectShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            Updater.setCompositeKey(boxHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, boxMaterialized);
            // Change bits are forwarded into the search content's own slots. & 126 keeps the
            // status and onQueryChange bits in place, >> 6 & 896 moves onAction down two slots
            // (16384 becomes 256), and 3072 fills the fourth slot.
            usedSearch.invoke(status, onQueryChange, onAction, composer, fullDirty & 126 | fullDirty >> 6 & 896 | 3072);
            // The true argument closes the box node opened above; the next call closes the
            // surrounding replaceable group.
            composer.endNode();
            visible = false;
            composer.endReplaceableGroup();
         } else {
            visible = false;
            composer.startReplaceableGroup(558784395);
            composer.endReplaceableGroup();
         }

         // visible depends only on expansion here; the false assignments in both branches above
         // only initialise it.
         if (expansion == expanded || expansion == expanding) {
            visible = true;
         }

         EnterTransition enter = TransitionDefaults.enterNone();
         Object expandSpec = composer.rememberedValue();
         if (expandSpec == empty) {
            expandSpec = new ConstantLambda(5);
            composer.updateRememberedValue(expandSpec);
         }

         // Enter adds vertical expansion and exit adds vertical shrinking on top of the no-op
         // transitions. Each uses its own remembered ConstantLambda(5) spec.
         EnterTransition enterWithExpand = enter.plus(TransitionDefaults.expandVertically((Function1)expandSpec));
         ExitTransition exit = TransitionDefaults.exitNone();
         Object shrinkSpec = composer.rememberedValue();
         if (shrinkSpec == empty) {
            shrinkSpec = new ConstantLambda(5);
            composer.updateRememberedValue(shrinkSpec);
         }

         ComposeUtils.animatedVisibilityInColumn(visible, null, enterWithExpand, exit.plus(TransitionDefaults.shrinkVertically((Function1)shrinkSpec)), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-83553153, true, new ComposeContentLambda2(onAction, status, onQueryChange, 19), composer, 54), composer,
               1600518);
         // Closes the row node.
         composer.endNode();
         // The pager region requires EXPANDED exactly, whereas the region above is already visible
         // while EXPANDING.
         AnimatedVisibilityKt.AnimatedVisibility(expansion == expanded, ZIndexModifierKt.zIndex(fillMaxSize, 1.0F), TransitionDefaults.slideIn(null, 3), TransitionDefaults.slideOut(null, 3), null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(-545629341, true, new ComposeContentLambda2(status, usedPager = pager, content, 20), composer, 54), composer, 1600902, 16);
         // Closes the column node.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         // When the body is skipped, the restart block keeps the caller's own pager and search
         // content. A later re-run therefore resolves the defaults again from the same defaults
         // bits.
         usedPager = pagerContent;
         usedSearch = searchContent;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SearchBarLayoutUpdater(status, onQueryChange, usedPager, usedSearch, onAction, content, changed, defaults));
      }
   }

   /**
    * Returns true when entry is in primaryEntries or secondaryEntries; the secondary list is
    * searched only after a miss in the primary one.
    */
   public static final boolean containsEntry(Subscription profile, String entry) {
      if (!profile.builtinChainProxyNames.contains(entry) && !profile.disabledBuiltinChainProxyNames.contains(entry)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Throws on the first rule that fails: a blank name on a local profile, a non-HTTP(S) URL on a
    * remote one, or Interval mode with an interval below 15. A profile that passes all three
    * returns normally.
    */
   public static final void validateProfile(Subscription profile) {
      try {
         String url = profile.sourceLocation;
         boolean isLocal = profile.isLocalFile;
         // The name rule applies only to local profiles; remote profiles skip it.
         if (StringsKt.isBlank(profile.name) && isLocal) {
            throw new IllegalProfileException("empty profile name");
         }

         if (!isLocal) {
            String lower = url.toLowerCase(Locale.ROOT);
            lower.getClass();
            if (!StringsKt.startsWith(lower, "http://", false) && !StringsKt.startsWith(lower, "https://", false)) {
               Pattern pattern = Pattern.compile("^[A-Za-z][A-Za-z0-9+.\\-]*(?=://)");
               pattern.getClass();
               Matcher matcher = pattern.matcher(url);
               matcher.getClass();
               MatchResult match = new Regex(pattern).find(url, 0);
               String scheme;
               if (match != null) {
                  scheme = match.getValue();
                  scheme.getClass();
               } else {
                  scheme = "<none>";
               }

               String message = "unsupported scheme: ".concat(scheme);
               throw new UnsupportedSchemeException(message);
            }
         }

         // Only Interval mode checks the interval: 15 passes and 14 throws.
         if (profile.autoUpdateMode == AutoUpdateMode.Interval && profile.autoUpdateIntervalMinutes < 15) {
            throw new IntervalTooShortException("auto-update interval below minimum");
         }
      } catch (Throwable thrown) {
         // Every throwable, including the validation exceptions above, leaves this method as the
         // same object, and checked ones need no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable is thrown as is. The method never
      // returns; its return type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
