/*
 * A no-argument callable whose work is chosen by kind, an integer fixed at construction, and
 * applied to the bound receiver. The no-argument constructor binds the tether-rule check (kind
 * 16), the FocusInvalidationManager constructor binds node invalidation (kind 7), and the Object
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
import java.lang.reflect.Method;
import java.io.BufferedReader;
import java.io.StringReader;
import androidx.compose.ui.focus.FocusInvalidationManager;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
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
                ((ResetTarget) o).reset();
                return unit;
            case 5:
                ((ResetTarget) o).reset();
                return unit;
            case 6:
                return ((ValueSource) o).value();
            case 7:
                {
                    // Compose UI's FocusInvalidationManager.invalidateNodes (the reference its
                    // scheduleInvalidation registers to run after changes are applied): settles the
                    // pending focus invalidations, telling observers their focus state (Inactive for
                    // those no longer reached) and resetting the owner's focus when its root ends up
                    // Inactive. The method and the nodes it walks are private to Compose UI, so the
                    // real method is called reflectively.
                    FocusInvalidationManager invalidator = (FocusInvalidationManager) o;
                    try {
                        Method invalidateNodes = FocusInvalidationManager.class.getDeclaredMethod("invalidateNodes");
                        invalidateNodes.setAccessible(true);
                        invalidateNodes.invoke(invalidator);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("FocusInvalidationManager.invalidateNodes", e);
                    }
                    return unit;
                }
            case 8:
                {
                    // TextFieldState.clearText: replaces the whole text with an empty string in one
                    // edit (the edit session and its commit are internal to foundation).
                    TextFieldStateKt.clearText((TextFieldState) o);
                    return unit;
                }
            case 9:
                {
                    Activity activity = (MainActivity) o;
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
                    // The override view model's "update all" (every remote override downloaded
                    // again, failures reported under error_update_failed).
                    OverrideViewModel messenger = (OverrideViewModel) o;
                    messenger.getClass();
                    messenger.updateAll();
                    return unit;
                }
            case 14:
                {
                    Operation operation = (Operation) o;
                    MutableStateFlow state = operation.state;
                    // The cancellation notice is shown only when the current state carries no
                    // error.
                    if (((OperationState) state.getValue()).error == null) {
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
                    if (draft != null && !((RuleEditorState) vm.stateFlow.getValue()).busy) {
                        vm.pendingSnapshot = RuleDraft.copy(draft, null, null, CollectionsKt.emptyList(), 3);
                        vm.updateState(new StateUpdate(20));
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
                            // whose priority is 8000 or 7999.
                            LineIterator tokens = new LineIterator(new BufferedReader(new StringReader(rules)));
                            while (tokens.hasNext()) {
                                String line = (String) tokens.next();
                                if (line.trim().startsWith("8000:") || line.trim().startsWith("7999:")) {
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

    public RulesPresentCheck(FocusInvalidationManager invalidator) {
        super(0, invalidator, FocusInvalidationManager.class, "invalidateNodes", "invalidateNodes()V", 0);
        kind = 7;
    }

    public RulesPresentCheck(Object activity) {
        super(0, activity, MainActivity.class, "recreateWithoutTransition", "recreateWithoutTransition()V", 0);
        kind = 9;
    }
}
