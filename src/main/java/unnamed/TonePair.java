/*
 * A colour role of the dynamic colour scheme that a ToneDeltaPair relates to another role,
 * identified by its name (for example "primary" or "primaryContainer"). Roles with the same name
 * are equal.
 */
package unnamed;

public final class TonePair {
    public final String name;

    public TonePair(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TonePair && name.equals(((TonePair) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
