/*
 * The code editor's controller as StateActionHandler's focus case (its default kind) holds it:
 * that case casts it to ControllerImpl and hands it the focus events. No page of the build has the
 * code editor (the file manager edits in a plain text field), so nothing makes one.
 */
package unnamed;

public interface Controller {
}
