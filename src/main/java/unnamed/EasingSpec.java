/*
 * The common type of the fixed animation-spec values (SpringSpec is one); it declares nothing itself.
 */
package unnamed;

public interface EasingSpec {
}
