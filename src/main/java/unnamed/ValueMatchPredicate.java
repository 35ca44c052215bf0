/*
 * Tests an object by extracting one value from it and comparing that value with a fixed expected
 * value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueMatchPredicate implements java.util.function.Predicate {
    public final kotlin.jvm.functions.Function1 extractor;
    public final Object expected;

    public ValueMatchPredicate(Object expected, kotlin.jvm.functions.Function1 extractor) {
        this.expected = expected;
        this.extractor = extractor;
    }

    @Override
    public final boolean test(Object test) {
        Object actual = extractor.invoke(test);
        // The comparison goes through ComposableLambdas.areEqual, with the extracted value first
        // and the stored expected value second.
        return Intrinsics.areEqual(actual, expected);
    }
}
