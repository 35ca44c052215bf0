/*
 * A group of contributions; ContributionList adds its items one by one, flattened.
 */
package unnamed;

import java.util.List;

public final class ContributionGroup implements Contribution {
    public final List items;

    public ContributionGroup(List items) {
        this.items = items;
    }
}
