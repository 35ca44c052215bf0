/*
 * Routes one-argument callbacks for a text field node to eight branches, chosen by index, that all
 * act on the same owner. Branch 0 handles focus changes by starting or stopping input. Branches 1,
 * 2, 4 and 5 invalidate the node, add a session handle or reset input. Branch 3 turns a tap into a
 * cursor offset, branch 6 appends the current layout snapshot to a list, and the default sets menu
 * visibility.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;

public final class EditorCallbacks implements Function1 {
    public final int index;
    public final TextFieldNode owner;

    public EditorCallbacks(TextFieldNode owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: {
                boolean focused = (Boolean) obj;
                // Read once before either focus path runs.
                boolean keyboardRequested = this.owner.keyboardRequested;
                if (focused) {
                    // input mode 1 skips hiding the toolbar
                    if (((InputMode) ((InputModeManagerImpl) (InputModeManager) CompositionLocalConsumerModifierNodeKt.currentValueOf(this.owner, CompositionLocalsKt.getLocalInputModeManager())).mode.getValue()).value != 1) {
                        this.owner.selectionState.setToolbarVisible(false);
                    }
                    // On focus gain, input starts only when a keyboard was requested, and only
                    // after the toolbar check above.
                    if (keyboardRequested) {
                        this.owner.startInput(false);
                    }
                } else {
                    // On focus loss, input stops first. Pending buffer changes and the composition
                    // are then cleared before the session is notified.
                    this.owner.stopInput();
                    EditSession session = this.owner.session;
                    TextFieldState state = session.state;
                    state.getMainBuffer$foundation().getChangeTracker$foundation().clearChanges();
                    TextFieldBuffer editor = state.getMainBuffer$foundation();
                    editor.commitComposition$foundation();
                    session.notifyChanged(editor);
                    // The steps run in order: commit with MergeIfPossible, then finish, then
                    // restore the selection, with flush last once the state has settled.
                    state.commit(true, TextFieldEditUndoBehavior.MergeIfPossible);
                    state.finish(true);
                    state.restoreSelection(state.getMainBuffer$foundation().selection);
                    this.owner.session.flush();
                }
                // Runs after both focus gain and focus loss.
                ObserverModifierNodeKt.observeReads(this.owner, new TextFieldNodeTask(this.owner, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                CallbackEvent event = (CallbackEvent) obj;
                CommonHelpers.invalidate(this.owner);
                return Unit.INSTANCE;
            }
            case 2: {
                CallbackEvent event = (CallbackEvent) obj;
                SessionHandle handle = new SessionHandle();
                // The new handle is appended and also made current, so earlier handles stay in the
                // list.
                this.owner.handles.add(handle);
                this.owner.currentHandle = handle;
                CommonHelpers.invalidate(this.owner);
                return Unit.INSTANCE;
            }
            case 3: {
                Offset event = (Offset) obj;
                TextLayoutHolder layoutHolder = this.owner.layoutHolder;
                long position = event.getPackedValue();
                LayoutCoordinates coordinates = layoutHolder.coordinates();
                // The tap is converted to local coordinates only when coordinates exist and are
                // attached. Otherwise the raw event position feeds both the offset lookup and the
                // handle update.
                if (coordinates != null && coordinates.isAttached()) {
                    position = coordinates.toLocal(position);
                }
                int offset = this.owner.layoutHolder.offsetAt(position, true);
                // A negative offset leaves the selection unchanged, but the cursor handle still
                // moves to the position.
                if (offset >= 0) {
                    this.owner.session.select(TextRangeKt.TextRange(offset, offset));
                }
                this.owner.selectionState.updateHandle(Handle.Cursor, position);
                return Unit.INSTANCE;
            }
            case 4: {
                CallbackEvent event = (CallbackEvent) obj;
                this.owner.resetInput();
                this.owner.selectionState.dismiss();
                CommonHelpers.invalidate(this.owner);
                return Unit.INSTANCE;
            }
            case 5: {
                CallbackEvent event = (CallbackEvent) obj;
                this.owner.resetInput();
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) obj;
                TextLayoutResult snapshot = this.owner.layoutHolder.layoutResult.current();
                // Returns the Boolean from list.add, or false when there is no current snapshot,
                // instead of UnitValue.
                return snapshot != null ? list.add(snapshot) : false;
            }
            default: {
                // Any index above 6 or below 0 lands here.
                Boolean visible = (Boolean) obj;
                this.owner.selectionState.menuVisible.setValue(visible);
                return Unit.INSTANCE;
            }
        }
    }
}
