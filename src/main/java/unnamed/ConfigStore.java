/*
 * Keeps the configuration in step with the selected profile (BridgeCoroutine label 3).
 */
package unnamed;

public interface ConfigStore {
    /** Called with the id of the profile that changed. */
    void onProfileChanged(String profileId);
}
