/*
 * State transforms handed to ProxySettingsViewModel.updateState. Kind 20 keeps the state that
 * updateState rebuilt from the draft as it is (editDraft and the order reset use it).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateUpdate implements Function1 {
    public final int kind;

    public StateUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        switch (kind) {
            case 20:
                return (RuleEditorState) state;
            default:
                throw new IllegalArgumentException("Unknown state update " + kind);
        }
    }
}
