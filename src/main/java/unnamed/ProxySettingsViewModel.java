/*
 * Keeps an editable draft of routing rules and publishes a derived RuleEditorState snapshot through an
 * atomically updated state. The constructor seeds that state, exposes a read view of it as
 * stateFlow2 and launches InitialLoad in the view model's scope. editDraft replaces
 * pendingSnapshot with a transformed copy and then calls updateState. updateState rebuilds the
 * item lists from the draft and nodeSource and stores the result with compare-and-set, retrying
 * when the state changed in between.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
public final class ProxySettingsViewModel extends ViewModel {

    public final RuleManager repository;

    public final ProfileApi settingsStore;

    public final ProxyServiceController preferences;

    public final Context context;

    public final MutableStateFlow stateFlow;

    public final StateFlow stateFlow2;

    /**
     * Supplies the policy names, group names and builtin rules that rule items are built from; it
     * starts as a fresh RuleSource.
     */
    public RuleSource nodeSource;

    /**
     * The draft being edited; while it is null, editDraft does nothing and updateState transforms
     * the stored RuleEditorState without rebuilding it.
     */
    public RuleDraft pendingSnapshot;

    /**
     * Compared with the draft by equals; any difference sets the flag that RuleEditorState.copy receives
     * after the order flag.
     */
    public RuleDraft lastApplied;

    public Job activeSelection;

    public String selectedProfile;

    /** The custom rule the rule editor page (RouteRules) edits; null for a new rule. */
    public String editingRuleId;

    public ProxySettingsViewModel(RuleManager repository, ProfileApi settingsStore, ProxyServiceController proxyPreferences, Context context) {
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.preferences = proxyPreferences;
        this.context = context;

        int flags = 2047;
        RuleEditorState data = new RuleEditorState(null, null, flags);
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(data);
        this.stateFlow = flow;
        this.stateFlow2 = FlowKt.asStateFlow(flow);

        RuleSource source = new RuleSource();
        this.nodeSource = source;

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoad(this, null, 2));
    }

    /** Saves the draft as the profile's rule edits. */
    public final void save() {
        RuleEditorActions.save(this);
    }

    /** Drops the draft's rule order (the toolbar menu's reset). */
    public final void resetOrder() {
        RuleEditorActions.resetOrder(this);
    }

    /** Adds a rule template's rules to the draft. */
    public final void applyTemplate(RuleTemplate template) {
        RuleEditorActions.applyTemplate(this, template);
    }

    /** Saves the draft's custom rules as a rule template called name. */
    public final void saveTemplate(String name) {
        RuleEditorActions.saveTemplate(this, name);
    }

    public final void removeTemplate(RuleTemplate template) {
        RuleEditorActions.removeTemplate(this, template);
    }

    public final void editDraft(Function1 transform) {
        RuleDraft draft = this.pendingSnapshot;
        // Edits are dropped while the current RuleEditorState reports busy.
        if (draft == null || ((RuleEditorState) stateFlow.getValue()).busy) {
            return;
        }
        this.pendingSnapshot = (RuleDraft) transform.invoke(draft);
        updateState(new StateUpdate(20));
    }

    public final void updateState(Function1 transform) {
        RuleDraft draft = this.pendingSnapshot;
        MutableStateFlow state;
        Object expected;
        RuleEditorState data;
        // Retry until the transformed state is stored without a concurrent change.
        do {
            state = this.stateFlow;
            Object value;
            expected = value = state.getValue();
            data = (RuleEditorState) value;
            if (draft != null) {
                // The draft was read once before the loop, so every retry rebuilds from the same
                // draft but from the freshly read state.
                ImmutableList items = ExtensionsKt.toImmutableList(buildRuleItems(draft));
                ImmutableList customRules = ExtensionsKt.toImmutableList(draft.customRules);
                List groupNames = nodeSource.groupNames;
                // The group list is routingModes followed by nodeSource's group names, with
                // duplicates removed by the set step.
                data = RuleEditorState.copy(data, false, null, items, customRules,
                        ExtensionsKt.toImmutableList(CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(ProxySettingsViewModel.routingModes, groupNames)))),
                        null, !draft.order.isEmpty(), !draft.equals(lastApplied), 287);
            }
        } while (!state.compareAndSet(expected, (RuleEditorState) transform.invoke(data)));
    }

    // Builtin and custom rules, arranged by the draft's saved order when it has one.
    public final List buildRuleItems(RuleDraft draft) {
        List policyNames = nodeSource.policyNames;
        // Policy names go into a hash set so each custom rule's target check is a single lookup.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(policyNames, 12));
        HashSet knownPolicies = new HashSet<>(capacity);
        CollectionsKt.toCollection(policyNames, knownPolicies);
        Iterable builtinRules = nodeSource.builtinRules;
        ArrayList builtinItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(builtinRules, 10));
        for (BuiltinRule rule : (Iterable<BuiltinRule>) builtinRules) {
            String id = "builtin:".concat(rule.key);
            String name = rule.key;
            // Builtin items are enabled unless their name is in the draft's disabledBuiltins, and
            // they are never flagged for a missing target.
            boolean enabled = !draft.disabledKeys.contains(name);
            builtinItems.add(new RuleItem(id, name, RuleDescriptions.describe(rule.type, rule.payload), rule.type, rule.payload, rule.proxy, rule.options, null, enabled, false));
        }
        Iterable customRules = draft.customRules;
        ArrayList customItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customRules, 10));
        for (CustomRule rule : (Iterable<CustomRule>) customRules) {
            String id = "custom:".concat(rule.id);
            String displayName = rule.displayName();
            String description = RuleDescriptions.describe(rule.type, rule.value);
            String type = StringsKt.trim(rule.type).toString();
            String value = StringsKt.trim(rule.value).toString();
            String target = StringsKt.trim(rule.target).toString();
            String options = StringsKt.trim(rule.options).toString();
            // A custom rule is flagged when its trimmed target is not a known policy name; e.g.
            // target ' Proxy ' with policy 'Proxy' is not flagged.
            boolean missingTarget = !knownPolicies.contains(StringsKt.trim(rule.target).toString());
            customItems.add(new RuleItem(id, displayName, description, type, value, target, options, rule.id, rule.enabled, missingTarget));
        }
        List order = draft.order;
        if (order.isEmpty()) {
            return CollectionsKt.plus(builtinItems, customItems);
        }
        LinkedHashMap byId = new LinkedHashMap<>();
        List allItems = CollectionsKt.plus(builtinItems, customItems);
        int size = allItems.size();
        int index = 0;
        while (index < size) {
            RuleItem item = (RuleItem) allItems.get(index);
            index++;
            // putIfAbsent keeps the first item when two items share an id.
            byId.putIfAbsent(item.id, item);
        }
        ArrayList ordered = new ArrayList<>();
        Iterator iterator = order.iterator();
        while (iterator.hasNext()) {
            // Each id is removed as it is placed, so an id that is unknown or repeated in the
            // order adds nothing.
            RuleItem item = (RuleItem) byId.remove((String) iterator.next());
            if (item != null) {
                ordered.add(item);
            }
        }
        Collection remaining = byId.values();
        ArrayList leading = new ArrayList<>();
        ArrayList trailing = new ArrayList<>();
        // Items the order does not mention follow it, builtins first and custom rules last; e.g.
        // order [custom:a, builtin:X] over builtins X, Y and customs a, b yields a, X, Y, b.
        for (Object o : (Iterable) remaining) {
            if (((RuleItem) o).isBuiltin()) {
                leading.add(o);
                continue;
            }
            trailing.add(o);
        }
        CollectionsKt.addAll(ordered, leading);
        return CollectionsKt.plus(ordered, trailing);
    }

    public static final List routingModes = CollectionsKt.listOf(new String[]{"DIRECT", "REJECT", "REJECT-DROP"});
}
