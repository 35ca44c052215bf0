/*
 * Supplies a single shared StatusValue, ACTIVE, whose string form is "Active".
 */
package unnamed;

public final class ActiveStatus implements StatusValue {

    public static final ActiveStatus ACTIVE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
