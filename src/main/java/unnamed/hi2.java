/*
 * The fallback encoder of ki2: used for any value whose class has no registered encoder, it
 * rejects the value, naming its class.
 */
package unnamed;

public final class hi2 implements BiConsumerFn {
    public static final hi2 b = new hi2();

    @Override
    public void encode(Object value, Object context) {
        throw new IllegalStateException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
