/*
 * Empty abstract subclass of ViewModel that adds no members or behavior.
 */
package unnamed;

public abstract class ThemeBase extends ViewModel {
}
