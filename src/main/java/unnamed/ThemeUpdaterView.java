/*
 * A hidden view added to the decor view that runs the bar styling again whenever the
 * configuration changes (for example the system switching to night mode), so the bars follow
 * without the activity restyling them itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ThemeUpdaterView extends View {
    public final Runnable updater;

    public ThemeUpdaterView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
