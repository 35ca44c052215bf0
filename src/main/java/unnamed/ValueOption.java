/*
 * Annotation with a required number and a kind that defaults to ValueKind.DEFAULT.
 */
package unnamed;

public @interface ValueOption {
    int number();

    ValueKind kind() default ValueKind.DEFAULT;
}
