/*
 * The writer side of a raw WebSocket session (FlowTask kinds 19-20): frames queued on outgoing are
 * written to output by pumpOutgoing; sendClose sends a Close frame; closeSignal is cancelled once
 * the reader and writer jobs have ended. ktor keeps its session implementation internal; this is
 * only what those kinds use.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.channels.Channel

interface WebSocketImpl {
    val output: ByteWriteChannel
    val outgoing: Channel<Frame>
    val closeSignal: CompletableJob

    /** Writes every frame from outgoing to output until outgoing is closed. */
    suspend fun pumpOutgoing()

    /** Sends a Close frame with reason; cause is the failure that closes the session, if any. */
    suspend fun sendClose(reason: CloseReason, cause: Throwable?)
}
