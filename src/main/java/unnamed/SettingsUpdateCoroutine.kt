/*
 * A suspend block that waits for the tap timeout (the delay before a press shows, as a clickable's
 * press indication waits), emits value to the interaction source and then records it on the
 * owner. Kind 0 stores it as queuedValue and any other kind as appliedValue.
 */
package unnamed

import android.view.ViewConfiguration
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SettingsUpdateCoroutine : suspend (CoroutineScope) -> Unit {

    constructor(source: MutableInteractionSource,
        value: Interaction,
        owner: SettingsOwner,
        kind: Int)
    {
        this.source = source;
        this.value = value;
        this.owner = owner;
        this.kind = kind;
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                delay(ViewConfiguration.getTapTimeout().toLong());
                source.emit(value);
                // The owner changes only after emit returns, so cancellation during the delay or
                // the emit leaves it untouched.
                owner.queuedValue = value;
            }
            else -> {
                delay(ViewConfiguration.getTapTimeout().toLong());
                source.emit(value);
                owner.appliedValue = value;
            }
        }
    }

    val kind: Int
    val owner: SettingsOwner
    val source: MutableInteractionSource
    val value: Interaction
}
