/*
 * A single contribution, added to a ContributionList as it is.
 */
package unnamed;

public class ContributionItem implements Contribution {
}
