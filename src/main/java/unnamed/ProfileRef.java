/*
 * Names one profile by its id (BridgeCoroutine labels 3 and 4).
 */
package unnamed;

public final class ProfileRef {
    public final String profileId;

    public ProfileRef(String profileId) {
        this.profileId = profileId;
    }
}
