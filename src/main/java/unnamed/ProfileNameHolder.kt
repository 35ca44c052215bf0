/*
 * The profile name being searched for or edited, as snapshot state (ContentLambda kind 2's search
 * content; ContentLambda2 kind 0).
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ProfileNameHolder(initial: String = "") {
    var name by mutableStateOf(initial)
}
