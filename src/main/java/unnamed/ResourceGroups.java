/*
 * A string resource read inside its own replace group (what the compiler emits for a
 * stringResource call in one branch of a when): startReplaceGroup(key), the string, end.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ResourceGroups {
    private ResourceGroups() {
    }

    public static String getStringResource(Composer group, int key, int id, Composer composer, boolean unused) {
        group.startReplaceGroup(key);
        String text = ComposeSupport.stringResource(id, composer);
        group.endReplaceGroup();
        return text;
    }
}
