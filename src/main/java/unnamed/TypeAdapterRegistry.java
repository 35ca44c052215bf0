/*
 * Single instance whose encode always throws the error from ErrorFactory.unsupported, with its
 * field property maps built in the static initializer.
 */
package unnamed;

public final class TypeAdapterRegistry implements BiConsumerFn {
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw ErrorFactory.unsupported(obj);
    }

    static {
        // Nests eleven PropertyMaps.of calls on ValueOption.class around new TaggedValueOption(1), with the
        // indexes 2 to 11 passed to PropertyMaps.next on the way out, and hands the outer result to
        // PropertyMaps.freezeAll.
        Class<ValueOption> type = ValueOption.class;
        PropertyMaps.freezeAll(PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, PropertyMaps.next(
                PropertyMaps.of(type, new TaggedValueOption(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }
}
