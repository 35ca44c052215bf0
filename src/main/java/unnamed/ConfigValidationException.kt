/*
 * A configuration the core rejected when it was validated through CalnolioCoreBridge (override or
 * profile validation); the message is "validate config:" followed by the core's text. The override
 * page shows it as "Invalid configuration" (OverrideCoroutine kind 2).
 */
package unnamed

class ConfigValidationException(message: String) : RuntimeException(message)
