/*
 * Responds to global layout passes for one of four popup owners, chosen by kind, keeping a shown
 * popup in step with its anchor. Kind 0 opens a spinner's popup once and unregisters itself; the
 * others stay registered and either re-show their popup or dismiss it when the anchor is gone.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListPopupWindow;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SpinnerView spinnerView = (SpinnerView) obj;
                // Shows the popup only if it is not already showing, then removes this listener so
                // the show happens on a single layout pass.
                if (!spinnerView.getInternalPopup().isShowing()) {
                    spinnerView.popup.show(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                DropDownPopup dropDownPopup = (DropDownPopup) obj;
                View view = dropDownPopup.anchorView;
                // The anchor must be attached and must have a visible rectangle, which
                // getGlobalVisibleRect writes into visibleRect. Otherwise the popup is dismissed.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropDownPopup.visibleRect)) {
                    dropDownPopup.updateContentWidth();
                    dropDownPopup.show();
                    return;
                }
                dropDownPopup.dismiss();
                return;
            case 2:
                MenuPopup menuPopup = (MenuPopup) obj;
                ArrayList items = menuPopup.openItems;
                // Acts only while the popup is showing and the first open item is not modal.
                // Checking size first keeps get(0) from failing on an empty list.
                if (menuPopup.isShowing() && items.size() > 0 && !((ItemState2) items.get(0)).item.modal) {
                    View view2 = menuPopup.anchorView;
                    if (view2 == null || !view2.isShown()) {
                        menuPopup.dismiss();
                        return;
                    }
                    int size = items.size();
                    int index = 0;
                    // Re-shows every open item, not only the first one.
                    while (index < size) {
                        Object entry = items.get(index);
                        index++;
                        ((ItemState2) entry).item.show();
                    }
                    return;
                }
                return;
            default:
                Popup popup = (Popup) obj;
                ListPopupWindow listItem = popup.listPopup;
                // Applies the rule from kind 2 to a single list popup.
                if (popup.isShowing() && !listItem.isModal()) {
                    View view3 = popup.anchorView;
                    if (view3 == null || !view3.isShown()) {
                        popup.dismiss();
                        return;
                    } else {
                        listItem.show();
                        return;
                    }
                }
                return;
        }
    }
}
