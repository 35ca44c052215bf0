/*
 * A Selectable that also returns primary and secondary Selectables for an int index.
 */
package unnamed;

public interface SourceSelector extends Selectable {
    Selectable primary(int i);

    Selectable secondary(int i);
}
