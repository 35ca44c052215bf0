/*
 * Wraps an InputConnection and overrides two callbacks, with the int mode set by the constructor
 * choosing the behaviour. In mode 0, committed rich content is wrapped in nested InputContentInfoHolder
 * objects. A read permission is requested when the caller asks for one, and the content is then
 * handed to the listener; content the listener does not take is forwarded to the wrapped
 * connection with the caller's original arguments. In mode 1, every
 * private command is reported as handled without reaching the wrapped connection, and committed
 * content is refused.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    // 0: wraps another connection and handles committed content; 1: accepts every private command.
    public final int mode;
    public final CommitContentListener listener;

    /**
     * Sets mode 1; mutable is passed straight to InputConnectionWrapper.
     */
    public ContentInputConnection(InputConnection connection, boolean mutable) {
        super(connection, mutable);
        this.mode = 1;
        this.listener = null;
    }

    /**
     * Sets mode 0 and wraps another ContentInputConnection as a non-mutable target.
     */
    public ContentInputConnection(ContentInputConnection wrappedConnection, CommitContentListener listener) {
        super(wrappedConnection, false);
        this.mode = 0;
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        switch (this.mode) {
            case 0:
                InputContentInfoHolder contentInfoCompat = null;
                if (inputContentInfo != null) {
                    // The InputContentInfo sits two holders deep, tagged 7 outside and 6 inside,
                    // and every later read casts back through both levels.
                    contentInfoCompat = new InputContentInfoHolder(7, new InputContentInfoHolder(6, inputContentInfo));
                }
                Bundle extras = opts;
                // Bit 1 is the read-URI-permission grant flag of InputConnection;
                // requestPermission is called only when the caller sets it.
                if ((flags & 1) != 0) {
                    try {
                        ((InputContentInfo) ((InputContentInfoHolder) contentInfoCompat.value).value).requestPermission();
                    } catch (Exception e) {
                        e.toString();
                        // If the permission request throws, the content is still forwarded
                        // unchanged and the rest of this branch is skipped.
                        return super.commitContent(inputContentInfo, flags, opts);
                    }
                    InputContentInfo inputContentInfo2 = (InputContentInfo) ((InputContentInfoHolder) contentInfoCompat.value).value;
                    // The content info goes into a copy of opts, or into a new Bundle when opts is
                    // null, so the caller's bundle is left as it was.
                    if (opts == null) {
                        extras = new Bundle();
                    } else {
                        extras = new Bundle(opts);
                    }
                    extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", inputContentInfo2);
                }
                InputContentInfoHolder descriptionHolder = (InputContentInfoHolder) contentInfoCompat.value;
                InputContentInfoHolder uriHolder = (InputContentInfoHolder) contentInfoCompat.value;
                ClipDescription description = ((InputContentInfo) descriptionHolder.value).getDescription();
                InputContentInfo wrappedInfo = (InputContentInfo) uriHolder.value;
                Uri contentUri = wrappedInfo.getContentUri();
                new ClipData(description, new ClipData.Item(contentUri));
                ((InputContentInfo) uriHolder.value).getDescription();
                wrappedInfo.getLinkUri();
                if (extras == null) {
                }
                // Content the listener takes is handled; otherwise the answer is the wrapped
                // connection's for the original inputContentInfo, flags and opts.
                if (this.listener.onCommitContent(contentInfoCompat, flags, extras)) {
                    return true;
                }
                return super.commitContent(inputContentInfo, flags, opts);
            // Mode 1 refuses committed content by returning false.
            default:
                return false;
        }
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        switch (this.mode) {
            // Mode 1 reports every private command as handled without forwarding it; other modes
            // defer to the wrapped connection.
            case 1:
                return true;
            default:
                return super.performPrivateCommand(action, data);
        }
    }
}
