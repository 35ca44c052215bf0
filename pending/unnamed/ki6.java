/*
 * Singleton kk3 whose static block builds nested mb5 structures over ec6 at levels 1 to 3. Its a()
 * always throws what dy0.g(value) returns.
 */
package unnamed;

public final class ki6 implements kk3 {
    public static final ki6 a = new ki6();

    static {
        Class<ec6> firstType = ec6.class;
        Class<ec6> secondType = ec6.class;
        mb5.p(mb5.h(ec6.class, mb5.l(mb5.h(secondType, mb5.l(mb5.h(firstType, new lb6(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw dy0.g(value);
    }
}
