/*
 * The format a subscription's source is read as. Decoding falls back to StandardClash (a plain
 * Clash/mihomo YAML config) when a stored record has no sourceFormat.
 */
package unnamed;

public enum SourceFormat {
    StandardClash
}
