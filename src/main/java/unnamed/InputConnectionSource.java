/*
 * Something that builds an InputConnection for the platform's input method when asked (Compose's
 * Android PlatformTextInputMethodRequest.createInputConnection, not on this class path).
 * InputConnectionProvider is one.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputConnectionSource {
    InputConnection onCreateInputConnection(EditorInfo outAttrs);
}
