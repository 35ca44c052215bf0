/*
 * Wraps an int for BaseValue and keeps one shared instance holding 15.
 */
package unnamed;

public final class DefaultFifteen extends BaseValue {
    public static final DefaultFifteen DEFAULT = new DefaultFifteen(15);
    
    public DefaultFifteen(final int n) {
        super(n);
    }
}
