/*
 * SearchPanel's onValueChange (kind 23): stores the edited TextFieldValue in the remembered text
 * state and, when the text differs from the status query, reports the status with the new query
 * through onQueryChange.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueChangeHandler implements Function1 {
    public final Function1 onQueryChange;
    public final ProxyStatus status;
    public final MutableState textState;
    public final int kind;

    public ValueChangeHandler(Function1 onQueryChange, ProxyStatus status, Object textState, int kind) {
        this.onQueryChange = onQueryChange;
        this.status = status;
        this.textState = (MutableState) textState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        TextFieldValue value = (TextFieldValue) arg;
        this.textState.setValue(value);
        String text = value.getText();
        if (!text.equals(this.status.query)) {
            // Mask 29 keeps every field but the query.
            this.onQueryChange.invoke(ProxyStatus.copy(this.status, null, text, null, 0.0f, null, 29));
        }
        return Unit.INSTANCE;
    }
}
