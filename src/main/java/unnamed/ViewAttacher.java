/*
 * Attaches itself to a view while an effect is active (ActionLambda kind 22) and detaches on
 * dispose. It remembers the view it is attached to.
 */
package unnamed;

import android.view.View;

public class ViewAttacher {
    public View attached;

    public void attach(View view) {
        this.attached = view;
    }

    public void detach(View view) {
        if (this.attached == view) {
            this.attached = null;
        }
    }
}
