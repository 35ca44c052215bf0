/*
 * Exposes one Snapshot2 through getBuilder, with no other members.
 */
package unnamed;

public interface BuilderHolder {
    Snapshot2 getBuilder();
}
