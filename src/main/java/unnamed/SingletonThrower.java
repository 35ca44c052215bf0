/*
 * A BiConsumerFn whose encode always throws, turning its first argument into a throwable with
 * Errors.asThrowable. The static initializer first creates the shared INSTANCE, then registers
 * ValueOption.class twelve times with ClassMapper. The registrations are chained attachClass and
 * attachIndex calls that start from a ChainSeed(1), use indices 2 through 12, and end in complete.
 */
package unnamed;

public final class SingletonThrower implements BiConsumerFn {
    public static final SingletonThrower INSTANCE;

    @Override // unnamed.BiConsumerFn
    public final void encode(Object obj, Object obj2) {
        // The second argument is ignored, and this method never returns normally.
        throw ErrorFactory.unsupported(obj);
    }

    static {
        Class<ValueOption> keyType = ValueOption.class;
        Class<ValueOption> keyType2 = ValueOption.class;
        Class<ValueOption> keyType3 = ValueOption.class;
        Class<ValueOption> keyType4 = ValueOption.class;
        Class<ValueOption> keyType5 = ValueOption.class;
        Class<ValueOption> keyType6 = ValueOption.class;
        Class<ValueOption> keyType7 = ValueOption.class;
        Class<ValueOption> keyType8 = ValueOption.class;
        Class<ValueOption> keyType9 = ValueOption.class;
        Class<ValueOption> keyType10 = ValueOption.class;
        Class<ValueOption> keyType11 = ValueOption.class;
        INSTANCE = new SingletonThrower();
        // Read the nesting from the inside out: seed 1, then alternating attachClass and
        // attachIndex with indices 2 to 12, then a final attachClass, then complete. Every class
        // passed is ValueOption.class, some through the identical locals above.
        PropertyMaps.freezeAll(PropertyMaps.of(ValueOption.class, PropertyMaps.next(PropertyMaps.of(keyType11, PropertyMaps.next(PropertyMaps.of(keyType10, PropertyMaps.next(PropertyMaps.of(keyType9, PropertyMaps.next(PropertyMaps.of(keyType8, PropertyMaps.next(PropertyMaps.of(keyType7, PropertyMaps.next(PropertyMaps.of(keyType6, PropertyMaps.next(PropertyMaps.of(keyType5, PropertyMaps.next(PropertyMaps.of(keyType4, PropertyMaps.next(PropertyMaps.of(keyType3, PropertyMaps.next(PropertyMaps.of(keyType2, PropertyMaps.next(PropertyMaps.of(keyType, new TaggedValueOption(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }
}
