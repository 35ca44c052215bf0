/*
 * One entry added to a ContributionList: a single ContributionItem or a ContributionGroup of them.
 */
package unnamed;

public interface Contribution {
}
