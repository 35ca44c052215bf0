/*
 * The owners a hosting view provides to its composition (ActionLambda's default kind): the view
 * and its lifecycle owner.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;

public final class ViewTreeOwners {
    public final View view;
    public final LifecycleOwner lifecycleOwner;

    public ViewTreeOwners(View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner host() {
        return lifecycleOwner;
    }
}
