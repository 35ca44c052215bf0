/*
 * One clipboard entry as ClipboardAccessor hands it over: the platform ClipData it wraps (the
 * Android form of Compose's ClipEntry, which the desktop Compose build does not have).
 */
package unnamed;

import android.content.ClipData;

public final class ClipContent {
    public final ClipData clipData;

    public ClipContent(ClipData clipData) {
        this.clipData = clipData;
    }
}
