/*
 * The client information a batched telemetry log request carries (the shape of datatransport's
 * ClientInfo): what kind of client sent it and, for an Android client, its device details.
 * ClientInfoHolder is the one kind; ClientInfoFieldsEncoder writes it.
 */
package unnamed;

public abstract class ClientInfoData {
}
