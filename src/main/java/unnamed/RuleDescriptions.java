/*
 * The description line of a rule row in the rule override editor: the matcher as mihomo writes it,
 * "TYPE,payload" (e.g. "DOMAIN-SUFFIX,example.com"), or the type alone for a rule without payload
 * (e.g. "MATCH").
 */
package unnamed;

public final class RuleDescriptions {
    private RuleDescriptions() {
    }

    public static String describe(String type, String payload) {
        String t = type == null ? "" : type.trim();
        String p = payload == null ? "" : payload.trim();
        return p.isEmpty() ? t : t + "," + p;
    }
}
