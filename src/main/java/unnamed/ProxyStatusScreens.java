/*
 * Renders the editor for one override, found by profileId in the sender's uiState, or for a new
 * override when profileId is null. When an id is given but nothing matches, it runs an
 * EffectLambda over content and returns early. Otherwise it keeps remembered states for origin,
 * name, url, source, callbacks and a pending value. It works out whether the form differs from the
 * stored entry and hands everything to ComposeState.scaffold as a top bar and an OverrideEditorBody. Both exits
 * store an OverrideEditorRestart in the scope.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarDefaults;
import java.util.Iterator;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ProxyStatusScreens {
   public static final void renderProxyStatus(String profileId, OverrideViewModel sender, Function0 content, Function0 modifier, Function1 complete, Composer $composer, int $changed) {
      // getClass throws NullPointerException at once when sender is null.
      sender.getClass();
      $composer.startRestartGroup(2056692945);
      // Each argument adds one of two bits: the higher one when f or h reports a change, the lower
      // one otherwise. For example, profileId adds 4 or 2, and complete adds 16384 or 8192.
      int dirty = $changed | ($composer.changed(profileId) ? 4 : 2) | ($composer.changed(sender) ? 32 : 16) | ($composer.changedInstance(content) ? 256 : 128)
            | ($composer.changedInstance(modifier) ? 2048 : 1024) | ($composer.changedInstance(complete) ? 16384 : 8192);
      boolean hasBackground = true;
      ScopeUpdateScope scope;
      OverrideEditorRestart restart;
      // When every check reports no change and $changed is 0, dirty is 2+16+128+1024+8192 = 9362.
      // The masked value then equals 9362, so U gets false as its second argument.
      if ($composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         State uiState = SnapshotStateKt.collectAsState(sender.uiState, EmptyCoroutineContext.INSTANCE, $composer, 0, 0);
         OverrideEntry entry;
         // Linear search for the first override whose id satisfies lg2.p against profileId. entry
         // stays null when none matches or when profileId is null.
         if (profileId != null) {
            Iterator iterator = ((OverrideUiState) uiState.getValue()).overrides.iterator();
            while (true) {
               Object candidate;
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  if (!Intrinsics.areEqual(((OverrideEntry) candidate).id, profileId)) {
                     continue;
                  }
               } else {
                  candidate = null;
               }
               entry = (OverrideEntry) candidate;
               break;
            }
         } else {
            entry = null;
         }

         Object empty = Composer.Companion.getEmpty();
         // The requested override no longer exists: run the effect and leave the screen
         if (profileId != null && entry == null) {
            $composer.startReplaceGroup(-1063514511);
            // 0x380 covers content's bits, so this is true only when h(content) set 256. Together
            // with the sentinel test, it decides whether a new EffectLambda replaces the object
            // P() returned.
            boolean contentChanged = (dirty & 0x380) == 256;
            Object effect = $composer.rememberedValue();
            if (contentChanged || effect == empty) {
               effect = new EffectLambda(content, null, 1);
               $composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, $composer, 0);
            $composer.endReplaceGroup();
            scope = $composer.endRestartGroup();
            if (scope != null) {
               // The trailing 1 marks this early-exit restart; the normal path passes 0.
               restart = new OverrideEditorRestart(profileId, sender, content, modifier, complete, $changed, 1);
               scope.updateScope(restart);
               return;
            }
            return;
         }

         $composer.startReplaceGroup(-1063453007);
         $composer.endReplaceGroup();
         // Origin state has no inputs and a RouteProvider(3) factory that is built only when P()
         // returns the sentinel. Its value matters only when entry is null, as isRemote shows.
         Object[] noInputs = new Object[0];
         Object originFactory = $composer.rememberedValue();
         if (originFactory == empty) {
            originFactory = new RouteProvider(3);
            $composer.updateRememberedValue(originFactory);
         }
         State originState = (State) RememberSaveableKt.rememberSaveable(noInputs, (Function0) originFactory, $composer, 48);

         // Name, url, source and callbacks each use profileId as their only input, with an
         // OverrideFieldDefault over entry at index 0 to 3. Each factory is rebuilt whenever
         // f(entry) reports a change.
         Object[] nameInputs = {profileId};
         boolean nameChanged = $composer.changed(entry);
         Object nameFactory = $composer.rememberedValue();
         if (nameChanged || nameFactory == empty) {
            nameFactory = new OverrideFieldDefault(entry, 0);
            $composer.updateRememberedValue(nameFactory);
         }
         State nameState = (State) RememberSaveableKt.rememberSaveable(nameInputs, (Function0) nameFactory, $composer, 0);

         Object[] urlInputs = {profileId};
         boolean urlChanged = $composer.changed(entry);
         Object urlFactory = $composer.rememberedValue();
         if (urlChanged || urlFactory == empty) {
            urlFactory = new OverrideFieldDefault(entry, 1);
            $composer.updateRememberedValue(urlFactory);
         }
         State urlState = (State) RememberSaveableKt.rememberSaveable(urlInputs, (Function0) urlFactory, $composer, 0);

         Object[] sourceInputs = {profileId};
         boolean sourceChanged = $composer.changed(entry);
         Object sourceFactory = $composer.rememberedValue();
         if (sourceChanged || sourceFactory == empty) {
            sourceFactory = new OverrideFieldDefault(entry, 2);
            $composer.updateRememberedValue(sourceFactory);
         }
         State sourceState = (State) RememberSaveableKt.rememberSaveable(sourceInputs, (Function0) sourceFactory, $composer, 0);

         Object[] callbacksInputs = {profileId};
         boolean callbacksChanged = $composer.changed(entry);
         Object callbacksFactory = $composer.rememberedValue();
         if (callbacksChanged || callbacksFactory == empty) {
            callbacksFactory = new OverrideFieldDefault(entry, 3);
            $composer.updateRememberedValue(callbacksFactory);
         }
         State callbacksState = (State) RememberSaveableKt.rememberSaveable(callbacksInputs, (Function0) callbacksFactory, $composer, 0);

         // Created once from mutableStateOf(null) and handed only to the body.
         Object pending = $composer.rememberedValue();
         if (pending == empty) {
            pending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(pending);
         }
         State pendingState = (State) pending;

         // An existing entry decides remoteness itself; a new one follows the value held in
         // originState.
         boolean isRemote = entry != null ? entry.isRemote() : (OverrideMethod) originState.getValue() == OverrideMethod.Remote;
         // Unchanged only when editing an existing entry whose fields all still match
         boolean hasChanges;
         // For a non-remote entry, only name and source are compared; url and callbacks count only
         // when entry.isRemote() is true. A null entry always counts as changed.
         if (entry != null && Intrinsics.areEqual((String) nameState.getValue(), entry.name) && (OverrideSource) sourceState.getValue() == entry.source
               && (!entry.isRemote() || Intrinsics.areEqual((String) urlState.getValue(), entry.url) && (ImportCallbacks) callbacksState.getValue() == entry.route)) {
            hasChanges = false;
         } else {
            hasChanges = true;
         }

         TopAppBarScrollBehavior topBarState = TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(null, null, null, null, $composer, 0, 15);
         ShadowLayerRenderer background = ShadowLayers.rememberRenderer(false, $composer, 1);
         // With no background image, the container color comes from the theme lookup through
         // yn0.a; with one, it is ColorValues.transparent.
         if (background == null) {
            hasBackground = false;
         }
         long containerColor;
         if (hasBackground) {
            $composer.startReplaceGroup(797013884);
            $composer.endReplaceGroup();
            containerColor = ColorValues.transparent;
         } else {
            $composer.startReplaceGroup(797015160);
            containerColor = ((AppColors) $composer.consume(LocalColors.current)).surface();
            $composer.endReplaceGroup();
         }

         // The top bar gets background, entry, color, topBarState and content. The body gets every
         // field state plus isRemote, hasChanges, uiState, sender, modifier, complete and
         // pendingState.
         ComposeState.scaffold(null, ComposableLambdaKt.rememberComposableLambda(437451149, true, new TopBarLambda(background, hasBackground, entry, containerColor, topBarState, content, 3), $composer, 54), null, null, 0, null, 0, null,
               null, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(-168531687, true, new OverrideEditorBody(background, topBarState, entry, originState, nameState, isRemote, urlState, complete, sourceState, callbacksState, uiState, hasChanges, sender, modifier, pendingState), $composer, 54),
               $composer, 48, 2045);
      } else {
         $composer.skipToGroupEnd();
      }

      scope = $composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      // Built from the original arguments, and stored in the d field only when u() returns a
      // scope.
      restart = new OverrideEditorRestart(profileId, sender, content, modifier, complete, $changed, 0);
      scope.updateScope(restart);
   }
}
