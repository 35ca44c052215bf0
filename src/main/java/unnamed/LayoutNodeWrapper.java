/*
 * The wrapper a WrapperHost keeps for one key (ActionLambda's no-argument kind 3); released is
 * cleared whenever the wrapper is handed out again.
 */
package unnamed;

public final class LayoutNodeWrapper {
    public final WrapperHost host;
    public boolean released;

    public LayoutNodeWrapper(WrapperHost host) {
        this.host = host;
    }
}
