/*
 * Connects an Activity to a lifecycle registry. dispatchEvent passes an event to the activity's
 * Registry when the activity is a LifecycleSource. injectReporting registers activity callbacks
 * and attaches a tagged reporting fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleReporting {
    public static void dispatchEvent(Activity activity, LifecycleEvent event) {
        // Throws NullPointerException for a null event before any dispatch.
        event.getClass();
        if (activity instanceof LifecycleSource) {
            Registry registry = ((LifecycleSource) activity).lifecycle();
            if (registry instanceof Registry) {
                registry.handleEvent(event);
            }
        }
    }

    public static void injectReporting(Activity activity) {
        LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The reporting fragment is added only once per activity.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the pending add right away, so the fragment is attached before this method
            // returns and a later tag lookup finds it.
            fragmentManager.executePendingTransactions();
        }
    }
}
