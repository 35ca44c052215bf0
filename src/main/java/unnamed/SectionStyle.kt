/*
 * A settings section's style: the modifier applied last to the section's list (ContentLambda's
 * section body, kind 0; Sections.section).
 */
package unnamed

import androidx.compose.ui.Modifier

class SectionStyle(@JvmField val modifier: Modifier = Modifier)
