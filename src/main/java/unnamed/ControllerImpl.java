/*
 * The code editor's controller (Controller) with the one member StateActionHandler's focus case
 * calls: handle(event), event 21 when the editor gains focus and 22 when it loses it; it keeps
 * whether the editor has focus. Nothing in the build makes one (see Controller).
 */
package unnamed;

public class ControllerImpl implements Controller {
    public boolean focused;

    public final void handle(int event) {
        if (event == 21) {
            this.focused = true;
        } else if (event == 22) {
            this.focused = false;
        }
    }
}
