/*
 * Click and side-effect actions that pages remember, chosen by kind over four captured values.
 * Kind 9 (ScopedActionHandler, a settings row over a string list): puts a ListEditRequest for the
 * list into the page's message host (SnackbarHostState), titled with the row's title; saving it
 * hands the new list to the row's confirm action. Kind 13 (ComposeContentLambda2 14, the bind-address
 * row) does the same for the one address. Other kinds are written by the pages that build them.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class Effect implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public Effect(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9: {
                SnackbarHostState host = (SnackbarHostState) this.first;
                String title = (String) this.second;
                List items = this.third != null ? (List) this.third : java.util.Collections.emptyList();
                Function1 onConfirm = (Function1) this.fourth;
                host.state.setValue(new ListEditRequest(title, items, onConfirm));
                return Unit.INSTANCE;
            }
            case 13: {
                // The bind-address row (ComposeContentLambda2 14): the same editor over a list of at
                // most one address; an empty list stores null (bit 6 of DnsSettingsUiState.copy's
                // mask is bindAddress, every other field is kept).
                SnackbarHostState host = (SnackbarHostState) this.first;
                String title = (String) this.second;
                String current = ((DnsSettingsUiState) ((State) this.third).getValue()).bindAddress;
                DnsSettingsArgs args = (DnsSettingsArgs) this.fourth;
                List items = current != null ? java.util.Collections.singletonList(current) : java.util.Collections.emptyList();
                host.state.setValue(new ListEditRequest(title, items, (Function1) list -> {
                    List values = (List) list;
                    String address = values.isEmpty() ? null : (String) values.get(0);
                    args.update(old -> DnsSettingsUiState.copy((DnsSettingsUiState) old, null, null, null, null, null, null, address,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097087));
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Effect kind " + this.kind + " is not written yet");
        }
    }
}
