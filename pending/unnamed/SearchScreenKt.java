/*
 * Compose UI pieces for a search bar that is driven by a shared ProxyStatus, plus two profile
 * checks. SearchBarLayout builds a column whose top row moves by an animated offset. When the
 * search is not expanded, that row holds the search content in a weighted surface box. An animated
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
import androidx.compose.ui.node.ComposeUiNode;

public abstract class SearchScreenKt {
   /**
    * Each parameter owns two bits of the change mask. For status, 4 means changed and 2 means
    * unchanged; onQueryChange uses 32/16 and onAction uses 256/128. Bits the caller already
    * settled in changed are kept and not compared again.
    */
   public static final void SearchPanel(ProxyStatus status, ComposableFunction onQueryChange, ComposeModifier onAction, Composer composer, int changed) {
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
         Marker2 empty = ConstantsHolder.EMPTY_SENTINEL;
         if (remembered == empty) {
            remembered = new ExpandAnimator();
            composer.updateRememberedValue(remembered);
         }

         ExpandAnimator animator = (ExpandAnimator)remembered;
         Object rememberedText = composer.rememberedValue();
         if (rememberedText == empty) {
            // The text state is seeded from status.query only on first composition. Later query
            // changes do not pass through this initializer.
            rememberedText = StateFactory.createState(new TextValue(6, 0L, query));
            composer.updateRememberedValue(rememberedText);
         }

         MutableValueState textState = (MutableValueState)rememberedText;
         int statusBits = dirty & 14;
         // A status bit of exactly 4 means status itself changed, which forces a new effect that
         // captures the new status object.
         boolean syncInvalid = statusBits == 4;
         Object syncEffect = composer.rememberedValue();
         if (syncInvalid || syncEffect == empty) {
            syncEffect = new EffectLambda(status, textState, null, 20);
            composer.updateRememberedValue(syncEffect);
         }

         // The query string is passed as this effect's key.
         UiUtils.launchEffect((ComposableFunction2)syncEffect, composer, query);
         TextValue value = (TextValue)textState.getValue();
         ColorValue weight = ColorValue.EMPHASIS;
         long fontSize = UnitHelpers.packInt(17);
         LocalKey colorsKey = LocalColors.LOCAL;
         long textColor = ((ContentColor)composer.consume(colorsKey)).primaryColor();
         TextStyleSpec style = new TextStyleSpec(textColor, fontSize, weight, null, 0L, 0, 0, 0L, null, null, 16777208);
         SolidBrush cursorBrush = new SolidBrush(((ContentColor)composer.consume(colorsKey)).secondaryColor());
         KeyboardSpec keyboard = new KeyboardSpec(0, 119);
         // Modifiers apply from the inside out: full width, 12 dp horizontal padding, 6 dp bottom
         // padding, the onAction dispatcher, a 45 dp minimum height, the field-coloured background
         // with default corners, and finally the remembered animator as focus requester.
         Modifier fieldModifier = FocusModifiers.withRequester(Backgrounds.background(SizeModifiers.heightIn(ComposeUtils.composed(ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 6.0F, 7),
               new SettingsPageDispatcher(6, onAction)), 45.0F, 0.0F, 2), ((ContentColor)composer.consume(colorsKey)).fieldColor(), CornerShapes.DEFAULT), animator);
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
         ToggleKt.Toggle(value, (ComposableFunction)changeHandler, fieldModifier, false, style, keyboard, null, true, 0, 0, null, null, cursorBrush,
               ComposableLambdas.composableLambda(-1347523776, new SearchFieldContent(status, onQueryChange, textState), composer), composer, 102236160, 196608, 16024);
         boolean focusInvalid = statusBits == 4;
         Object focusEffect = composer.rememberedValue();
         if (focusInvalid || focusEffect == empty) {
            // The second effect captures the animator that serves as the field's focus requester,
            // and is rebuilt only when status changes.
            focusEffect = new EffectLambda(status, animator, null, 21);
            composer.updateRememberedValue(focusEffect);
         }

         // Its key is the constant unit value, unlike the query key used for the first effect.
         UiUtils.launchEffect((ComposableFunction2)focusEffect, composer, Unit.INSTANCE);
      } else {
         composer.skipToGroupEnd();
      }

      // When a restart scope exists, its update block re-invokes SearchPanel with the same
      // arguments and the caller's original changed bits.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SearchPanelUpdater(status, onQueryChange, onAction, changed, 10);
      }
   }

   /**
    * Shows text in a field with constant change, label and trailing lambdas. Each lambda is
    * remembered once, so the same instances are passed on every recomposition.
    */
   public static final void LabelText(String text, ComposeModifier onAction, Composer composer, int changed) {
      // A null text fails here with NullPointerException, before any composer call.
      text.getClass();
      composer.startRestartGroup(370904594);
      // Unlike SearchPanel, both parameters are always compared here, whatever changed already
      // says.
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Modifier modifier = ComposeUtils.composed(ComposeUtils.padding(ComposeUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 6.0F, 7), new SettingsPageDispatcher(6, onAction));
         Object remembered = composer.rememberedValue();
         Marker2 empty = ConstantsHolder.EMPTY_SENTINEL;
         if (remembered == empty) {
            remembered = new ConstantLambda(1);
            composer.updateRememberedValue(remembered);
         }

         ComposableFunction readOnlyChange = (ComposableFunction)remembered;
         Object rememberedLabel = composer.rememberedValue();
         if (rememberedLabel == empty) {
            rememberedLabel = new ConstantLambda(2);
            composer.updateRememberedValue(rememberedLabel);
         }

         ComposableFunction readOnlyLabel = (ComposableFunction)rememberedLabel;
         Object rememberedTrailing = composer.rememberedValue();
         if (rememberedTrailing == empty) {
            rememberedTrailing = new ConstantLambda(3);
            composer.updateRememberedValue(rememberedTrailing);
         }

         // dirty << 18 & 3670016 moves text's bits (mask 14) up 18 places into the slot of the
         // seventh argument, where text is passed. For example, a changed-text bit 4 becomes
         // 1048576.
         SearchTextFields.textField("", readOnlyChange, readOnlyLabel, false, (ComposableFunction)rememberedTrailing, modifier, text, false, 0L, SearchDefaults.fieldStyle, null, composer, dirty << 18 & 3670016 | 12610998, 6,
               6912);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TitleUpdater(text, onAction, changed, 1);
      }
   }

   /**
    * Renders content only while the expansion state is COLLAPSED or COLLAPSING; any other state
    * emits an empty group.
    */
   public static final void CollapsibleContent(ProxyStatus status, ComposableContent content, Composer composer, int changed) {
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
            content.render(composer, 6);
         }

         composer.endReplaceableGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new CollapsibleContentUpdater(status, content, changed, 3);
      }
   }

   /**
    * Bit 2 of defaults marks pagerContent as omitted. It is then replaced by
    * SearchDefaults.noOpContent, and its change bits are forced to 384 instead of being compared.
    */
   public static final void SearchBarLayout(ProxyStatus status, ComposableFunction onQueryChange, ComposableFunction2 pagerContent, SearchContent searchContent, ComposeModifier onAction, ComposableContent content, Composer composer, int changed, int defaults) {
      ShapeSpec rectShape = ComposeUtils.shape;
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
      ComposableFunction2 usedPager;
      SearchContent usedSearch;
      // The body runs when bit 0 is set or when any tracked parameter lacks its unchanged bit.
      if (composer.shouldExecute((74899 & fullDirty) != 74898, fullDirty & 1)) {
         ComposableFunction2 pager = pagerDefault != 0 ? SearchDefaults.noOpContent : pagerContent;
         WeakHashMap views = ViewDelegate.views;
         float topInset = BackgroundModifiers.calculate(UnitHelpers.currentInsets(composer).topInsets, composer).dp();
         ExpansionState expanding = ExpansionState.EXPANDING;
         ExpansionState expanded = ExpansionState.EXPANDED;
         // When expanded or expanding, the row sits 5 dp below the top inset, so a 24 dp inset
         // gives 29. Otherwise it rests at collapsedOffset clamped at zero, so -20 becomes 0.
         float targetOffset = expansion != expanded && expansion != expanding ? Math.max(status.collapsedOffset, 0.0F) : topInset + 5.0F;
         AnimationTween offsetSpec = UiUtils.tween(300, 0, EasingCurves.OFFSET_EASING, 2);
         // The listener captures onQueryChange and status, so it is rebuilt when either one's
         // change bits report a change.
         boolean finishInvalid = (fullDirty & 112) == 32 | (fullDirty & 14) == 4;
         Object finishListener = composer.rememberedValue();
         Marker2 empty = ConstantsHolder.EMPTY_SENTINEL;
         if (finishInvalid || finishListener == empty) {
            finishListener = new PairedCallback(23, onQueryChange, status);
            composer.updateRememberedValue(finishListener);
         }

         // The offset animates toward its target over a 300 ms tween, and the remembered listener
         // is handed to the animation.
         ValueState offset = FloatAnimations.animateValue(targetOffset, offsetSpec, (ComposableFunction)finishListener, composer, 384, 0);
         float targetAlpha;
         // Alpha uses the same expanded-or-expanding test: the target is 1 when showing and 0
         // otherwise, animated over 200 ms.
         if (expansion != expanded && expansion != expanding) {
            targetAlpha = 0.0F;
         } else {
            targetAlpha = 1.0F;
         }

         ValueState alpha = FloatAnimations.animateNamed(targetAlpha, UiUtils.tween(200, 0, EasingCurves.FADE_EASING, 2), "SearchPagerSurfaceAlpha", composer, 3072, 20);
         LocalKey colorsKey = LocalColors.LOCAL;
         long surface = ((ContentColor)composer.consume(colorsKey)).surfaceColor();
         FillSpec fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
         Modifier layered = LayerModifiers.layered(fillMaxSize, 5.0F);
         // The backdrop lambda captures the surface colour and the alpha state, so it is rebuilt
         // when either compares different.
         boolean backdropInvalid = composer.changed(surface) | composer.changed(alpha);
         Object backdrop = composer.rememberedValue();
         if (backdropInvalid || backdrop == empty) {
            backdrop = new AlphaLambda(surface, alpha, 0);
            composer.updateRememberedValue(backdrop);
         }

         Modifier surfaceModifier = ComposableLambdas.drawBehind(layered, (ComposableFunction)backdrop);
         boolean searchExpanded = status.isSearchExpanded();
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
            Modifier withSemantics = ModifierActions.withSemantics(base, (ComposableFunction)semantics);
            Object handlerValue = composer.rememberedValue();
            if (handlerValue == empty) {
               handlerValue = PointerHandlers.DEFAULT;
               composer.updateRememberedValue(handlerValue);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler)handlerValue;
            blocker = SuspendPointerInput.pointerInput(withSemantics, Unit.INSTANCE, handler);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(1141668929);
            composer.endReplaceableGroup(false);
            blocker = base;
         }

         Modifier columnModifier = surfaceModifier.then(blocker);
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberPolicy(Alignments.TOP_START, LayoutConstants.COLUMN_ALIGNMENT, composer, 0);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         LocalValueMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = BackgroundModifiers.materialize(composer, columnModifier);
         NodeConstructors.companion.getClass();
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

         NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
         NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = LayoutConstants.SET_LOCALS;
         NodeUpdates.set(setLocals, composer, columnLocals);
         Integer columnHashValue = columnHash;
         NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
         NodeUpdates.set(setKeyHash, composer, columnHashValue);
         NodeUpdates.applyHash(composer);
         NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
         NodeUpdates.set(setModifier, composer, columnMaterialized);
         Modifier rowBase = SizeModifiers.fillMaxWidth(base, 1.0F);
         // composer.changed(offset) compares the state object rather than its animated value, so
         // the provider is not rebuilt on each frame.
         boolean offsetInvalid = composer.changed(offset);
         Object offsetValue = composer.rememberedValue();
         if (offsetInvalid || offsetValue == empty) {
            offsetValue = new OffsetLambda(offset, 5);
            composer.updateRememberedValue(offsetValue);
         }

         ComposeModifier offsetProvider = (ComposeModifier)offsetValue;
         Modifier rowModifier = ComposeUtils.composed(rowBase, new SettingsPageDispatcher(6, offsetProvider));
         // When isSearchExpanded is false the row gets a surface-coloured rectangular background;
         // otherwise the row is left unpainted over the backdrop.
         if (!status.isSearchExpanded()) {
            composer.startReplaceableGroup(1418826138);
            base = Backgrounds.background(base, ((ContentColor)composer.consume(colorsKey)).surfaceColor(), rectShape);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(1418827939);
            composer.endReplaceableGroup(false);
         }

         Modifier rowCombined = rowModifier.then(base);
         RowMeasurePolicy rowPolicy = RowPolicies.rememberPolicy(Alignments.BOTTOM_START, LayoutConstants.ROW_ALIGNMENT, composer, 54);
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         LocalValueMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = BackgroundModifiers.materialize(composer, rowCombined);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdates.set(setLocals, composer, rowLocals);
         KeyHashes.setIfChanged(rowHash, composer, setKeyHash, composer);
         NodeUpdates.set(setModifier, composer, rowMaterialized);
         boolean expandedNow = status.isSearchExpanded();
         usedSearch = SearchDefaults.defaultSearchContent;
         boolean visible;
         if (!expandedNow) {
            composer.startReplaceableGroup(558500900);
            // The literal 1.0 always passes the weight check, and the clamp to Float.MAX_VALUE
            // leaves it at 1.0.
            if (!(1.0F > 0.0)) {
               Checks.fail("invalid weight; must be greater than zero");
            }

            Modifier boxModifier = Backgrounds.background(new RowWeight(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), ((ContentColor)composer.consume(colorsKey)).surfaceColor(),
                  rectShape);
            BoxMeasurePolicy boxPolicy = BoxPolicies.rememberBoxPolicy(LayoutConstants.BOX_ALIGNMENT, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            LocalValueMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = BackgroundModifiers.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer.useNode();
            }

            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(setLocals, composer, boxLocals);
            KeyHashes.setIfChanged(boxHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, boxMaterialized);
            // Change bits are forwarded into the search content's own slots. & 126 keeps the
            // status and onQueryChange bits in place, >> 6 & 896 moves onAction down two slots
            // (16384 becomes 256), and 3072 fills the fourth slot.
            usedSearch.render(status, onQueryChange, onAction, composer, fullDirty & 126 | fullDirty >> 6 & 896 | 3072);
            // The true argument closes the box node opened above; the next call closes the
            // surrounding replaceable group.
            composer.endReplaceableGroup(true);
            visible = false;
            composer.endReplaceableGroup(false);
         } else {
            visible = false;
            composer.startReplaceableGroup(558784395);
            composer.endReplaceableGroup(false);
         }

         // visible depends only on expansion here; the false assignments in both branches above
         // only initialise it.
         if (expansion == expanded || expansion == expanding) {
            visible = true;
         }

         EnterAnimation enter = TransitionDefaults.enterNone();
         Object expandSpec = composer.rememberedValue();
         if (expandSpec == empty) {
            expandSpec = new ConstantLambda(5);
            composer.updateRememberedValue(expandSpec);
         }

         // Enter adds vertical expansion and exit adds vertical shrinking on top of the no-op
         // transitions. Each uses its own remembered ConstantLambda(5) spec.
         EnterAnimation enterWithExpand = enter.plus(TransitionDefaults.expandVertically((ComposableFunction)expandSpec));
         ExitAnimation exit = TransitionDefaults.exitNone();
         Object shrinkSpec = composer.rememberedValue();
         if (shrinkSpec == empty) {
            shrinkSpec = new ConstantLambda(5);
            composer.updateRememberedValue(shrinkSpec);
         }

         ComposeUtils.animatedVisibilityInColumn(visible, null, enterWithExpand, exit.plus(TransitionDefaults.shrinkVertically((ComposableFunction)shrinkSpec)), null, ComposableLambdas.composableLambda(-83553153, new ComposeContentLambda2(onAction, status, onQueryChange, 19), composer), composer,
               1600518);
         // Closes the row node.
         composer.endReplaceableGroup(true);
         // The pager region requires EXPANDED exactly, whereas the region above is already visible
         // while EXPANDING.
         ComposeUtils.animatedVisibility(expansion == expanded, LayerModifiers.layered(fillMaxSize, 1.0F), TransitionDefaults.slideIn(null, 3), TransitionDefaults.slideOut(null, 3), null,
               ComposableLambdas.composableLambda(-545629341, new ComposeContentLambda2(status, usedPager = pager, content, 20), composer), composer, 1600902, 16);
         // Closes the column node.
         composer.endReplaceableGroup(true);
      } else {
         composer.skipToGroupEnd();
         // When the body is skipped, the restart block keeps the caller's own pager and search
         // content. A later re-run therefore resolves the defaults again from the same defaults
         // bits.
         usedPager = pagerContent;
         usedSearch = searchContent;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SearchBarLayoutUpdater(status, onQueryChange, usedPager, usedSearch, onAction, content, changed, defaults);
      }
   }

   /**
    * Returns true when entry is in primaryEntries or secondaryEntries; the secondary list is
    * searched only after a miss in the primary one.
    */
   public static final boolean containsEntry(ProfileEntry profile, String entry) {
      if (!profile.primaryEntries.contains(entry) && !profile.secondaryEntries.contains(entry)) {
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
   public static final void validateProfile(ProfileEntry profile) {
      try {
         String url = profile.url;
         boolean isLocal = profile.isLocal;
         // The name rule applies only to local profiles; remote profiles skip it.
         if (SerialRegistry.isBlank(profile.name) && isLocal) {
            throw new IllegalProfileException("empty profile name");
         }

         if (!isLocal) {
            String lower = url.toLowerCase(Locale.ROOT);
            lower.getClass();
            if (!StringsUtils.startsWith(lower, "http://", false) && !StringsUtils.startsWith(lower, "https://", false)) {
               Pattern pattern = Pattern.compile("^[A-Za-z][A-Za-z0-9+.\\-]*(?=://)");
               pattern.getClass();
               Matcher matcher = pattern.matcher(url);
               matcher.getClass();
               MatchResultHolder match = MatcherUtils.findFirst(matcher, 0, url);
               String scheme;
               if (match != null) {
                  scheme = match.match.group();
                  scheme.getClass();
               } else {
                  scheme = "<none>";
               }

               String message = "unsupported scheme: ".concat(scheme);
               throw new UnsupportedSchemeException(message);
            }
         }

         // Only Interval mode checks the interval: 15 passes and 14 throws.
         if (profile.updateMode == AutoUpdateMode.Interval && profile.updateInterval < 15) {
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
