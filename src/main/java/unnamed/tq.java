/*
 * The key a client plugin (a62) is stored under in the client, by name.
 */
package unnamed;

public final class tq {
    public final String name;

    public tq(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
