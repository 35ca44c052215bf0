/*
 * Bridges an owner's source record to callbacks: warmCamera reports name changes after skipping
 * the first value, warmTimer reports every distinct duration including the first, and
 * warmFrameTimes refreshes before submitting name and duration.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

class WarmupWork(private val owner: WarmupOwner) {
    suspend fun warmFrameTimes(@Suppress("UNUSED_PARAMETER") position: Offset) {
        owner.refresh()
        // Nothing is submitted when dispatcher is null.
        owner.dispatcher?.submit(owner.source.record().name, owner.source.record().durationMillis)
    }

    suspend fun warmLoop() {
        owner.waitForReady()
    }

    suspend fun warmCamera() {
        // 内容变化时通知（跳过初始值）
        snapshotFlow { owner.source.record() }
            .distinctUntilChanged { old, new -> old.name.contentEquals(new.name) }
            .drop(1)
            .collect { owner.onSourceChanged() }
    }

    suspend fun warmTimer() {
        snapshotFlow { owner.source.record() }
            .distinctUntilChangedBy { it.durationMillis }
            .collect { owner.onRangeChanged() }
    }
}
