/*
 * ki2's default encoder for java.util.Date values (written as an RFC 3339 UTC timestamp text),
 * kept in its value-encoder map.
 */
package unnamed;

public final class ji2 {
}
