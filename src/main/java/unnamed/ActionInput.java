/*
 * One choice of a selection row (the theme page's SelectionContent): the value that is stored
 * when it is picked and the label the row shows. The row hands the picked one to its
 * ActionHandler.
 */
package unnamed;

public final class ActionInput {
    public final String value;
    public final String label;

    public ActionInput(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
