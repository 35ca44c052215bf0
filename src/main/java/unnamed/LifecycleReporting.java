/*
 * Connects an Activity to a lifecycle registry. dispatchEvent passes an event to the activity's
 * LifecycleRegistry when the activity is a LifecycleOwner whose lifecycle is one. injectReporting registers activity callbacks
 * and attaches a tagged reporting fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecycleReporting {
    public static void dispatchEvent(Activity activity, Lifecycle.Event event) {
        // Throws NullPointerException for a null event before any dispatch.
        event.getClass();
        if (activity instanceof LifecycleOwner) {
            Lifecycle registry = ((LifecycleOwner) activity).getLifecycle();
            if (registry instanceof LifecycleRegistry) {
                ((LifecycleRegistry) registry).handleLifecycleEvent(event);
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
