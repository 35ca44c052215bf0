/*
 * The code editor's controller (the scripta editor the file manager would use), as the editor's
 * long-press selection (ProxyChainContentBuilder mode 1) and StateActionHandler's focus case hold
 * it; ControllerImpl is the one there is. No page of the build has the code editor (the file
 * manager edits in a plain text field), so nothing makes one.
 */
package unnamed;

public interface Controller {
}
