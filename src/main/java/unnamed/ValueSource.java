/*
 * A receiver whose value() RulesPresentCheck kind 6 returns (a function reference to value; no
 * caller builds that kind yet).
 */
package unnamed;

public interface ValueSource {
    Object value();
}
