/*
 * The proxy settings menu's semantics block: marks the menu's test tags as resource ids (Android's
 * testTagsAsResourceId, read by UI tests on a device). Desktop Compose has no such property, so the
 * key is declared here under the same name.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MenuSemantics {
    @JvmField
    val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")

    @JvmField
    val RESOURCE_IDS: (SemanticsPropertyReceiver) -> Unit = { it[TestTagsAsResourceId] = true }
}
