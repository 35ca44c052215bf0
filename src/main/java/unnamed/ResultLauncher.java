/*
 * A launcher registered on a ThemedActivity: launch builds the contract's request from the input
 * and starts it under this launcher's request code, as a permission request when the contract asks
 * for permissions and as an activity for result otherwise. A contract that can answer at once
 * (permissions already granted) delivers its answer without starting anything.
 */
package unnamed;

import android.content.Intent;

public final class ResultLauncher {
    public final ThemedActivity activity;
    public final int requestCode;
    public final ResultContract contract;
    public final ResultCallback callback;

    public ResultLauncher(ThemedActivity activity, int requestCode, ResultContract contract, ResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Object input) {
        String[] permissions = contract.permissionsFor(input);
        if (permissions != null) {
            Object granted = contract.grantedResult(activity, permissions);
            if (granted != null) {
                callback.onActivityResult(granted);
                return;
            }
            activity.requestPermissions(permissions, requestCode);
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        activity.startActivityForResult(intent, requestCode);
    }
}
