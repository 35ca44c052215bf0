/*
 * Empty abstract subclass of ViewModel that adds no members or behavior.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ThemeBase extends ViewModel {
}
