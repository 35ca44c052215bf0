/*
 * One row of the rule override editor: a builtin rule of the profile (id "builtin:<key>",
 * customId null, never flagged) or a custom rule (id "custom:<rule id>"), with its display name,
 * description, matcher type and value, target policy, options, whether it is on, and whether its
 * target names no known policy. ProxySettingsViewModel.buildRuleItems makes them.
 */
package unnamed;

import java.util.Objects;

public final class RuleItem {
    public final String id;
    public final String name;
    public final String description;
    public final String type;
    public final String value;
    public final String target;
    public final String options;
    /** The custom rule's own id; null for a builtin rule. */
    public final String customId;
    public final boolean enabled;
    public final boolean missingTarget;

    public RuleItem(String id, String name, String description, String type, String value, String target,
            String options, String customId, boolean enabled, boolean missingTarget) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.type = type;
        this.value = value;
        this.target = target;
        this.options = options;
        this.customId = customId;
        this.enabled = enabled;
        this.missingTarget = missingTarget;
    }

    public boolean isBuiltin() {
        return customId == null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RuleItem)) return false;
        RuleItem o = (RuleItem) other;
        return id.equals(o.id) && name.equals(o.name) && description.equals(o.description) && type.equals(o.type)
                && value.equals(o.value) && target.equals(o.target) && options.equals(o.options)
                && Objects.equals(customId, o.customId) && enabled == o.enabled && missingTarget == o.missingTarget;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, description, type, value, target, options, customId, enabled, missingTarget);
    }

    @Override
    public String toString() {
        return "RuleItem(id=" + id + ", name=" + name + ", type=" + type + ", value=" + value + ", target=" + target
                + ", options=" + options + ", enabled=" + enabled + ", missingTarget=" + missingTarget + ")";
    }
}
