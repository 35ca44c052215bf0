/*
 * Declares four LocalKey values created once when the class loads. They differ only in the
 * DefaultValueLambda they are built with, numbered 21 to 24, and all four pass 1 as the first
 * argument.
 */
package unnamed;

public abstract class TextStyles {
    public static final LocalKey styleOne;
    public static final LocalKey styleTwo;
    public static final LocalKey styleThree;
    public static final LocalKey styleFour;

    static {
        DefaultValueLambda defaults = new DefaultValueLambda(21);
        styleOne = new LocalKey(1, defaults);
        DefaultValueLambda defaults2 = new DefaultValueLambda(22);
        styleTwo = new LocalKey(1, defaults2);
        DefaultValueLambda defaults3 = new DefaultValueLambda(23);
        styleThree = new LocalKey(1, defaults3);
        DefaultValueLambda defaults4 = new DefaultValueLambda(24);
        styleFour = new LocalKey(1, defaults4);
    }
}
