/*
 * How a new override is added on the override editor: downloaded from a URL (Remote), started
 * empty (Blank) or read from a picked file (Local). The picker lists them in this order.
 */
package unnamed

enum class OverrideMethod {
    Remote,
    Blank,
    Local,
}
