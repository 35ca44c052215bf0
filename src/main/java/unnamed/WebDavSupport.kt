/*
 * WebDAV pieces shared by WebDavClient and the PROPFIND parser in DensityScaleSettings: the failure
 * type WebDavClient throws, one listed backup entry, and the entry point that parses a multistatus
 * body given as text.
 */
package unnamed

import java.io.IOException
import java.time.Instant

/** A WebDAV request that did not succeed; the message names the method and the HTTP status. */
class WebDavException(message: String) : IOException(message)

/**
 * One backup file listed by PROPFIND: href is the decoded last path segment (a name ending in
 * ".calnolio"), modified the server's getlastmodified time, or null when absent or unparsable.
 */
data class DavEntry(val href: String, val modified: Instant?)

/** Parses a PROPFIND multistatus body into its backup entries, in the order the parser sorts them. */
internal fun parseMultiStatusXml(xml: String): List<DavEntry> =
    DensityScaleSettings.parseWebDavResponses(xml.byteInputStream(Charsets.UTF_8)).filterIsInstance<DavEntry>()
