package unnamed;

public interface e93 extends g93 {
    @Override
    default Object f(mv1 operation, Object initial) {
        return operation.h(initial, this);
    }

    @Override
    default boolean h(yu1 predicate) {
        return (Boolean) predicate.j(this);
    }
}
