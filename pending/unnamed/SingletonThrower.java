/*
 * A BiConsumerFn whose accept always throws, turning its first argument into a throwable with
 * Errors.asThrowable. The static initializer first creates the shared INSTANCE, then registers
 * KeyType.class twelve times with ClassMapper. The registrations are chained attachClass and
 * attachIndex calls that start from a ChainSeed(1), use indices 2 through 12, and end in complete.
 */
package unnamed;

public final class SingletonThrower implements BiConsumerFn {
    public static final SingletonThrower INSTANCE;

    @Override // unnamed.BiConsumerFn
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored, and this method never returns normally.
        throw Errors.asThrowable(obj);
    }

    static {
        Class<KeyType> keyType = KeyType.class;
        Class<KeyType> keyType2 = KeyType.class;
        Class<KeyType> keyType3 = KeyType.class;
        Class<KeyType> keyType4 = KeyType.class;
        Class<KeyType> keyType5 = KeyType.class;
        Class<KeyType> keyType6 = KeyType.class;
        Class<KeyType> keyType7 = KeyType.class;
        Class<KeyType> keyType8 = KeyType.class;
        Class<KeyType> keyType9 = KeyType.class;
        Class<KeyType> keyType10 = KeyType.class;
        Class<KeyType> keyType11 = KeyType.class;
        INSTANCE = new SingletonThrower();
        // Read the nesting from the inside out: seed 1, then alternating attachClass and
        // attachIndex with indices 2 to 12, then a final attachClass, then complete. Every class
        // passed is KeyType.class, some through the identical locals above.
        ClassMapper.complete(ClassMapper.attachClass(KeyType.class, ClassMapper.attachIndex(ClassMapper.attachClass(keyType11, ClassMapper.attachIndex(ClassMapper.attachClass(keyType10, ClassMapper.attachIndex(ClassMapper.attachClass(keyType9, ClassMapper.attachIndex(ClassMapper.attachClass(keyType8, ClassMapper.attachIndex(ClassMapper.attachClass(keyType7, ClassMapper.attachIndex(ClassMapper.attachClass(keyType6, ClassMapper.attachIndex(ClassMapper.attachClass(keyType5, ClassMapper.attachIndex(ClassMapper.attachClass(keyType4, ClassMapper.attachIndex(ClassMapper.attachClass(keyType3, ClassMapper.attachIndex(ClassMapper.attachClass(keyType2, ClassMapper.attachIndex(ClassMapper.attachClass(keyType, new ChainSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }
}
