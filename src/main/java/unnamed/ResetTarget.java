/*
 * A receiver whose reset() RulesPresentCheck kinds 4 and 5 call (a function reference to reset;
 * no caller builds those kinds yet).
 */
package unnamed;

public interface ResetTarget {
    void reset();
}
