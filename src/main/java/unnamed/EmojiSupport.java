/*
 * The two EmojiCompat (androidx.emoji2) calls InputConnectionProvider makes; emoji2 is an Android
 * AAR, not on this class path, and nothing in this build configures it, so isConfigured() is false
 * and get() fails as EmojiCompat.get() does before configuration.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EmojiSupport {
    private EmojiSupport() {
    }

    public static boolean isConfigured() {
        return false;
    }

    public static EmojiSupport get() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }

    /** Would add EmojiCompat's metadata version and replace-all keys to outAttrs.extras. */
    public void updateEditorInfo(EditorInfo outAttrs) {
    }
}
