/*
 * Holds one int value given at construction (DefaultFifteen.DEFAULT holds 15).
 */
package unnamed;

public abstract class BaseValue {
    public final int value;

    public BaseValue(int value) {
        this.value = value;
    }
}
