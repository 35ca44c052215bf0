/*
 * A mutable holder for a panel's bounds, views, menu, presenter, decorator, callback, saved state
 * and flags. It has no logic, and its fields start at Java defaults.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LayoutState {
    public int bottom;
    public View anchorView;
    public PanelCallback callback;
    public PanelMenu adapter;
    public int left;
    public PanelPresenter presenter;
    public PanelDecorator decorator;
    public boolean expanded;
    public boolean dirty;
    public Bundle savedState;
    public int right;
    public boolean attached;
    public int top;
    public View contentView;
    public boolean visible;
    public boolean selected;
}
