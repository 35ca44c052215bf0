/*
 * Which end of a range a boundary is: RangeBoundaryCodec stores Start as 0 and End as 1 in the low
 * half of its packed long.
 */
package unnamed;

public enum RangeBoundary {
    Start,
    End
}
