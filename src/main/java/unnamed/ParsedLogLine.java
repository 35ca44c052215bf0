/*
 * A core log message split the way the log card shows it (LogViewsKt.renderLogCard parses
 * "[TCP] a --> host:443 match RULE using PROXY"): tag is the word in the leading brackets ("TCP"),
 * target what follows the arrow up to " match " ("host:443"), rule the matched rule and proxy the
 * proxy after " using ". Parts the message does not have are empty strings. The three-argument
 * constructor takes tag and target with a Kotlin-style default mask (bit 1 tag, bit 2 target,
 * bit 4 rule, bit 8 proxy: a set bit leaves that part empty).
 */
package unnamed;

public final class ParsedLogLine {
    public final String tag;
    public final String target;
    public final String rule;
    public final String proxy;

    public ParsedLogLine(String tag, String target, int mask) {
        this.tag = (mask & 1) != 0 || tag == null ? "" : tag;
        this.target = (mask & 2) != 0 || target == null ? "" : target;
        this.rule = "";
        this.proxy = "";
    }

    public ParsedLogLine(String tag, String target, String rule, String proxy) {
        this.tag = tag;
        this.target = target;
        this.rule = rule;
        this.proxy = proxy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedLogLine)) {
            return false;
        }
        ParsedLogLine that = (ParsedLogLine) other;
        return tag.equals(that.tag) && target.equals(that.target) && rule.equals(that.rule) && proxy.equals(that.proxy);
    }

    @Override
    public int hashCode() {
        return ((tag.hashCode() * 31 + target.hashCode()) * 31 + rule.hashCode()) * 31 + proxy.hashCode();
    }

    @Override
    public String toString() {
        return "ParsedLogLine(tag=" + tag + ", target=" + target + ", rule=" + rule + ", proxy=" + proxy + ")";
    }
}
