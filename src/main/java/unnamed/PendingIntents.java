/*
 * Fires a PendingIntent (a RemoteAction's action intent); an intent that was cancelled meanwhile is
 * ignored.
 */
package unnamed;

import android.app.PendingIntent;

public final class PendingIntents {
    private PendingIntents() {
    }

    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
            // The sender withdrew the action; nothing to run.
        }
    }
}
