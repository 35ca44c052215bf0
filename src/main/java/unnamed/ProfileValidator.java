/*
 * Validates a profile's text (BridgeCoroutine label 6 returns its result as is).
 */
package unnamed;

public interface ProfileValidator {
    Object validate(String content);
}
