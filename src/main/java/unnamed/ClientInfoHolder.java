/*
 * An Android client's information: the device details under androidClientInfo. Its client type
 * is always ANDROID_FIREBASE, so ClientInfoFieldsEncoder writes that constant.
 */
package unnamed;

public final class ClientInfoHolder extends ClientInfoData {
    public final AndroidClientDetails androidClientInfo;

    public ClientInfoHolder(AndroidClientDetails androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
