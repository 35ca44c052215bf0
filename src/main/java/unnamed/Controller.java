/*
 * The code editor's controller (the scripta editor the file manager would use), as the editor's
 * long-press selection (ProxyChainContentBuilder mode 1) holds it; ControllerImpl is the one there
 * is.
 */
package unnamed;

public interface Controller {
}
