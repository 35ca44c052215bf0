/*
 * The code editor's controller: mode is what it is doing now. update sets it; a long press sets 0
 * (nothing) before it selects a word (ProxyChainContentBuilder mode 1).
 */
package unnamed;

public final class ControllerImpl implements Controller {
    public int mode;

    public final void update(int mode) {
        this.mode = mode;
    }
}
