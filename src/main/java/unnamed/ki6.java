/*
 * Singleton BiConsumerFn whose static block builds ValueOption property maps tagged 1 to 3. Its encode()
 * always throws what ErrorFactory.unsupported(value) returns.
 */
package unnamed;

public final class ki6 implements BiConsumerFn {
    public static final ki6 a = new ki6();

    static {
        Class<ValueOption> firstType = ValueOption.class;
        Class<ValueOption> secondType = ValueOption.class;
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(secondType, PropertyMaps.next(PropertyMaps.of(firstType, new TaggedValueOption(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object output) {
        throw ErrorFactory.unsupported(value);
    }
}
