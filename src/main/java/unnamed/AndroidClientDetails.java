/*
 * The Android device details of a telemetry client (datatransport's AndroidClientInfo). Its own
 * encoder writes its fields; ClientInfoFieldsEncoder only nests it under "androidClientInfo".
 */
package unnamed;

public abstract class AndroidClientDetails {
}
