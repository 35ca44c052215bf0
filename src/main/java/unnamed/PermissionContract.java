/*
 * The activity-result contracts whose input is a String array: kind 0 opens a document of one of
 * the given MIME types (OPEN_DOCUMENT, result the Uri or null), kind 1 asks for several runtime
 * permissions at once (result a map from permission to Boolean granted).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionContract extends ResultContract {

    public PermissionContract(int kind) {
        super(kind);
    }

    @Override
    public String[] permissionsFor(Object input) {
        return kind == 1 ? (String[]) input : null;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind != 0) {
            throw new IllegalStateException("contract " + kind + " starts no activity");
        }
        String[] mimeTypes = (String[]) input;
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                .setType("*/*");
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return kind == 0 && resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }

    @Override
    public Object parsePermissions(String[] permissions, int[] grantResults) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        if (permissions == null || grantResults == null) {
            return result;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
