/*
 * One callback class serves two jobs, chosen by mode. In mode 0, set by the list-based
 * constructor, invoke receives a LazyListScope and adds items in a fixed order: name, group
 * title and section, group error, path title and hint, one item per hop, hops error, candidate
 * title and section, and a bottom spacer. In mode 1, set by the state-based constructor, invoke
 * receives a Gesture; when two flags allow it, it resets a controller, resolves and applies a text
 * range, and records the gesture. The Object fields hold different types in each mode, so invoke
 * casts each one according to the constructor that filled it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ProxyChainContentBuilder implements Function1 {
   /**
    * 0 for the first constructor and 1 for the second. invoke treats any value other than 0 as
    * mode 1.
    */
   public final int mode;
   public final Object path;
   public final Object groupError;
   public final Object pathList;
   public final Object hopsError;
   public final Object candidates;
   public final State nameState;
   public final Object selectedGroup;
   public final State selectionState;
   public final State selection;
   public final Object cache;

   /**
    * Mode 0 layout: path holds the proxy groups, pathList the hops and candidates the options.
    * groupError and hopsError may be null, which means no error item is added.
    */
   public ProxyChainContentBuilder(ArrayList path, Integer groupError, ArrayList pathList, Integer hopsError, ArrayList candidates, State nameState, Integer selectedGroup, State selectionState, State selection, LinkedHashMap cache) {
      this.mode = 0;
      this.path = path;
      this.groupError = groupError;
      this.pathList = pathList;
      this.hopsError = hopsError;
      this.candidates = candidates;
      this.nameState = nameState;
      this.selectedGroup = selectedGroup;
      this.selectionState = selectionState;
      this.selection = selection;
      this.cache = cache;
   }

   /**
    * Mode 1 layout: path is a Controller, pathList a ScrollController and candidates an
    * ExpandAnimator. groupError, hopsError, selectedGroup and cache are MutableState holders that
    * invoke writes to.
    */
   public ProxyChainContentBuilder(State nameState, Controller path, ScrollController pathList, State selectionState, ExpandAnimator candidates, State selection, State groupError, State hopsError, State selectedGroup, State cache) {
      this.mode = 1;
      this.nameState = nameState;
      this.path = path;
      this.pathList = pathList;
      this.selectionState = selectionState;
      this.candidates = candidates;
      this.selection = selection;
      this.groupError = groupError;
      this.hopsError = hopsError;
      this.selectedGroup = selectedGroup;
      this.cache = cache;
   }

   @Override
   public final Object invoke(Object receiver) {
      Unit result = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            ArrayList groups = (ArrayList)this.path;
            Integer groupErrorRes = (Integer)this.groupError;
            ArrayList hops = (ArrayList)this.pathList;
            Integer hopsErrorRes = (Integer)this.hopsError;
            ArrayList candidateList = (ArrayList)this.candidates;
            Integer selected = (Integer)this.selectedGroup;
            LinkedHashMap cacheMap = (LinkedHashMap)this.cache;
            LazyListScope scope = (LazyListScope) receiver;
            ChainNameContent nameContent = new ChainNameContent(this.nameState, selected, 0);
            scope.item("name", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1272457840, true, nameContent));
            scope.item("group_title", null, ComposableSingletons6.groupTitle);
            State selectionValue = this.selection;
            // The group section is left out entirely when there are no groups, rather than shown
            // empty.
            if (!groups.isEmpty()) {
               ChainGroupContent groupContent = new ChainGroupContent(groups, this.selectionState, selectionValue, hops, 3);
               ComposableLambda groupLambda = ComposableLambdaKt.composableLambdaInstance(-2036881356, true, groupContent);
               FeatureSection.addSection(scope, "chain_group", CollectionsKt.listOf(new TabItem("chainProxyGroup", groupLambda)), 6.0F, 52);
            }

            if (groupErrorRes != null) {
               ErrorContent errorContent = new ErrorContent(groupErrorRes.intValue(), 0);
               scope.item("group_error", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1648783130, true, errorContent));
            }

            scope.item("path_title", null, ComposableSingletons6.pathTitle);
            int hopCount = hops.size();
            // Hop count 0 adds the path_empty notice and 1 adds path_min; two or more hops add
            // neither.
            if (hopCount == 0) {
               scope.item("path_empty", null, ComposableSingletons6.pathEmpty);
            } else if (hopCount == 1) {
               scope.item("path_min", null, ComposableSingletons6.pathMin);
            }

            ChainNode firstNode = (ChainNode)CollectionsKt.firstOrNull(hops);
            // True only when a first hop exists and its type is ProxyGroup. An empty hop list
            // yields null, which compares unequal, so the result is false.
            boolean startsWithGroup = (firstNode != null ? firstNode.type : null) == ProxyNodeType.ProxyGroup;
            ItemKeyFactory keyFactory = new ItemKeyFactory(2, (byte)0);
            int size = hops.size();
            ItemKeyLookup keys = new ItemKeyLookup(6, keyFactory, hops);
            ItemTypeLookup contentTypes = new ItemTypeLookup(1, hops);
            PathItemContent pathContent = new PathItemContent(hops, startsWithGroup, cacheMap, hops, selectionValue);
            // hops is passed twice to PathItemContent and also backs the key and content-type
            // lookups, so every one of them indexes the same list that size was taken from.
            scope.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, pathContent));
            if (hopsErrorRes != null) {
               ErrorContent errorContent = new ErrorContent(hopsErrorRes.intValue(), 1);
               scope.item("hops_error", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2033112622, true, errorContent));
            }

            scope.item("candidates_title", null, ComposableSingletons6.candidatesTitle);
            if (candidateList.isEmpty()) {
               scope.item("candidates_empty", null, ComposableSingletons6.candidatesEmpty);
            }

            // Capacity hint only; the loop below still adds exactly one item per candidate.
            ArrayList candidateItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidateList, 10));
            int candidateCount = candidateList.size();
            int index = 0;
            while (index < candidateCount) {
               ChainProxyOption option = (ChainProxyOption)candidateList.get(index);
               index++;
               // Each key is a fixed prefix plus the option's key, so two options that yield the
               // same OptionKeys.keyOf value get the same item key.
               String itemKey = "chainCandidate.".concat(OptionKeys.keyOf(option.toTarget()));
               ComposeContentLambda2 candidateContent = new ComposeContentLambda2(hops, option, selectionValue, 9);
               candidateItems.add(new TabItem(itemKey, ComposableLambdaKt.composableLambdaInstance(1206667154, true, candidateContent)));
            }

            FeatureSection.addSection(scope, "chain_candidate", candidateItems, 0.0F, 60);
            scope.item("bottom_spacer", null, ComposableSingletons6.bottomSpacer);
            return result;
         }
         default: {
            Controller controller = (Controller)this.path;
            ScrollController scroller = (ScrollController)this.pathList;
            ExpandAnimator animator = (ExpandAnimator)this.candidates;
            MutableState rangeState = (MutableState)this.groupError;
            MutableState pendingState = (MutableState)this.hopsError;
            MutableState gestureState = (MutableState)this.selectedGroup;
            MutableState activeState = (MutableState)this.cache;
            Offset gesture = (Offset)receiver;
            // Acts only when the selection flag and nameState are both false. Otherwise the
            // gesture is ignored and only Unit is returned.
            if (!(Boolean)this.selection.getValue() && !(Boolean)this.nameState.getValue()) {
               ((ControllerImpl)controller).update(0);
               // The function held in selectionState maps the gesture to a bound, and the scroller
               // resolves that bound to a range. The range is applied and then stored, the pending
               // state is cleared, and only then is the animator reset and the gesture and active
               // flag recorded.
               TextRange range = scroller.resolveRange((TextRangeBound)((Function1)this.selectionState.getValue()).invoke(gesture));
               ScrollController.applyRange(scroller, range.start, range.end);
               rangeState.setValue(range);
               pendingState.setValue(null);
               ExpandAnimator.reset(animator);
               gestureState.setValue(gesture);
               activeState.setValue(Boolean.TRUE);
            }

            return result;
         }
      }
   }
}
