/*
 * Three priority levels; declaration order fixes the ordinals, with DEFAULT at 0.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
