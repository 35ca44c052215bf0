/*
 * Holds the system ClipboardManager of a context, which ClipboardAccessor reads and writes.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHost {
    private final ClipboardManager manager;

    public ClipboardHost(Context context) {
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final ClipboardManager clipboardManager() {
        return this.manager;
    }
}
