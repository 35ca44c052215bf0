/*
 * Single instance whose method a always throws the error from Errors.g, with a type structure
 * built in the static initializer.
 */
package unnamed;

public final class TypeAdapterRegistry implements SerializableMarker {
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    @Override
    public final void a(Object obj, Object obj2) {
        throw Errors.g(obj);
    }

    static {
        // Nests eleven mb5.h calls on ec6.class around new lb6(1), with the indexes 2 to 11 passed
        // to mb5.l on the way out, and hands the outer result to mb5.p.
        Class<ec6> type = ec6.class;
        mb5.p(mb5.h(type, mb5.l(
                mb5.h(type, mb5.l(
                mb5.h(type, mb5.l(
                mb5.h(type, mb5.l(
                mb5.h(type, mb5.l(
                mb5.h(type, mb5.l(
                mb5.h(type, mb5.l(
                mb5.h(type, mb5.l(
                mb5.h(type, mb5.l(
                mb5.h(type, mb5.l(
                mb5.h(type, new lb6(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }
}
