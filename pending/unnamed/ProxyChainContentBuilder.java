/*
 * One callback class serves two jobs, chosen by mode. In mode 0, set by the list-based
 * constructor, invoke receives a DnsConfig scope and adds items in a fixed order: name, group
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

public final class ProxyChainContentBuilder implements ComposableFunction {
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
   public final MutableState nameState;
   public final Object selectedGroup;
   public final MutableState selectionState;
   public final MutableState selection;
   public final Object cache;

   /**
    * Mode 0 layout: path holds the proxy groups, pathList the hops and candidates the options.
    * groupError and hopsError may be null, which means no error item is added.
    */
   public ProxyChainContentBuilder(ArrayList path, Integer groupError, ArrayList pathList, Integer hopsError, ArrayList candidates, MutableState nameState, Integer selectedGroup, MutableState selectionState, MutableState selection, LinkedHashMap cache) {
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
   public ProxyChainContentBuilder(MutableState nameState, Controller path, ScrollController pathList, MutableState selectionState, ExpandAnimator candidates, MutableState selection, MutableState groupError, MutableState hopsError, MutableState selectedGroup, MutableState cache) {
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
            DnsConfig scope = (DnsConfig)receiver;
            ChainNameContent nameContent = new ChainNameContent(this.nameState, selected, 0);
            DnsConfig.item(scope, "name", new ComposableLambda(-1272457840, true, nameContent), 2);
            DnsConfig.item(scope, "group_title", ComposableSingletons6.groupTitle, 2);
            MutableState selectionValue = this.selection;
            // The group section is left out entirely when there are no groups, rather than shown
            // empty.
            if (!groups.isEmpty()) {
               ChainGroupContent groupContent = new ChainGroupContent(groups, this.selectionState, selectionValue, hops, 3);
               ComposableLambda groupLambda = new ComposableLambda(-2036881356, true, groupContent);
               FeatureSection.addSection(scope, "chain_group", ArrayToList.listOf(new TabItem("chainProxyGroup", groupLambda)), 6.0F, 52);
            }

            if (groupErrorRes != null) {
               ErrorContent errorContent = new ErrorContent(groupErrorRes.intValue(), 0);
               DnsConfig.item(scope, "group_error", new ComposableLambda(1648783130, true, errorContent), 2);
            }

            DnsConfig.item(scope, "path_title", ComposableSingletons6.pathTitle, 2);
            int hopCount = hops.size();
            // Hop count 0 adds the path_empty notice and 1 adds path_min; two or more hops add
            // neither.
            if (hopCount == 0) {
               DnsConfig.item(scope, "path_empty", ComposableSingletons6.pathEmpty, 2);
            } else if (hopCount == 1) {
               DnsConfig.item(scope, "path_min", ComposableSingletons6.pathMin, 2);
            }

            ChainNode firstNode = (ChainNode)ListUtils.firstOrNull(hops);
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
            scope.items(size, keys, contentTypes, new ComposableLambda(2039820996, true, pathContent));
            if (hopsErrorRes != null) {
               ErrorContent errorContent = new ErrorContent(hopsErrorRes.intValue(), 1);
               DnsConfig.item(scope, "hops_error", new ComposableLambda(-2033112622, true, errorContent), 2);
            }

            DnsConfig.item(scope, "candidates_title", ComposableSingletons6.candidatesTitle, 2);
            if (candidateList.isEmpty()) {
               DnsConfig.item(scope, "candidates_empty", ComposableSingletons6.candidatesEmpty, 2);
            }

            // Capacity hint only; the loop below still adds exactly one item per candidate.
            ArrayList candidateItems = new ArrayList<>(CollectionUtils.sizeOrDefault(candidateList, 10));
            int candidateCount = candidateList.size();
            int index = 0;
            while (index < candidateCount) {
               ChainProxyOption option = (ChainProxyOption)candidateList.get(index);
               index++;
               // Each key is a fixed prefix plus the option's key, so two options that yield the
               // same OptionKeys.keyOf value get the same item key.
               String itemKey = "chainCandidate.".concat(OptionKeys.keyOf(option.toOption()));
               ComposeContentLambda2 candidateContent = new ComposeContentLambda2(hops, option, selectionValue, 9);
               candidateItems.add(new TabItem(itemKey, new ComposableLambda(1206667154, true, candidateContent)));
            }

            FeatureSection.addSection(scope, "chain_candidate", candidateItems, 0.0F, 60);
            DnsConfig.item(scope, "bottom_spacer", ComposableSingletons6.bottomSpacer, 2);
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
            Gesture gesture = (Gesture)receiver;
            // Acts only when the selection flag and nameState are both false. Otherwise the
            // gesture is ignored and only Unit is returned.
            if (!TextLayoutUtils.getFlagValue(this.selection) && !(Boolean)this.nameState.getValue()) {
               ((ControllerImpl)controller).update(0);
               // The function held in selectionState maps the gesture to a bound, and the scroller
               // resolves that bound to a range. The range is applied and then stored, the pending
               // state is cleared, and only then is the animator reset and the gesture and active
               // flag recorded.
               TextRange range = scroller.resolveRange((TextRangeBound)((ComposableFunction)this.selectionState.getValue()).invoke(gesture));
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
