/*
 * The action card of the age key sheet (ContentLambda's second switch, case 1), a ColumnScope
 * composable lambda: copy the secret key, copy the public key (through the app's clipboard), and
 * generate a new pair under the caller's label. Drawn by KeyActionsBody.show.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class KeyActionsContent implements Function3 {
    public final KeyActions actions;
    public final ClipboardAccessor clipboard;
    public final AgeKeyPair keyPair;
    public final String label;
    /** The sheet's visibility state. */
    public final MutableState state;
    public final int kind;

    public KeyActionsContent(KeyActions actions, ClipboardAccessor clipboard, AgeKeyPair keyPair, String label, MutableState state, int kind) {
        this.actions = actions;
        this.clipboard = clipboard;
        this.keyPair = keyPair;
        this.label = label;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((ColumnScope) scope).getClass();
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            KeyActionsBody.show(this, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
