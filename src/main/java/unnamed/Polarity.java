/*
 * Which of the two roles of a ToneDeltaPair is to be darker or lighter than the other (as in the
 * dynamic colour scheme rules): absolutely darker or lighter, nearer to or farther from the
 * background, or darker or lighter relative to the scheme's light or dark mode.
 */
package unnamed;

public enum Polarity {
    DARKER,
    LIGHTER,
    NEARER,
    FARTHER,
    RELATIVE_DARKER,
    RELATIVE_LIGHTER
}
