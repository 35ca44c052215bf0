/*
 * Told when a profile changes (BridgeCoroutine label 4).
 */
package unnamed;

public interface ProfileObserver {
    void onProfileChanged(String profileId);
}
