/*
 * A suspend block that waits for DelayDefaults.startDelay, emits value to the source and then
 * records it on the owner. Kind 0 stores it as queuedValue and any other kind as appliedValue.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SettingsUpdateCoroutine : suspend (CoroutineScope) -> Unit {

    constructor(source: SettingsSource,
        value: SettingsValue,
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
                delay(DelayDefaults.startDelay);
                source.emit(value);
                // The owner changes only after emit returns, so cancellation during the delay or
                // the emit leaves it untouched.
                owner.queuedValue = value;
            }
            else -> {
                delay(DelayDefaults.startDelay);
                source.emit(value);
                owner.appliedValue = value;
            }
        }
    }

    val kind: Int
    val owner: SettingsOwner
    val source: SettingsSource
    val value: SettingsValue
}
