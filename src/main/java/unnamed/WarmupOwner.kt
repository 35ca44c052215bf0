/*
 * What WarmupWork drives: a source whose current record (a name and a duration) is read in
 * snapshots, an optional dispatcher that receives name and duration, and the callbacks for a name
 * change and a duration change.
 */
package unnamed

interface WarmupOwner {
    val source: RecordSource

    /** Receives the record on warmFrameTimes; null means nothing is submitted. */
    val dispatcher: RecordDispatcher?

    suspend fun refresh()

    suspend fun waitForReady()

    fun onSourceChanged()

    fun onRangeChanged()
}

fun interface RecordSource {
    /** The current record; read inside snapshotFlow, so snapshot state reads are tracked. */
    fun record(): SourceRecord
}

class SourceRecord(@JvmField val name: CharSequence, @JvmField val durationMillis: Long)

fun interface RecordDispatcher {
    fun submit(name: CharSequence, durationMillis: Long)
}
