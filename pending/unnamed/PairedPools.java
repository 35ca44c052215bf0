/*
 * Holds two separate ObjectPool instances, primary and secondary, and passes 8 to the Components
 * constructor.
 */
package unnamed;

public final class PairedPools extends Components {
    public final ObjectPool primary = new ObjectPool();
    public final ObjectPool secondary = new ObjectPool();

    public PairedPools() {
        super(8);
    }
}
