/*
 * The rule override editor's state, published by ProxySettingsViewModel.stateFlow: whether a
 * load or save is running (edits are dropped meanwhile), a message to show, whether the profile's
 * rule context is still loading, the profile, the rule rows (builtin and custom, in the draft's
 * order), the custom rules, the targets a rule can pick (DIRECT, REJECT, REJECT-DROP, then the
 * profile's groups), the profile's rule providers, whether a saved order can be reset, whether
 * the draft differs from what was saved, and the saved rule templates (RuleTemplate, global: the
 * page's template picker lists them).
 */
package unnamed;

import java.util.Objects;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class RuleEditorState {
    public final boolean busy;
    public final String message;
    public final boolean loading;
    public final String profileId;
    public final String profileName;
    /** The rule rows (RuleItem). */
    public final ImmutableList primaryEntries;
    /** The draft's custom rules (CustomRule). */
    public final ImmutableList secondaryEntries;
    /** The targets a rule can pick. */
    public final ImmutableList groupOptions;
    public final ImmutableList ruleProviders;
    public final boolean resetAvailable;
    public final boolean canSave;
    /** The saved rule templates (RuleTemplate). */
    public final ImmutableList templates;

    public RuleEditorState(boolean busy, String message, boolean loading, String profileId, String profileName,
            ImmutableList primaryEntries, ImmutableList secondaryEntries, ImmutableList groupOptions,
            ImmutableList ruleProviders, boolean resetAvailable, boolean canSave) {
        this(busy, message, loading, profileId, profileName, primaryEntries, secondaryEntries, groupOptions,
                ruleProviders, resetAvailable, canSave, ExtensionsKt.persistentListOf());
    }

    public RuleEditorState(boolean busy, String message, boolean loading, String profileId, String profileName,
            ImmutableList primaryEntries, ImmutableList secondaryEntries, ImmutableList groupOptions,
            ImmutableList ruleProviders, boolean resetAvailable, boolean canSave, ImmutableList templates) {
        this.busy = busy;
        this.message = message;
        this.loading = loading;
        this.profileId = profileId;
        this.profileName = profileName;
        this.primaryEntries = primaryEntries;
        this.secondaryEntries = secondaryEntries;
        this.groupOptions = groupOptions;
        this.ruleProviders = ruleProviders;
        this.resetAvailable = resetAvailable;
        this.canSave = canSave;
        this.templates = templates;
    }

    /**
     * The starting state (mask 2047: every field at its default): not busy, no message, loading,
     * no profile, no rows. A clear bit 1 or 2 takes busy or message from the arguments.
     */
    public RuleEditorState(Boolean busy, String message, int mask) {
        this((mask & 1) != 0 || busy == null ? false : busy, (mask & 2) != 0 ? null : message, true, null, null,
                ExtensionsKt.persistentListOf(), ExtensionsKt.persistentListOf(), ExtensionsKt.persistentListOf(),
                ExtensionsKt.persistentListOf(), false, false);
    }

    /**
     * A copy with the given values; each bit set in the mask keeps that field from the source
     * instead: 1 busy, 2 message, 0x20 primaryEntries, 0x40 secondaryEntries, 0x80 groupOptions,
     * 0x100 ruleProviders, 0x200 resetAvailable, 0x400 canSave. loading, profileId and profileName
     * (bits 4, 8, 0x10) are always kept; e.g. mask 287 replaces the rows, the custom rules, the
     * targets and both flags.
     */
    public static RuleEditorState copy(RuleEditorState source, boolean busy, String message, ImmutableList primaryEntries,
            ImmutableList secondaryEntries, ImmutableList groupOptions, ImmutableList ruleProviders,
            boolean resetAvailable, boolean canSave, int mask) {
        return new RuleEditorState(
                (mask & 1) != 0 ? source.busy : busy,
                (mask & 2) != 0 ? source.message : message,
                source.loading, source.profileId, source.profileName,
                (mask & 0x20) != 0 ? source.primaryEntries : primaryEntries,
                (mask & 0x40) != 0 ? source.secondaryEntries : secondaryEntries,
                (mask & 0x80) != 0 ? source.groupOptions : groupOptions,
                (mask & 0x100) != 0 ? source.ruleProviders : ruleProviders,
                (mask & 0x200) != 0 ? source.resetAvailable : resetAvailable,
                (mask & 0x400) != 0 ? source.canSave : canSave, source.templates);
    }

    /** The same state with the loading flag, busy flag, profile and message replaced. */
    public RuleEditorState withProfile(boolean busy, boolean loading, String profileId, String profileName, String message) {
        return new RuleEditorState(busy, message, loading, profileId, profileName, primaryEntries, secondaryEntries,
                groupOptions, ruleProviders, resetAvailable, canSave, templates);
    }

    /** The same state with the saved templates replaced. */
    public RuleEditorState withTemplates(ImmutableList templates) {
        return new RuleEditorState(busy, message, loading, profileId, profileName, primaryEntries, secondaryEntries,
                groupOptions, ruleProviders, resetAvailable, canSave, templates);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RuleEditorState)) return false;
        RuleEditorState o = (RuleEditorState) other;
        return busy == o.busy && Objects.equals(message, o.message) && loading == o.loading
                && Objects.equals(profileId, o.profileId) && Objects.equals(profileName, o.profileName)
                && primaryEntries.equals(o.primaryEntries) && secondaryEntries.equals(o.secondaryEntries)
                && groupOptions.equals(o.groupOptions) && ruleProviders.equals(o.ruleProviders)
                && resetAvailable == o.resetAvailable && canSave == o.canSave && templates.equals(o.templates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(busy, message, loading, profileId, profileName, primaryEntries, secondaryEntries,
                groupOptions, ruleProviders, resetAvailable, canSave, templates);
    }

    @Override
    public String toString() {
        return "RuleEditorState(busy=" + busy + ", message=" + message + ", loading=" + loading + ", profileId=" + profileId
                + ", rules=" + primaryEntries.size() + ", customRules=" + secondaryEntries.size()
                + ", resetAvailable=" + resetAvailable + ", canSave=" + canSave + ", templates=" + templates.size() + ")";
    }
}
