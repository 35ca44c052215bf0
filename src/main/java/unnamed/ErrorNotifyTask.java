/*
 * Deferred task whose invoke() runs an action for the held entry's id through the messenger, under an
 * error message. Kind 0 pairs the update-failed text with a MessengerAction (mode 6: download the
 * remote override again); any other kind pairs the save-failed text with an EntrySaveAction (delete
 * the override). It always returns Unit, so callers get no result beyond the side effect. (The
 * overrides list's update and delete buttons run it: SettingsContent.)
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
                String str = entry.id;
                // These getClass calls throw NullPointerException when the messenger or the entry
                // id is null, before any action is built.
                messenger.getClass();
                str.getClass();
                messenger.runWithErrorMessage(R.string.error_update_failed, new MessengerAction(messenger, str, null, 6));
                return unit;
            default:
                String str2 = entry.id;
                messenger.getClass();
                str2.getClass();
                messenger.runWithErrorMessage(R.string.error_save_failed, new EntrySaveAction(messenger, str2, null));
                return unit;
        }
    }
}
