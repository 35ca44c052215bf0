/*
 * A mutable holder for two long values, with no behavior of its own.
 */
package unnamed;

public final class LongPair {
   public long first;
   public long second;
}
