/*
 * The activity-result contracts the activity registers, picked by kind: 1 lets the user pick a
 * content item of a MIME type (GET_CONTENT, result the Uri or null), 2 starts a given intent and
 * returns its result code and data, 3 asks for one runtime permission (result Boolean granted),
 * 4 scans a QR code with the quickie scanner (ScanQRCode; result a QRResult), 5 lets the user
 * create a document of the contract's MIME type under the given name (CREATE_DOCUMENT, result the
 * Uri or null).
 * PermissionContract adds the contracts that take an array input.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import io.github.g00fy2.quickie.ScanQRCode;

public class ResultContract {
    public final int kind;
    /** The MIME type of the document kind 5 creates. */
    public final String mimeType;

    public ResultContract(int kind) {
        this(kind, null);
    }

    public ResultContract(int kind, String mimeType) {
        this.kind = kind;
        this.mimeType = mimeType;
    }

    /** Result of a started activity (kind 2): its result code and returned intent. */
    public static final class Result {
        public final int resultCode;
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public final int getResultCode() {
            return resultCode;
        }

        public final Intent getData() {
            return data;
        }

        @Override
        public String toString() {
            return "Result(resultCode=" + resultCode + ", data=" + data + ")";
        }
    }

    /** The permissions this contract asks for with this input, or null when it starts an activity. */
    public String[] permissionsFor(Object input) {
        if (kind == 3) {
            return new String[]{(String) input};
        }
        return null;
    }

    /** The answer when every permission is already held, or null when the user must be asked. */
    public Object grantedResult(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        return parsePermissions(permissions, granted(permissions.length));
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 1:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 2:
                return (Intent) input;
            case 4:
                return new ScanQRCode().createIntent(context, input);
            case 5:
                return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
            default:
                throw new IllegalStateException("contract " + kind + " starts no activity");
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        switch (kind) {
            case 1:
            case 5:
                return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            case 2:
                return new Result(resultCode, data);
            case 4:
                return new ScanQRCode().parseResult(resultCode, data);
            default:
                return null;
        }
    }

    /** Parses a permission answer; an empty answer (the request was cancelled) counts as denied. */
    public Object parsePermissions(String[] permissions, int[] grantResults) {
        return grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    static int[] granted(int count) {
        int[] results = new int[count];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        return results;
    }
}
