/*
 * Gets an offered release onto the device (the About page's update notes sheet): open(context,
 * release) opens the release page (its url) in the browser, where the package is downloaded.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class UpdateInstaller {
    public final void open(Context context, ReleaseInfo release) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(release.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("UpdateInstaller", "no activity for " + release.url);
        }
    }
}
