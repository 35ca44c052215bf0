/*
 * Layout parameters of a Toolbar child: its gravity (a) and its kind (b; 2 marks the expanded
 * action view and the collapse button, which stay while an action view is expanded).
 */
package unnamed;

import android.view.ViewGroup;

public class fp5 extends ViewGroup.MarginLayoutParams {
    public int a;
    public int b;

    public fp5(int width, int height) {
        super(width, height);
    }
}
