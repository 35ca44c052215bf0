/*
 * Deferred task whose a() runs an action for the held entry's name through the messenger, under an
 * error message. Kind 0 pairs the update-failed text with a MessengerAction (mode 6); any other
 * kind pairs the save-failed text with an EntrySaveAction. It always returns tu5.a, so callers get
 * no result beyond the side effect.
 */
package unnamed;

import com.calnolio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorNotifyTask implements Function0 {

    public final int kind;
    public final OverrideViewModel host;
    public final OverrideEntry holder;

    public ErrorNotifyTask(OverrideViewModel messenger, OverrideEntry entry, int i) {
        this.kind = i;
        this.host = messenger;
        this.holder = entry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        OverrideEntry entry = this.holder;
        OverrideViewModel messenger = this.host;
        switch (i) {
            case 0:
                String str = entry.name;
                // These getClass calls throw NullPointerException when the messenger or the entry
                // name is null, before any action is built.
                messenger.getClass();
                str.getClass();
                messenger.runWithErrorMessage(R.string.error_update_failed, new MessengerAction(messenger, str, null, 6));
                return unit;
            default:
                String str2 = entry.name;
                messenger.getClass();
                str2.getClass();
                messenger.runWithErrorMessage(R.string.error_save_failed, new EntrySaveAction(messenger, str2, null));
                return unit;
        }
    }
}
