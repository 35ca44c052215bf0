/*
 * The search bar's state, held in a MutableState (TextStyles2.rememberExpandState): the text the
 * bar was created for, the current query, the expansion phase, the collapsed top offset and the
 * mode. Immutable: changes go through copy, whose mask (bit 0 text, 1 query, 2 phase, 3 offset,
 * 4 mode) keeps the old value of every field whose bit is set.
 */
package unnamed;

import java.util.Objects;

public final class ProxyStatus {
    public final String text;
    public final String query;
    public final ExpansionState expansionState;
    public final float collapsedOffset;
    public final ShortProperties mode;

    public ProxyStatus(String text, String query, ExpansionState expansionState, float collapsedOffset, ShortProperties mode) {
        this.text = text;
        this.query = query;
        this.expansionState = expansionState;
        this.collapsedOffset = collapsedOffset;
        this.mode = mode;
    }

    public static ProxyStatus copy(ProxyStatus old, String text, String query, ExpansionState expansionState, float collapsedOffset, ShortProperties mode, int mask) {
        return new ProxyStatus(
                (mask & 1) != 0 ? old.text : text,
                (mask & 2) != 0 ? old.query : query,
                (mask & 4) != 0 ? old.expansionState : expansionState,
                (mask & 8) != 0 ? old.collapsedOffset : collapsedOffset,
                (mask & 16) != 0 ? old.mode : mode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProxyStatus)) return false;
        ProxyStatus that = (ProxyStatus) other;
        return Objects.equals(text, that.text) && Objects.equals(query, that.query)
                && expansionState == that.expansionState
                && Float.compare(collapsedOffset, that.collapsedOffset) == 0 && mode == that.mode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, query, expansionState, collapsedOffset, mode);
    }

    @Override
    public String toString() {
        return "ProxyStatus(text=" + text + ", query=" + query + ", expansionState=" + expansionState
                + ", collapsedOffset=" + collapsedOffset + ", mode=" + mode + ")";
    }
}
