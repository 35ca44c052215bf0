/*
 * Casts for the Kotlin side. A ComposableLambda is a Function2, a Function3 and so on at once, and
 * Kotlin's checked cast to a function type takes the arity of the first FunctionN an object
 * implements, so it rejects a ComposableLambda as a three-argument content lambda; Java's cast
 * does not.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Lambdas {
    private Lambdas() {
    }

    @SuppressWarnings("unchecked")
    public static <A, B, C, R> Function3<A, B, C, R> function3(Object lambda) {
        return (Function3<A, B, C, R>) lambda;
    }
}
