/*
 * Receiver of a button-row builder (StateUpdater kind 15): each addButton call adds a text button
 * with the given label and click action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ButtonScope {
    void addButton(String label, Function0 onClick);
}
