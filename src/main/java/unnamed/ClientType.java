/*
 * The kind of client a telemetry log request comes from (datatransport's ClientInfo.ClientType);
 * ClientInfoFieldsEncoder only ever writes ANDROID_FIREBASE.
 */
package unnamed;

public enum ClientType {
    ANDROID_FIREBASE
}
