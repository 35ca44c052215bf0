/*
 * Collects contribution entries into one growable list owned by the caller through the public
 * items field. Single items are appended directly, and groups are flattened into their member
 * items. The same list can also be treated as alternating key and value slots, which removeByKey
 * relies on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ContributionList {
    public final ArrayList items;

    /**
     * The selector only picks the starting capacity: 1 reserves 20 slots, 2 reserves 9, and any
     * other value gets the default. The list still grows past these sizes.
     */
    public ContributionList(int i) {
        switch (i) {
            case 1:
                this.items = new ArrayList(20);
                break;
            case 2:
                this.items = new ArrayList(9);
                break;
            case 3:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    public void addContribution(Contribution contribution) {
        // Groups are flattened rather than nested, so the list only ever holds ContributionItem
        // entries from this path. Any other subtype goes to Preconditions2.fail().
        boolean z = contribution instanceof ContributionItem;
        ArrayList arrayList = this.items;
        if (z) {
            arrayList.add((ContributionItem) contribution);
        } else if (contribution instanceof ContributionGroup) {
            Iterator it = ((ContributionGroup) contribution).items.iterator();
            while (it.hasNext()) {
                arrayList.add((ContributionItem) it.next());
            }
        } else {
            ThrowHelpers.throwNoWhenBranchMatched();
        }
    }

    public void addChecked(Object obj) {
        if (obj == null) {
            Intrinsics.throwJavaNpe("Set contributions cannot be null");
        } else {
            this.items.add(obj);
        }
    }

    public void removeByKey(String key) {

        // Expects the list as key, value, key, value pairs with String keys at even indices,
        // matched ignoring case. Removing twice at i drops the key and then the value that shifted
        // into its slot. Stepping i back by 2 rechecks the same slot. Example: [a,1,b,2] with "A"
        // becomes [b,2], and i returns to 0 to test "b".
        for (int i = 0; i < items.size(); i += 2) {
            if (key.equalsIgnoreCase((String) items.get(i))) {
                items.remove(i);
                items.remove(i);
                i -= 2;
            }
        }
    }
}
