/*
 * Value type holding a rule-override draft: a set of disabled keys, a list of custom rules and an
 * ordering list. It has value equality and a copy helper that replaces chosen parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RuleDraft {
    public final Set disabledKeys;
    public final List customRules;
    public final List order;

    /**
     * Only order is null-checked here; the other two are dereferenced later by equals and
     * hashCode.
     */
    public RuleDraft(Set disabledKeys, List customRules, List list) {
        list.getClass();
        this.disabledKeys = disabledKeys;
        this.customRules = customRules;
        this.order = list;
    }

    // Each bit set in the mask takes that value from the source draft instead of the argument.
    public static RuleDraft copy(RuleDraft ruleDraft, LinkedHashSet set, ArrayList list, List list1, int i) {
        List list2 = list;
        Set set1 = set;
        // For example, mask 5 keeps disabledKeys and order from ruleDraft and takes customRules
        // from list; mask 0 uses all three arguments.
        if ((i & 1) != 0) {
            set1 = ruleDraft.disabledKeys;
        }
        if ((i & 2) != 0) {
            list2 = ruleDraft.customRules;
        }
        if ((i & 4) != 0) {
            list1 = ruleDraft.order;
        }
        ruleDraft.getClass();
        // The resulting order must be non-null, so a clear bit 4 with a null list1 throws.
        list1.getClass();
        return new RuleDraft(set1, list2, list1);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleDraft)) {
            return false;
        }
        RuleDraft ruleDraft = (RuleDraft) obj;
        return this.disabledKeys.equals(ruleDraft.disabledKeys) && this.customRules.equals(ruleDraft.customRules) && Intrinsics.areEqual(this.order, ruleDraft.order);
    }

    public final int hashCode() {
        return this.order.hashCode() + HashCodes.add(this.disabledKeys.hashCode() * 31, 31, this.customRules);
    }

    public final String toString() {
        return "Draft(disabledKeys=" + this.disabledKeys + ", customRules=" + this.customRules + ", order=" + this.order + ")";
    }
}
