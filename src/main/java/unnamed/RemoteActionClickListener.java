/*
 * Menu-item click listener that sends a RemoteAction's PendingIntent and returns true so the click
 * counts as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

/** @noinspection ClassCanBeRecord */
public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PendingIntents.send(this.action.getActionIntent());
        return true;
    }
}
