/*
 * Dialog fragment that returns the preset dialog if there is one. Otherwise it builds one empty
 * AlertDialog from the host activity and reuses it on later calls. Cancelling forwards to an
 * optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public class AlertDialogFragment extends DialogFragmentBase {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog() {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // showsDialog is cleared whenever no preset dialog exists, whether the AlertDialog is
            // then built or reused.
            showsDialog = false;
            dialog = this.alertDialog;
            if (dialog == null) {
                FragmentHost fragmentHost = this.host;
                HostActivity activity;
                if (fragmentHost == null) {
                    activity = null;
                } else {
                    activity = fragmentHost.activity;
                }
                // Fails when the fragment has no host or the host has no activity, since the
                // builder needs one.
                Intrinsics.checkNotNull(activity);
                AlertDialog created = new AlertDialog.Builder(activity).create();
                dialog = created;
                // Cached so later calls return the same AlertDialog.
                this.alertDialog = created;
            }
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }
}
