/*
 * Two id-keyed lists ConfigEditor 13 and 14 remove entries from (by id): the saved rule templates
 * (items, field 1) and the draft's custom rules (drafts, field 0). Guessed from those two uses only.
 */
package unnamed

data class RuleTemplateLists(
    @JvmField val drafts: List<CustomRule> = emptyList(),
    @JvmField val items: List<RuleTemplate> = emptyList(),
) {
    companion object {
        /** Java form of copy(): a set bit of mask keeps that field (bit 0 drafts, bit 1 items). */
        @JvmStatic
        fun copy(old: RuleTemplateLists, drafts: List<CustomRule>?, items: List<RuleTemplate>?, mask: Int): RuleTemplateLists =
            RuleTemplateLists(
                if (mask and 1 != 0 || drafts == null) old.drafts else drafts,
                if (mask and 2 != 0 || items == null) old.items else items,
            )
    }
}
