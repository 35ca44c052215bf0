/*
 * How a ToneDeltaPair's delta is kept: exactly, as a minimum distance between the tones (FARTHER)
 * or as a maximum one (NEARER).
 */
package unnamed;

public enum DeltaConstraint {
    EXACT,
    NEARER,
    FARTHER
}
