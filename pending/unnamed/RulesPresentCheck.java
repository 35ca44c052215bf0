/*
 * A no-argument callable whose work is chosen by kind, an integer fixed at construction, and
 * applied to the bound receiver. The no-argument constructor binds the tether-rule check (kind
 * 16), the NodeInvalidator constructor binds node invalidation (kind 7), and the Object
 * constructor binds activity recreation (kind 9). The full constructor lets a caller pair any
 * receiver with any kind. invoke casts the receiver to the type its case expects, so a mismatched
 * pair fails with a ClassCastException. Every case returns Unit except 6, which returns the
 * receiver's value, and 16, which returns a Boolean.
 */
package unnamed;

import android.app.Activity;

import com.calnolio.android.MainActivity;
import com.calnolio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RulesPresentCheck extends FunctionReferenceImpl implements Function0 {

    /**
     * Selects the branch of invoke: values 0 to 16 have their own case, and any other value falls
     * to the import-cancelling default.
     */
    public final int kind;

    public RulesPresentCheck() {
        super(0, TetherRules.INSTANCE, TetherRules.class, "anyRulesPresent", "anyRulesPresent()Z", 0);
        kind = 16;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // result starts true so that case 16 can return early on a matching line; it is cleared
        // only after all three checks miss.
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        Object o = receiver;
        switch (kind) {
            // Kinds 0 to 3 pop the receiver as the NavigationState, and kinds 4 and 5 reset it as a
            // Controller.
            case 0:
                ((NavigationState) o).pop();
                return unit;
            case 1:
                ((NavigationState) o).pop();
                return unit;
            case 2:
                ((NavigationState) o).pop();
                return unit;
            case 3:
                ((NavigationState) o).pop();
                return unit;
            case 4:
                ((Controller) o).reset();
                return unit;
            case 5:
                ((Controller) o).reset();
                return unit;
            case 6:
                return ((Result) o).value();
            case 7:
                {
                    // Settles pending invalidations. Observers still in the set after the ancestor
                    // walk are told Inactive, and then both sets are emptied and invalidated is
                    // cleared.
                    NodeInvalidator invalidator = (NodeInvalidator) o;
                    ItemMap pending = invalidator.pending;
                    ItemMap observers = invalidator.observers;
                    Owner owner = invalidator.owner;
                    Node2 node = owner.getNode();
                    NodeState inactive = NodeState.Inactive;
                    // With no node there is no chain to walk, so every observer in the set is told
                    // Inactive.
                    if (node == null) {
                        Object[] slots = observers.slots;
                        long[] control = observers.control;
                        // Each long in control covers eight slots, one byte per slot, matching
                        // slots[(group << 3) + bit]; last is the index of the final word scanned.
                        int last = control.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long word = control[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For any group before last this gives 8. At group equal to
                                    // last, ~0 >>> 31 is 1, so only 7 bytes are read and the loop
                                    // then ends.
                                    int groupSize = 8 - (~(group - last) >>> 31);
                                    for (int bit = 0; bit < groupSize; bit++) {
                                        // Only a byte below 128 marks a slot whose observer is
                                        // notified; the shift brings the next slot's byte into the
                                        // low eight bits.
                                        if ((word & 0xffL) < 128L) {
                                            ((Observer) slots[(group << 3) + bit]).onStateChanged(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (groupSize != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (node.isAttached) {
                        // A node that is also pending has its state reset before that state is
                        // read and passed on.
                        if (pending.contains(node)) {
                            node.resetState();
                        }
                        NodeState state = node.getState();
                        if (!node.chain.isAttached) {
                            Debug.log("visitAncestors called on an unattached node");
                        }
                        NodeLink link = node.chain;
                        CompositionImpl parent = ModifierUtils.layoutNodeOf(node);
                        int count = 0;
                        while (parent != null) {
                            // Links are scanned only when the layout node's head aggregateMask has
                            // a 0x1400 bit set. count rises for each link with bit 0x400, and once
                            // it is above 1, observers get ActiveParent instead of the node's
                            // state.
                            if ((parent.nodeChain.head.aggregateMask & 0x1400) != 0) {
                                for (; link != null; link = link.child) {
                                    int kindMask = link.kindMask;
                                    if ((kindMask & 0x1400) != 0) {
                                        if ((kindMask & 0x400) != 0) {
                                            count++;
                                        }
                                        if (link instanceof Observer && observers.contains(link)) {
                                            if (count <= 1) {
                                                ((Observer) link).onStateChanged(state);
                                            } else {
                                                ((Observer) link).onStateChanged(NodeState.ActiveParent);
                                            }
                                            // Removing a notified observer keeps it out of the
                                            // Inactive pass that follows.
                                            observers.remove(link);
                                        }
                                    }
                                }
                            }
                            parent = parent.getParent();
                            // After the move up, the scan restarts from the parent's chain tail.
                            // With no chain, link is null and that level scans nothing; the loop
                            // ends once parent is null.
                            if (parent != null) {
                                ChainHolder parentChain = parent.nodeChain;
                                if (parentChain != null) {
                                    link = parentChain.tail;
                                    continue;
                                }
                            }
                            link = null;
                        }
                        // Observers the walk did not reach are told Inactive, using the same group
                        // scan as the no-node branch.
                        Object[] slots = observers.slots;
                        long[] control = observers.control;
                        int last = control.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long word = control[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int groupSize = 8 - (~(group - last) >>> 31);
                                    for (int bit = 0; bit < groupSize; bit++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((Observer) slots[(group << 3) + bit]).onStateChanged(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (groupSize != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // The owner is reset when it has no node or when its root ended up Inactive.
                    if (owner.getNode() == null || owner.root.getState() == inactive) {
                        owner.reset();
                    }
                    pending.clear();
                    observers.clear();
                    invalidator.invalidated = false;
                    return unit;
                }
            case 8:
                {
                    Session session = (Session) o;
                    Editor editor = session.getEditor();
                    try {
                        // Replaces the whole editor text with an empty string, then commits and
                        // applies it; the finally block closes the session even if a step throws.
                        editor.replace(0, editor.text.length(), "");
                        TextUtils2.commit(editor);
                        session.apply(editor);
                    } finally {
                        session.close();
                    }
                    return unit;
                }
            case 9:
                {
                    Activity activity = (MainActivity) o;
                    int i = MainActivity.STABILITY;
                    // Passing 0, 0 before and after recreate asks Android to skip the transition
                    // animations, so the activity rebuilds without a visible transition.
                    activity.overridePendingTransition(0, 0);
                    activity.recreate();
                    activity.overridePendingTransition(0, 0);
                    return unit;
                }
            case 10:
                ((SnackbarHostState) o).state.setValue(null);
                return unit;
            case 11:
                ((SnackbarHostState) o).state.setValue(null);
                return unit;
            case 12:
                ((SnackbarHostState) o).state.setValue(null);
                return unit;
            case 13:
                {
                    Messenger messenger = (Messenger) o;
                    messenger.getClass();
                    messenger.send(R.string.error_update_failed, new ShowErrorAction(messenger, null));
                    return unit;
                }
            case 14:
                {
                    Operation operation = (Operation) o;
                    AtomicLongState state = operation.state;
                    // The cancellation notice is shown only when the current state carries an
                    // error.
                    if (((OperationState) state.getValue()).error != null) {
                        ToastHelper.show(R.string.operation_cancelled);
                    }
                    Job job = operation.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    operation.job = null;
                    Object value;
                    // compareAndSet is retried with a copy made from a fresh read until no other
                    // writer has changed the state in between, so concurrent updates are not lost.
                    while (!state.compareAndSet(value = state.getValue(), OperationState.copy((OperationState) value, null, false, null, 11))) {
                    }
                    operation.finish();
                    return unit;
                }
            case 15:
                {
                    ProxySettingsViewModel vm = (ProxySettingsViewModel) o;
                    RuleDraft draft = vm.pendingSnapshot;
                    // The draft is cleared and an update posted only when a draft exists and the
                    // state is not loading; otherwise nothing changes.
                    if (draft != null && !((Data) vm.stateFlow.getValue()).loading) {
                        vm.pendingSnapshot = RuleDraft.copy(draft, null, null, NoValue.EMPTY, 3);
                        vm.updateState(new Action(20));
                    }
                    return unit;
                }
            case 16:
                {
                    ((TetherRules) o).getClass();
                    // Checks the IPv4 and then the IPv6 mangle table for either tether marker, and
                    // then the ip rule list. Any hit returns true; only three misses reach false.
                    String ipv4 = TetherRules.run("iptables -t mangle -S").output;
                    if (!StringsKt.contains(ipv4, "calnolio:tether:", false) && !StringsKt.contains(ipv4, "calnolio_tether", false)) {
                        String ipv6 = TetherRules.run("ip6tables -t mangle -S").output;
                        if (!StringsKt.contains(ipv6, "calnolio:tether:", false) && !StringsKt.contains(ipv6, "calnolio_tether", false)) {
                            String rules = TetherRules.run("ip rule show").output;
                            rules.getClass();
                            // Walks the rule list line by line and stops at the first line
                            // containing 8000: or 7999:.
                            LineIterator tokens = new LineIterator(rules);
                            while (tokens.hasNext()) {
                                String line = (String) tokens.next();
                                if (StringsKt.contains(line, "8000:", false) || StringsKt.contains(line, "7999:", false)) {
                                    return result;
                                }
                            }
                            result = false;
                        }
                    }
                    return result;
                }
            default:
                {
                    ImportViewModel viewModel = (ImportViewModel) o;
                    Job job = viewModel.job;
                    // The notice appears only if the job is still active. clear runs before the
                    // job is cancelled, and a null job skips both the notice and the cancel.
                    if (job != null && job.isActive()) {
                        ToastHelper.show(R.string.operation_cancelled);
                    }
                    viewModel.clear();
                    Job job1 = viewModel.job;
                    if (job1 != null) {
                        job1.cancel(null);
                    }
                    return unit;
                }
        }
    }

    /**
     * Lets the caller set arity, flags and kind; the other constructors fix arity and flags at 0.
     */
    public RulesPresentCheck(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public RulesPresentCheck(NodeInvalidator invalidator) {
        super(0, invalidator, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0);
        kind = 7;
    }

    public RulesPresentCheck(Object activity) {
        super(0, activity, MainActivity.class, "recreateWithoutTransition", "recreateWithoutTransition()V", 0);
        kind = 9;
    }
}
