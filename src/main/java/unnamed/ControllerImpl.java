/*
 * The code editor's controller with the members its callers use: mode is what it is doing now,
 * update sets it (a long press sets 0, nothing, before it selects a word: ProxyChainContentBuilder
 * mode 1); handle(event) takes the focus events of StateActionHandler's focus case, 21 when the
 * editor gains focus and 22 when it loses it, and keeps whether it has focus.
 */
package unnamed;

public final class ControllerImpl implements Controller {
    public int mode;
    public boolean focused;

    public final void update(int mode) {
        this.mode = mode;
    }

    public final void handle(int event) {
        if (event == 21) {
            this.focused = true;
        } else if (event == 22) {
            this.focused = false;
        }
    }
}
