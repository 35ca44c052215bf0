/*
 * The holder that SettingsUpdateCoroutine records an emitted interaction on once the interaction
 * source has taken it (a clickable's press bookkeeping): queuedValue for kind 0, appliedValue for
 * the other kind. The interaction can be cancelled or released later through what it holds.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction

interface SettingsOwner {
    var queuedValue: Interaction?
    var appliedValue: Interaction?
}
