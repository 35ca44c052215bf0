/*
 * Wraps the clipboard manager taken from ClipboardHost, converting between platform ClipData and
 * ClipContent.
 */
package unnamed;

import android.content.ClipData;

public final class ClipboardAccessor implements ClipboardBridge {
    public final ClipboardHost host;

    public ClipboardAccessor(ClipboardHost host) {
        this.host = host;
    }

    public final ClipContent getClip() {
        ClipData primaryClip = this.host.clipboardManager().getPrimaryClip();
        // With no primary clip, this returns null rather than an empty ClipContent.
        if (primaryClip != null) {
            return new ClipContent(primaryClip);
        }
        return null;
    }

    public final void setClip(ClipContent clip) {
        // Passing null clears the clipboard instead of setting an empty clip.
        if (clip == null) {
            this.host.clipboardManager().clearPrimaryClip();
        } else {
            this.host.clipboardManager().setPrimaryClip(clip.clipData);
        }
    }
}
