/*
 * androidx.core's InputConnectionCompat.OnCommitContentListener (not on this class path): told of
 * rich content an input method commits. ContentInputConnection takes one in its mode-0 constructor.
 */
package unnamed;

import android.os.Bundle;

public interface CommitContentListener {
    boolean onCommitContent(InputContentInfoHolder inputContentInfo, int flags, Bundle opts);
}
