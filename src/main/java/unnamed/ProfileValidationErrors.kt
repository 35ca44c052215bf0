/*
 * The errors SearchScreenKt.validateProfile throws for a profile it rejects: a blank local name, a
 * remote URL whose scheme is not HTTP(S), an auto-update interval below the minimum.
 */
package unnamed

class IllegalProfileException(message: String) : IllegalArgumentException(message)

class UnsupportedSchemeException(message: String) : IllegalArgumentException(message)

class IntervalTooShortException(message: String) : IllegalArgumentException(message)
